/*
 * Hosts the passcode-recovery screens under a navigation host and overlays a system-status panel
 * when the view model reports one. On creation it injects dependencies, builds the view-model
 * factory, runs the base setup, registers itself as the view model's actor and starts an
 * app-status check whose result is observed for the activity's lifetime. Separately, two version
 * checks fetch an AppVersion from Firebase and, when it is newer than the stored version, open an
 * update dialog that leads to the store listing.
 */
package com.velrodex.app.module.authentication.forgotPassCode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityForgotPasscodeBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast
import javax.inject.Inject

class ForgotPassCodeActivity :
    BaseActivity<ActivityForgotPasscodeBinding, ForgotPasscodeViewModel>(), ForgotPasscodeViewActor {

    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    private lateinit var mBinding: ActivityForgotPasscodeBinding
    /**
     * Assigned only inside getViewModel, so any use before that call throws an
     * uninitialized-property error.
     */
    lateinit var mViewModel: ForgotPasscodeViewModel
    /**
     * Assigned in onCreate; getViewModel casts it to a ViewModelProvider.Factory, so reading it
     * before that assignment throws because it is lateinit.
     */
    private lateinit var mFactory: ViewModelFactory

    override fun getViewModel(): ForgotPasscodeViewModel {
        mViewModel =
            ViewModelProviders.of(this, mFactory as ViewModelProvider.Factory).get(ForgotPasscodeViewModel::class.java)
        return mViewModel
    }


    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_passcode
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the factory are set up before super.onCreate so that fireBaseRepository
        // and mFactory are ready if getViewModel runs during the base setup.
        Injector.get().inject(this)
        mFactory = getViewModelFactory(application)
        super.onCreate(savedInstanceState)
        mBinding = getViewDataBinding()
        mViewModel.setViewActor(this)
        viewModel.checkForAppStatus()
        viewModel.mSystemStatusResponse.observe(this,
            Observer<SystemStatus> { response ->
                if (response.status == 1) {
                    findViewById<View>(R.id.empty_screen_system_status).show()
                    (findViewById<TextView>(R.id.error_text)).text = response.statusCode.toString()
                    (findViewById<TextView>(R.id.emapty_txt_title)).text = response.title
                    (findViewById<TextView>(R.id.empty_txt_subtitle)).text = response.description
                } else {
                    findViewById<View>(R.id.empty_screen_system_status).hide()
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean = findNavController(R.id.nav_host_passcode_auth).navigateUp()


    override fun onApiError(throwable: Throwable) {
        showToast(msg = throwable.message)
    }

    override fun onError(resId: Int) {
        showToast(resId = resId)
    }

    override fun isMakeStatusBarTransparent(): Boolean = true

    override fun onStart() {
        super.onStart()
    }


    /**
     * Runs only when the network is available; otherwise nothing happens. The response must be an
     * AppVersion or the cast throws. It differs from checkAppVersion only in the repository call
     * it makes.
     */
    fun checkAppVersionSnapShot() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val mAppVersion = response as AppVersion
                    val prefManager = PrefManager.getInstance()
                    // Only a strictly newer remote version triggers the dialog: stored 5 and
                    // remote 7 opens it, while stored 7 and remote 7 does nothing.
                    if (prefManager.appVersion < mAppVersion.versionNumber) {
                        openAppUpdateDialog(this@ForgotPassCodeActivity, mAppVersion, object : SplashCallback {
                            override fun onUpdate() {
                                gotoPlayStoreToUpdate()
                            }

                        })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(msg = errorMessages)
                }
            })
        }
    }

    fun checkAppVersion() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val mAppVersion = response as AppVersion
                    val prefManager = PrefManager.getInstance()
                    if (prefManager.appVersion < mAppVersion.versionNumber) {
                        openAppUpdateDialog(this@ForgotPassCodeActivity, mAppVersion, object : SplashCallback {
                            override fun onUpdate() {
                                gotoPlayStoreToUpdate()
                            }

                        })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(msg = errorMessages)
                }
            })
        }
    }

    /**
     * First targets the Play Store app by package; if no activity can handle that, the same
     * listing URL is opened with a plain VIEW intent so any handler, such as a browser, can take
     * it.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName = packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }


    }

}
