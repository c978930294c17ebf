/*
 * Hosts the authentication screens and, on creation, asks its view model for the app's system
 * status and mirrors it into a status panel. A status of 1 shows the panel filled with the status
 * code, title and description, and any other value hides it. The view model comes from a provider
 * built with the application-scoped factory, so the factory must exist before the view model is
 * requested. If the launching intent carries extras, a matching string extra sends the nav host
 * from the login options to the reset-password destination, and other extras only produce a toast.
 */
package com.velrodex.app.module.authentication

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.databinding.ActivityAuthenticationBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast

class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding, AuthenticationViewModel>(),
    AuthenticationViewActor {
    private var mActivityViewModel: AuthenticationViewModel? = null
    private lateinit var intentCheck: String
    private lateinit var mFactory: ViewModelFactory
    private lateinit var mBinding: ActivityAuthenticationBinding

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.activity_authentication

    /**
     * Fetches the view model through the provider, or creates it on first call, so repeated calls
     * return the same instance for this activity. It reads mFactory, which is why onCreate assigns
     * the factory first.
     */
    override fun getViewModel(): AuthenticationViewModel {
        mActivityViewModel =
            ViewModelProviders.of(this, mFactory).get(AuthenticationViewModel::class.java)
        return mActivityViewModel!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that getViewModel, if it is reached during base setup,
        // finds an initialized factory instead of throwing.
        mFactory = getViewModelFactory(this.application)
        super.onCreate(savedInstanceState)
        mBinding = viewDataBinding
        mActivityViewModel?.setViewActor(this)
        viewModel.checkForAppStatus()
        viewModel.mSystemStatusResponse.observe(this, Observer<SystemStatus> {
            if (it.status == 1) {
                show(findViewById(R.id.empty_screen_system_status))
                findViewById<TextView>(R.id.error_text).text =
                    it.statusCode.toString()
                findViewById<TextView>(R.id.emapty_txt_title).text =
                    it.title
                findViewById<TextView>(R.id.empty_txt_subtitle).text =
                    it.description
            } else
                hide(findViewById(R.id.empty_screen_system_status))
        })

        if (intent.extras != null) {
            // A missing extra with this key is treated as an empty value.
            intentCheck = intent.extras!!.getString("this is used for Reset password screen") ?: ""
            if (intentCheck == "Reset Password screen") {
                val mNavController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_auth)!!.findNavController()
                mNavController.navigate(R.id.action_loginOptionFragment_to_resetPasswordFragment)

            }
            else
                showToast(this,null,"password screen intent check failed")

        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return true
    }
}
