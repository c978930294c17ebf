/*
 * Hosts the CRM screen: it themes the status bar and toolbar and places NewCrmFragment in the
 * frame container, passing the launching intent's extras as its arguments. An overlay driven by
 * the view model's mSystemStatusResponse LiveData shows or hides a system-status screen. Back
 * presses pop fragments until only the first remains, then finish. Two methods fetch the latest
 * app version from FireBaseRepository and, when it is newer than the stored one, offer an update
 * dialog that leads to the store listing.
 */
package com.velrodex.app.module.crm.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.ActivityCRMBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.crm.fragment.NewCrmFragment
import com.velrodex.app.module.splash.SplashCallback
import com.velrodex.app.module.splash.openAppUpdateDialog
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.changeStatusBarColor
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast

import javax.inject.Inject

class CRMActivity : BaseActivity<ActivityCRMBinding, CRMActivityViewModel>(), CRMActivityViewActor {
    /**
     * Filled by Injector in onCreate; must not be read before that.
     */
    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    private lateinit var mBinding: ActivityCRMBinding
    /**
     * Set on each getViewModel call; the factory-based provider returns the same instance for this
     * activity while it lives.
     */
    private var mActivityViewModel: CRMActivityViewModel? = null
    private lateinit var mFactory: ViewModelFactory
    var selectContact: ContactModel? = null
    var TAG = "CRMActivity"


    companion object {}

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_c_r_m
    }

    /**
     * Reads mFactory, so it only works once onCreate has assigned the factory.
     */
    override fun getViewModel(): CRMActivityViewModel {
        mActivityViewModel = ViewModelProviders.of(this as FragmentActivity, mFactory)[CRMActivityViewModel::class.java]
        return mActivityViewModel!!
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection and the factory come before super.onCreate so the repository and mFactory are
        // ready if the base class asks for the view model during its own setup.
        Injector.get().inject(this)
        mFactory = application.getViewModelFactory()
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: view contact crm activity kt")
        // A non-empty theme color string is parsed with Color.parseColor and applied to both bars;
        // otherwise the toolbar falls back to colorPrimary and the status bar is left as is.
        val isNotTInt: Boolean = Velrodex.appthemeColor != ""
        if (isNotTInt) {

            changeStatusBarColor(this, Velrodex.appthemeColor);
            findViewById<Toolbar>(R.id.toolbar_crm).setBackgroundColor(Color.parseColor(Velrodex.appthemeColor));
        } else {
            findViewById<Toolbar>(R.id.toolbar_crm).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        findViewById<ImageView>(R.id.backPress).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        val fragment = NewCrmFragment()
        fragment.arguments = intent.extras
        // Added only on first creation; after recreation the fragment manager restores the
        // fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .addToBackStack("newCrmFragment")
                .add(R.id.frame_container_view_crm, fragment, "fragment_name")
                .commit();

        }
        // The request is started before observing; LiveData still delivers the latest value to the
        // observer once it is set.
        viewModel.checkForAppStatus()
        viewModel.mSystemStatusResponse.observe(this, object : Observer<SystemStatus> {
            override fun onChanged(status: SystemStatus) {

                // Status 1 shows the overlay with the code, title and description from the
                // response; any other status hides it.
                if (status.status == 1) {
                    show(findViewById(R.id.empty_screen_system_status))
                    findViewById<TextView>(R.id.error_text).text = status.statusCode.toString()
                    findViewById<TextView>(R.id.emapty_txt_title).text = status.title
                    findViewById<TextView>(R.id.empty_txt_subtitle).text = status.description
                } else {
                    hide(findViewById(R.id.empty_screen_system_status))
                }
            }

        })


    }

    override fun onBackPressed() {
        // Raised on every back press, whether or not the activity then finishes.
        Constants.IS_UPDATED.value = true
        // NewCrmFragment is itself a back-stack entry, so with one entry left, popping would leave
        // an empty container; the activity finishes instead. A count of 2 pops to 1, and a count
        // of 1 finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    fun setTagDataListener(listener: OnDataReceivedListener) {
        onDataListener = listener
    }

    interface OnDataReceivedListener{
        fun onDataReceived(model: TagModel)
    }

    var onDataListener: OnDataReceivedListener? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_thunderbolt, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.menu_bolt -> {
                findViewById<View>(R.id.menu_bolt)
            }
            else -> super.onOptionsItemSelected(item)
        }
        // True is returned for every item, including ones passed to super.
        return true
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Same flow as checkAppVersion but through getAppVersionSnapShot; without a network it returns
     * silently with no callback.
     */
    fun checkAppVersionSnapShot() {
        if (!Utility.isNetworkAvailable(this)) return
        fireBaseRepository.getAppVersionSnapShot(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val version = response as AppVersion
                // The dialog appears only when the stored version is strictly lower, such as
                // stored 12 against remote 13; an equal or higher stored version stays silent.
                if (PrefManager.getInstance().appVersion < version.versionNumber) {
                    openAppUpdateDialog(this@CRMActivity, version, object : SplashCallback {
                        override fun onUpdate() {
                            gotoPlayStoreToUpdate()
                        }

                    })
                }
            }

            override fun onError(errorMessages: String) {
                showToast(this@CRMActivity, null, errorMessages)
            }

        })
    }

    /**
     * Skips the request when offline; on success the response must be an AppVersion or the cast
     * throws, and errors show as a toast.
     */
    fun checkAppVersion() {
        if (!Utility.isNetworkAvailable(this)) return

        fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val version = response as AppVersion
                if (PrefManager.getInstance().appVersion < version.versionNumber) {
                    openAppUpdateDialog(this@CRMActivity, version, object : SplashCallback {
                        override fun onUpdate() {
                            gotoPlayStoreToUpdate()
                        }

                    })
                }
            }

            override fun onError(errorMessages: String) {
                showToast(this@CRMActivity, null, errorMessages)
            }

        })
    }

    fun gotoPlayStoreToUpdate() {
        val appPackageName = packageName
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            // Targets the store app first; if it isn't installed, ActivityNotFoundException leads
            // to the same listing opened by any handler for the link.
            i.setPackage("com.android.vending")
            startActivity(i)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
