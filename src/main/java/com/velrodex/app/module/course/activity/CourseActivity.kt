/*
 * Hosts the course screen. It injects dependencies, builds its view model from a factory, reads a
 * course or menu model from the launching intent and adds a CourseFragmentV2 built from them. It
 * tints the toolbar from the app theme color, asks the view model for system status, and shows or
 * hides a full-screen status panel from the observed value. Back navigation goes to HomeActivity
 * when the screen was opened from a notification. Two version-check methods compare the stored app
 * version with a remote one and can open an update dialog that leads to the store.
 */
package com.velrodex.app.module.course.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityCourseBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.course.v2.CourseFragmentV2
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.changeStatusBarColor
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast
import kotlinx.android.synthetic.main.activity_course.*
import javax.inject.Inject

class CourseActivity : BaseActivity<ActivityCourseBinding, CourseActViewModel>(), CourseActivityViewActor {

    @Inject
    lateinit var fireBaseRepository: FireBaseRepository
    private var courseModel: CourseModel? = null
    private var menuModel: MenuList? = null
    /**
     * getViewModel reads this, so it must be assigned before getViewModel is first called.
     */
    private lateinit var mFactory: ViewModelFactory
    private var mActivityViewModel: CourseActViewModel? = null
    private var mBinding: ActivityCourseBinding? = null
    var TAG="CourseActivity"
    var isFromNotification=false

    /**
     * ViewModelProviders returns the same instance for this activity on each call, so calling this
     * repeatedly does not create new view models.
     */
    override fun getViewModel(): CourseActViewModel {
        mActivityViewModel = ViewModelProviders.of(this, mFactory).get(CourseActViewModel::class.java)
        return mActivityViewModel!!
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and factory creation come before super.onCreate, so the repository and
        // mFactory are ready if the base class uses them during its own onCreate.
        Injector.get().inject(this)
        mFactory = getViewModelFactory(application)
        super.onCreate(savedInstanceState)

        // A non-empty theme color must be in a format Color.parseColor accepts, or the call
        // throws; an empty one falls back to colorPrimary.
        if ("" != Velrodex.appthemeColor) {
            changeStatusBarColor(this, Velrodex.appthemeColor)
            toolbar_course.setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
        } else {
            toolbar_course.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }

        ivBack.setOnClickListener { onBackPressed() }
        // Notification and store launches both read course_detail_model, but only a notification
        // launch sets isFromNotification. Otherwise menu_list_model is used when present. Each as
        // cast throws if the extra it reads is missing.
        if (intent != null) {
            if(intent.getBooleanExtra("isFromNotification", false)){
                isFromNotification=true
                courseModel =
                    intent.getSerializableExtra("course_detail_model") as CourseModel
            } else if(intent.getBooleanExtra("isFromStore", false)){
                courseModel =
                    intent.getSerializableExtra("course_detail_model") as CourseModel
            }
            else{
                if (intent.getSerializableExtra("menu_list_model") == null)
                    courseModel =
                        intent.getSerializableExtra("course_detail_model") as CourseModel
                else
                    menuModel =
                        intent.getSerializableExtra("menu_list_model") as MenuList
            }

        }
        // The title comes from the menu when one was passed, else from the course, and is null if
        // neither was set.
        if (menuModel != null)
            backPressed_title.text = menuModel?.name
        else
            backPressed_title.text = courseModel?.name
        // Adding the fragment only on a fresh start prevents a second copy after recreation,
        // because the fragment manager restores the first one itself.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.frame_container_course_view,
                    CourseFragmentV2.newInstance(menuModel, courseModel),
                    CourseFragmentV2.TAG

                )
                .commit()
        }


        // The request is sent before the observer is attached. This still works because LiveData
        // delivers its latest value to an observer once it becomes active.
        getViewModel().checkForAppStatus();

        getViewModel().mSystemStatusResponse.observe(
            this,
            Observer<SystemStatus> { t ->
                if (t.status==1) {
                    empty_screen_system_status.show()
                    error_text.text=t.statusCode.toString() 
                    emapty_txt_title.text=t.title 
                    empty_txt_subtitle.text=t.description
                } else {
                    empty_screen_system_status.hide()
                }
            })


    }


     override fun onBackPressed() {
        // The flag is set before either path, so it is stored whichever way the screen is left.
        PrefManager.getInstance().setShowOrderNumber(true)
        // A notification launch starts HomeActivity and finishes this screen; any other launch
        // goes back through oneStepBack.
        if(isFromNotification){
            var intent=Intent(this,HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
        else{
            oneStepBack()
        }

    }


    /**
     * Does nothing when offline. A stored version lower than the remote versionNumber opens the
     * update dialog: for example, a stored 12 against a remote 13 shows it, while equal values do
     * not. Errors appear as a toast.
     */
    fun checkAppVersionSnapShot() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVerision = response as AppVersion
                    if (PrefManager.getInstance().appVersion < appVerision.versionNumber) {
                        openAppUpdateDialog(
                            this@CourseActivity,
                            appVerision,
                            object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }
                            })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@CourseActivity, null, errorMessages)
                }

            })
        }
    }

    /**
     * Same handling as checkAppVersionSnapShot, but it reads the version through getAppVersion on
     * the repository.
     */
    fun checkAppVersion() {
        if (Utility.isNetworkAvailable(this)) {
            fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val appVerision = response as AppVersion
                    if (PrefManager.getInstance().appVersion < appVerision.versionNumber) {
                        openAppUpdateDialog(
                            this@CourseActivity,
                            appVerision,
                            object : SplashCallback {
                                override fun onUpdate() {
                                    gotoPlayStoreToUpdate()
                                }
                            })
                    }
                }

                override fun onError(errorMessages: String) {
                    showToast(this@CourseActivity, null, errorMessages)
                }

            })
        }
    }

    /**
     * Tries the store app first by pinning the intent to its package. If no activity handles that
     * intent, the same URL opens in any app that can view it, such as a browser.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName = packageName // getPackageName() from Context or Activity object
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        }

    }
}
