/*
 * Hosts the course detail screen: it builds its CourseDetailViewModel through an injected factory
 * and registers itself as that view model's actor. It then asks for the system status and shows or
 * hides a full-screen status panel as that LiveData changes. Two public checks fetch an app
 * version from the Firebase repository. When that version is newer than the stored one, they open
 * an update dialog that leads to the Play Store.
 */
package com.velrodex.app.module.course_detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityCourseDetailBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.changeStatusBarColor
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast
import javax.inject.Inject

class CourseDetailActivity :
    BaseActivity<ActivityCourseDetailBinding, CourseDetailViewModel>(),
    CourseDetailViewActor {

    /**
     * Set by Injector.get().inject(this) at the start of onCreate and used only by the two version
     * checks.
     */
    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    /**
     * Null until getViewModel runs, after which it holds the last instance that method returned,
     * so onCreate can register this activity as its actor.
     */
    private var mActivityViewModel: CourseDetailViewModel? = null

    /**
     * Assigned in onCreate before super.onCreate; any call to getViewModel before that would
     * throw, because reading an uninitialised lateinit fails.
     */
    private lateinit var mFactory: ViewModelFactory

    override fun getBindingVariable(): Int
        = 6

    override fun getLayoutId(): Int
        = R.layout.activity_course_detail

    /**
     * ViewModelProviders returns the instance kept for this activity, so repeated calls and
     * configuration changes reuse one view model instead of creating new ones.
     */
    override fun getViewModel(): CourseDetailViewModel
        {
            mActivityViewModel = ViewModelProviders.of(
                this,
                mFactory
            ).get(
                CourseDetailViewModel::class.java
            )
            return mActivityViewModel!!
        }

    override fun onApiError(throwable: Throwable) {
        // The qualified super call picks the default body inherited through CourseDetailViewActor.
        super<CourseDetailViewActor>.onApiError(throwable)
    }

    override fun onError(requestCode: Int) {
        super<CourseDetailViewActor>.onError(requestCode)
    }

    /**
     * Order matters: injection and the factory come before super.onCreate so getViewModel can
     * build the view model, and the safe call skips actor registration if getViewModel has not run
     * yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        mFactory = application.getViewModelFactory()

        super.onCreate(savedInstanceState)
        mActivityViewModel?.setViewActor(this)
        viewModel.checkForAppStatus()
        // A status of 1 shows the panel filled with the status code, title and description; any
        // other value, such as 0, hides it again, so a later update can clear the panel.
        viewModel.mSystemStatusResponse.observe(this, Observer {
            if (it.status == 1) {
                val screen = findViewById<View>(R.id.empty_screen_system_status)
                screen.show()
                val error = findViewById<TextView>(R.id.error_text)
                error.text = it.statusCode.toString()
                val title = findViewById<TextView>(R.id.emapty_txt_title)
                title.text = it.title
                val subtitle = findViewById<TextView>(R.id.empty_txt_subtitle)
                subtitle.text = it.description
            } else {
                val screen = findViewById<View>(R.id.empty_screen_system_status)
                screen.hide()
            }
        })
        changeStatusBarColor(this, Velrodex.appthemeColor)
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    /**
     * Up navigation is handed to the nav host's controller; it returns false when there is no
     * destination to go back to.
     */
    override fun onNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_course_detail)
        return navController.navigateUp()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Does nothing when offline. On success the response is cast to AppVersion and compared with
     * the stored version: stored 4 and remote 5 opens the update dialog, while stored 5 and remote
     * 5 shows nothing. Failures only raise a toast with the message.
     */
    fun checkAppVersionSnapShot() {
        if (Utility.isNetworkAvailable(this))
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    response.let {
                        val appVersion = it as AppVersion
                        if (PrefManager.getInstance().appVersion < appVersion.versionNumber) {
                            openAppUpdateDialog(this@CourseDetailActivity,
                                appVersion,
                                object :
                                    SplashCallback {
                                    override fun onUpdate() {
                                        // Accepting the dialog sends the user to the store
                                        // listing.
                                        gotoPlayStoreToUpdate()
                                    }
                                })
                        }
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@CourseDetailActivity, errorMessage = errorMessages)
                }

            })
    }

    /**
     * Same flow as checkAppVersionSnapShot, but it reads through the repository's getAppVersion.
     */
    fun checkAppVersion() {
        if (Utility.isNetworkAvailable(this))
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    response.let {
                        val appVersion = it as AppVersion
                        if (PrefManager.getInstance().appVersion < appVersion.versionNumber) {
                            openAppUpdateDialog(this@CourseDetailActivity,
                                appVersion,
                                object :
                                    SplashCallback {
                                    override fun onUpdate() {
                                        gotoPlayStoreToUpdate()
                                    }
                                })
                        }
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@CourseDetailActivity, errorMessage = errorMessages)
                }

            })

    }

    /**
     * Builds the store listing URL from this app's package name; setPackage limits the first
     * intent to the Play Store app, so the fallback runs only when that app cannot take it.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName = packageName
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // No Play Store app installed, fall back to any handler for the store URL
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }
}
