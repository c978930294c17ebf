/*
 * Hosts the app-switching fragment and returns to HomeActivity once the shared virtual-app flag
 * turns false. It starts the system-status fetch on its ViewModel and, when the reported status is
 * 1, fills in and shows a status panel over the content. Two version-check methods compare a
 * remotely fetched AppVersion with the stored version and offer an update dialog whose action
 * opens the app's store page.
 */
package com.velrodex.app.module.choose_app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController

import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityChosseAppBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.module.switchapp.SwitchAppFragment
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast
import com.velrodex.app.data.model.response.AppVersion

import javax.inject.Inject

class ChooseAppActivity : BaseActivity<ActivityChosseAppBinding, ChooseActivityViewModel>(),
    ChooseActivityViewActor {


    /**
     * Filled by Injector.get().inject(this) at the start of onCreate; only the two version-check
     * methods use it.
     */
    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    private var mActivityViewModel: ChooseActivityViewModel? = null
    private var mBinding: ActivityChosseAppBinding? = null
    /**
     * Assigned in onCreate before super.onCreate, because getViewModel reads it and a lateinit
     * read before assignment throws.
     */
    private lateinit var mFactory: ViewModelFactory
    private var navController: NavController? = null

    /**
     * The provider keeps one ViewModel per activity scope, so repeated calls and configuration
     * changes return the same instance; the !! cannot fail because the field was just assigned.
     */
    override fun getViewModel(): ChooseActivityViewModel {
        mActivityViewModel = ViewModelProviders.of(this, mFactory)
            .get(ChooseActivityViewModel::class.java)
        return mActivityViewModel!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        mFactory = getApplication().getViewModelFactory()
        super.onCreate(savedInstanceState)
        PrefManager.instance.goToPassCode = false

        val fragment = SwitchAppFragment.newInstance()
        val args = Bundle()
        fragment.arguments = args
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_container_view, fragment, "fragment_name")
                .commit()
        }

        // Go back to home once no virtual app is left
        Constants.IS_CONTAIN_VIRTUAL_APP.observe(this, Observer<Boolean> {
            // Observe delivers the current value as soon as the activity is active, so a flag that
            // is already false closes this screen immediately.
            if (!it) {
                finish()
                startActivity(Intent(this, HomeActivity::class.java))
            }
        })

        // The fetch is asynchronous; observing afterwards still works because LiveData hands the
        // latest value to a newly active observer.
        viewModel.checkForAppStatus()
        viewModel.mSystemStatusResponse.observe(this, Observer {
            // Example: status 1 with statusCode 503 shows the panel with "503" plus the title and
            // description; any other status hides the panel.
            if (it.status == 1) {
                findViewById<View>(R.id.empty_screen_system_status)!!.show()
                findViewById<TextView>(R.id.error_text)!!.text = it.statusCode.toString()
                findViewById<TextView>(R.id.emapty_txt_title)!!.text = it.title
                findViewById<TextView>(R.id.empty_txt_subtitle)!!.text = it.description
            } else findViewById<View>(R.id.empty_screen_system_status)!!.hide()
        })
    }

    /**
     * The default back handling finishes this activity, and HomeActivity is then opened in its
     * place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, HomeActivity::class.java))

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_chosse_app
    }


    override fun getBindingVariable(): Int {
        return 6
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Does nothing without a network. On success it shows the dialog only when the stored version
     * is strictly lower, e.g. stored 5 against remote 6 opens it, while 6 against 6 does not;
     * errors appear as a toast.
     */
    fun checkAppVersionSnapShot() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVersion: AppVersion = response as AppVersion

                    if (PrefManager.Companion.instance.getAppVersion() < appVersion.versionNumber) {

                        openAppUpdateDialog(
                            this@ChooseAppActivity,
                            appVersion,
                            object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }
                            }
                        )

                    }


                }

                override fun onError(errorMessages: String) {
                    this@ChooseAppActivity.showToast(null, errorMessages)
                }
            }
            )
        }
    }

    /**
     * Same flow as checkAppVersionSnapShot, but it reads the version through getAppVersion instead
     * of the snapshot call.
     */
    fun checkAppVersion() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVersion: AppVersion = response as AppVersion

                    if (PrefManager.Companion.instance.getAppVersion() < appVersion.versionNumber) {

                        openAppUpdateDialog(
                            this@ChooseAppActivity,
                            appVersion,
                            object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }
                            }
                        )

                    }


                }

                override fun onError(errorMessages: String) {
                    this@ChooseAppActivity.showToast(null, errorMessages)
                }
            }
            )
        }
    }

    /**
     * Targets the store app first. If that app is missing, startActivity throws
     * ActivityNotFoundException, and the same details URL is opened by whatever app handles it.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName: String = this@ChooseAppActivity.getPackageName()
        try {
            val intent = Intent(Intent.ACTION_VIEW)

            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            // Restricting the intent to this package is what makes startActivity throw when that
            // app is not installed.
            intent.setPackage("com.android.vending")
            startActivity(
                intent
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }


}
