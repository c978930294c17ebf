/*
 * Hosts the passcode-reset screen: it fills its container with a PasscodeFragment that gets the
 * launching intent's extras, and can check a remote app version to prompt for an update. onCreate
 * injects dependencies and builds the view model factory before the base onCreate runs, then
 * registers itself as its view model's view actor. Both version checks compare the fetched
 * AppVersion with the stored version and send the dialog's update action to gotoPlayStoreToUpdate.
 */
package com.velrodex.app.module.contacts.viewEditContact.resetPassCode

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityResetPasscodeBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.contacts.viewEditContact.verifyphone.PasscodeFragment
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast

import javax.inject.Inject

class ResetPassCodeActivity : BaseActivity<ActivityResetPasscodeBinding, ResetPasscodeViewModel>(),
    ResetPasscodeViewActor {

    /**
     * Set by Injector in onCreate and used only by the two version checks, so neither may run
     * before onCreate.
     */
    @Inject lateinit var fireBaseRepository: FireBaseRepository

    /**
     * Assigned in onCreate before super.onCreate; getViewModel reads it, so calling getViewModel
     * any earlier fails on an uninitialised lateinit.
     */
    private lateinit var mFactory: ViewModelFactory

    /**
     * Stays null until getViewModel has run; each call replaces it with the instance the provider
     * returns for this activity.
     */
    private var mActivityViewModel: ResetPasscodeViewModel? = null
    private var comingFrom: String = ""

    override fun getViewModel(): ResetPasscodeViewModel {
        mActivityViewModel =
            ViewModelProviders.of(this, mFactory).get(ResetPasscodeViewModel::class.java)
        return this.mActivityViewModel as ResetPasscodeViewModel
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_passcode
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and factory creation come first so that fireBaseRepository and mFactory are
        // ready before the base class setup runs.
        Injector.get()
            .inject(this)
        mFactory = getViewModelFactory(application)
        super.onCreate(savedInstanceState)
        // The safe call skips registration if getViewModel has not yet stored a view model.
        mActivityViewModel?.setViewActor(this)

        addFragmentWithBundle(R.id.flResetPasscodeContainer, PasscodeFragment(), false, intent.extras)

    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Does nothing without a network connection; otherwise asks the repository for the AppVersion,
     * and on error shows its message as a toast.
     */
    fun checkAppVersionSnapShot() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val data = response as AppVersion
                    // Only a strictly lower stored version opens the dialog: stored 5 against
                    // remote 6 prompts, while 6 against 6 does nothing.
                    if (PrefManager.getInstance().appVersion < data.versionNumber) {
                        openAppUpdateDialog(this@ResetPassCodeActivity, data, object :
                            SplashCallback {
                            override fun onUpdate() {
                                gotoPlayStoreToUpdate()
                            }
                        })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(
                        this@ResetPassCodeActivity,
                        message = errorMessages
                    )
                }

            })
        }
    }

    /**
     * Same flow as checkAppVersionSnapShot, but fed by the repository's getAppVersion call.
     */
    fun checkAppVersion() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val data = response as AppVersion
                    if (PrefManager.getInstance().appVersion < data.versionNumber) {
                        openAppUpdateDialog(this@ResetPassCodeActivity, data, object :
                            SplashCallback {
                            override fun onUpdate() {
                                gotoPlayStoreToUpdate()
                            }
                        })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(
                        this@ResetPassCodeActivity,
                        message = errorMessages
                    )
                }

            })
        }
    }

    /**
     * Opens the store listing for this app, built from its own package name.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName = packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            // Restricting the intent to the store package makes startActivity throw
            // ActivityNotFoundException when that app is not installed.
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
