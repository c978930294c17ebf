/*
 * Shows a screen whose main job here is to mirror a remotely reported app status. onCreate injects
 * dependencies, builds the view model through the factory, asks it for the app status, and shows
 * or hides a system status panel for each response it publishes. The close button finishes the
 * activity. The class also has two version checks that compare the stored app version with a
 * fetched version number. When the stored one is lower, they open an update dialog whose update
 * action sends the user to the store listing for this package.
 */
package com.velrodex.app.module.chooseLanguage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityChangeLanguageBinding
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

class ChangeLanguageActivity : BaseActivity<ActivityChangeLanguageBinding, ChangeLanguageViewModel>(), ChangeLanguageViewActor {
    /**
     * Lateinit, so it must be assigned before the first getViewModel call or that read throws.
     */
    private lateinit var mFactory: ViewModelFactory
    /**
     * Assigned only inside getViewModel, so it stays null until that method has run at least once.
     */
    private var mActivityViewModel: ChangeLanguageViewModel? = null
    private var mBinding: ActivityChangeLanguageBinding? = null

    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    /**
     * ViewModelProviders scopes the instance to this activity, so repeated calls return the same
     * view model and just refresh the field.
     */
    override fun getViewModel(): ChangeLanguageViewModel {
        mActivityViewModel = ViewModelProviders.of(this, mFactory).get(ChangeLanguageViewModel::class.java)
        return this.mActivityViewModel!!
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_language
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that fireBaseRepository is set before either version check can
        // use it.
        Injector.get().inject(this)
        // Set before super.onCreate because getViewModel reads this lateinit factory and may be
        // called from the base class.
        mFactory = getViewModelFactory(this.application)
        super.onCreate(savedInstanceState)
        mBinding = this.viewDataBinding
        // mActivityViewModel is only set in getViewModel, so this needs that call to have happened
        // during super.onCreate, or the !! throws.
        mActivityViewModel!!.setViewActor(this)
        getViewModel().checkForAppStatus()
        // Bound to this activity's lifecycle, so updates arrive only while it is started and the
        // observer is dropped on destroy.
        getViewModel().mSystemStatusResponse.observe(this, Observer(){ response ->
            // Status 1 shows the system status screen with the reported details
            if (response.status==1){
                findViewById<View>(R.id.empty_screen_system_status).show()
                findViewById<TextView>(R.id.error_text).text = response.statusCode.toString()
                findViewById<TextView>(R.id.emapty_txt_title).text = response.title
                findViewById<TextView>(R.id.empty_txt_subtitle).text = response.description
            } else {
                // Any other status, such as 0 or 2, hides the panel again.
                findViewById<View>(R.id.empty_screen_system_status).hide()
            }
        })

        findViewById<ImageView>(R.id.imgviewclose).setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }




    /**
     * Same flow as checkAppVersion, but it reads the version through the repository's snapshot
     * call.
     */
    fun checkAppVersionSnapShot() {
        // Without a network nothing is requested and no callback runs, so neither a dialog nor a
        // toast appears.
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {

                    val versionData = response as AppVersion

                    // Example: a stored version of 5 and a remote version of 6 open the dialog,
                    // while 6 and 6 do nothing.
                    if (PrefManager.getInstance().appVersion < versionData.versionNumber) {
                        openAppUpdateDialog(
                            this@ChangeLanguageActivity,
                            versionData, object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }

                            })
                    }
                }

                override fun onError(errorMessages: String) {
                    // Failures only show the repository's message; no dialog is opened.
                    showToast(this@ChangeLanguageActivity, null, errorMessages)
                }
            })
        }
    }

    fun checkAppVersion() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {

                    val versionData = response as AppVersion

                    if (PrefManager.getInstance().appVersion < versionData.versionNumber) {
                        openAppUpdateDialog(
                            this@ChangeLanguageActivity,
                            versionData, object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }

                            })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@ChangeLanguageActivity, null, errorMessages)
                }
            })
        }
    }

    fun gotoPlayStoreToUpdate() {

        val appPackageName = packageName // getPackageName() from Context or Activity object
        // First aims the view intent at the store app's package. If no activity handles it, the
        // catch resends the same URI without a package so any app able to view it can open it.
        try {
            val intent: Intent  = android.content.Intent("android.intent.action.VIEW")
            intent.data =Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(android.content.Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
