/*
 * Hosts the contact email or phone verification screen. onCreate injects dependencies, builds the
 * view model through the app factory, starts a system status check and observes its LiveData to
 * show or hide a full-screen status overlay, then picks a verification fragment from the intent's
 * comingFrom extra. Two version checks compare a remote AppVersion with the stored version and can
 * open an update dialog whose update action sends the user to the store listing.
 */
package com.velrodex.app.module.contacts.viewEditContact.verify

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityEmailPhoneVerificationBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.contacts.viewEditContact.verifyemail.VerifyEmailFragment
import com.velrodex.app.module.contacts.viewEditContact.verifyphone.PasscodeFragment
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast

import javax.inject.Inject

class EmailPhoneVerificationActivity : BaseActivity<ActivityEmailPhoneVerificationBinding, EmailPhoneVerificationViewModel>(), EmailPhoneViewActor {

    /**
     * Filled by Injector in onCreate; both version checks call it, so they must not run before
     * injection.
     */
    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    /**
     * Read by getViewModel, and being lateinit it throws if read before onCreate assigns it, which
     * is why it is set ahead of super.onCreate.
     */
    private lateinit var mFactory: ViewModelFactory
    private var mActivityViewModel: EmailPhoneVerificationViewModel? = null
    /**
     * Stays empty when the extra is absent, which matches no branch in onCreate, so no fragment is
     * added.
     */
    private var comingFrom: String = ""

    //region Overriding methods
    override fun getViewModel(): EmailPhoneVerificationViewModel
        {
            // ViewModelProviders returns the same instance for this activity and class, so
            // repeated calls do not create a new view model.
            mActivityViewModel =
                ViewModelProviders.of(this, mFactory).get(EmailPhoneVerificationViewModel::class.java)
            return mActivityViewModel!!
        }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_email_phone_verification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so fireBaseRepository is set before anything can use it.
        Injector.get().inject(this)
        mFactory = application.getViewModelFactory()
        super.onCreate(savedInstanceState)
        // Registers this activity as the view actor only if the view model has already been
        // created.
        mActivityViewModel?.setViewActor(this)
        viewModel.checkForAppStatus()
        // A status of 1 fills and shows the overlay with the code, title and description; any
        // other status hides it.
        viewModel.mSystemStatusResponse.observe(this, Observer { t ->
            if(t.status == 1){
                findViewById<View>(R.id.empty_screen_system_status).show()
                findViewById<TextView>(R.id.error_text).text = t.statusCode.toString()
                findViewById<TextView>(R.id.emapty_txt_title).text = t.title
                findViewById<TextView>(R.id.empty_txt_subtitle).text = t.description
            }else{
                findViewById<View>(R.id.empty_screen_system_status).hide()
            }
        })
        val noteBundle = intent?.extras
        // The default covers a missing key and the elvis covers a missing extras bundle, so
        // comingFrom is never null.
        comingFrom = noteBundle?.getString("comingFrom", "") ?: ""
        // "4" and "5" both add VerifyEmailFragment, "6" adds PasscodeFragment, and each fragment
        // gets the whole extras bundle.
        when (comingFrom) {
            "4" -> {
                addFragmentWithBundle(R.id.flEmailVerifyContainer, VerifyEmailFragment(), false, noteBundle)
            }
            "5" -> {
                addFragmentWithBundle(R.id.flEmailVerifyContainer, VerifyEmailFragment(), false, noteBundle)
            }
            "6" -> {
                addFragmentWithBundle(R.id.flEmailVerifyContainer, PasscodeFragment(), false, noteBundle)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Same flow as checkAppVersion but fetched through getAppVersionSnapShot; when offline nothing
     * happens and the user gets no message.
     */
    fun checkAppVersionSnapShot(){
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    // This cast throws if the response is null or not an AppVersion.
                    val appVersion = response as AppVersion
                    // With a stored version of 12 and a remote version of 13 the dialog opens; an
                    // equal or higher stored version does nothing.
                    if (PrefManager.getInstance().appVersion < appVersion.versionNumber){
                        openAppUpdateDialog(this@EmailPhoneVerificationActivity, appVersion, object : SplashCallback {
                            override fun onUpdate() {
                                gotoPlayStoreToUpdate()
                            }
                        })
                    }
                }

                // Errors are only shown as a toast, and no dialog opens.
                override fun onError(errorMessages: String) {
                    this@EmailPhoneVerificationActivity.showToast(null, errorMessages)
                }
            })
        }
    }

    fun checkAppVersion(){
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVersion = response as AppVersion
                    if (PrefManager.getInstance().appVersion < appVersion.versionNumber){
                        openAppUpdateDialog(this@EmailPhoneVerificationActivity, appVersion, object : SplashCallback {
                            override fun onUpdate() {
                                gotoPlayStoreToUpdate()
                            }
                        })
                    }
                }

                override fun onError(errorMessages: String) {
                    this@EmailPhoneVerificationActivity.showToast(null, errorMessages)
                }
            })
        }
    }

    /**
     * Targets the store app first; if no activity handles that intent, the same URL is reopened
     * without a package so any handler, such as a browser, can take it.
     */
    fun gotoPlayStoreToUpdate(){
        val appPackageName = this.packageName
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            marketIntent.setPackage("com.android.vending")
            startActivity(marketIntent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")));
        }
    }
    //endregion
}
