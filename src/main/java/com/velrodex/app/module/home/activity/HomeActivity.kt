package com.velrodex.app.module.home.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.databinding.ActivityHomeBinding
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.home.fragment.HomeFragment
import com.velrodex.app.util.Constants
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Named

/**
 * Home shell: drawer, app bar, bottom navigation over the home nav graph (nav_host_homefragment)
 * and a HomeFragment that wires the bottom bar; the launch extras that open a page, a deeplink or a
 * notification, else the notification payload the splash stored, become HomeFragment's arguments.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding, HomeActivityViewModel>(),
    HomeActivityViewActor {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firestore: FirebaseFirestore

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    @Named("NotificationData")
    lateinit var notificationDataPrefs: SharedPreferences

    private val mViewModel: HomeActivityViewModel by viewModels { vmFactory }

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun getViewModel(): HomeActivityViewModel = mViewModel

    override fun isMakeStatusBarTransparent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity.onCreate reads the view model, whose factory is injected here.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        viewModel.setViewActor(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_align_left)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setUpDrawer()
        observeData()

        if (savedInstanceState == null) {
            // Only the page, deeplink and notification extras are HomeFragment arguments; it reads
            // any other argument bundle as a notification.
            val extras = intent.extras
            val fragment = HomeFragment.newInstance()
            if (extras != null && (extras.containsKey("menu_list_model") ||
                        extras.containsKey("deeplink") || extras.containsKey("data"))
            ) {
                fragment.arguments = extras
            } else if (notificationDataPrefs.getBoolean("isFromNotification", false)) {
                // The splash stored a tapped notification's payload as Gson's form of a JSONObject;
                // the message detail clears it.
                val payload = Gson().fromJson(notificationDataPrefs.getString("data", ""), JSONObject::class.java)
                fragment.arguments = bundleOf("data" to Gson().fromJson(payload.toString(), NotificationItem::class.java))
            }
            supportFragmentManager.beginTransaction().add(fragment, "HomeFragment").commit()
            if (intent.getStringExtra("mixPanelSwitchApp") == "1") trackAppOpened()
        }

        viewModel.checkForAppStatus()
        viewModel.getCurrentUser()
        viewModel.getCurrentUserContactDetails()
    }

    private fun setUpDrawer() {
        val client = prefManager.currentclientdata
        viewDataBinding.currentClientName.text = client?.name ?: prefManager.selectedVappName
        Glide.with(this).load(client?.logo).into(viewDataBinding.switchAppIcon)
        viewDataBinding.appVersionNumber.text =
            "Version " + packageManager.getPackageInfo(packageName, 0).versionName
        setAdminSection(prefManager.currentvAppModel?.userRole)
    }

    /** Role 3 is an end user; the admin items show for every other role. */
    private fun setAdminSection(role: Int?) {
        viewDataBinding.adminSection.visibility = if (role == 3) View.GONE else View.VISIBLE
    }

    private fun observeData() {
        viewModel.mSystemStatusResponse.observe(this, Observer {
            if (it.status == 1) {
                findViewById<View>(R.id.empty_screen_system_status).visibility = View.VISIBLE
                findViewById<TextView>(R.id.error_text).text = it.statusCode.toString()
                findViewById<TextView>(R.id.emapty_txt_title).text = it.title
                findViewById<TextView>(R.id.empty_txt_subtitle).text = it.description
            } else findViewById<View>(R.id.empty_screen_system_status).visibility = View.GONE
        })
        viewModel.mUser.observe(this, Observer { user ->
            setAdminSection(user.virtualAppIds.find { it.vAppId == prefManager.selectedVappId }?.userRole)
        })
    }

    private fun trackAppOpened() {
        val props = JSONObject()
        props.put("vApp ID", "" + prefManager.selectedVappId)
        props.put("vApp Name", "" + prefManager.selectedVappName)
        MixpanelAPI.getInstance(this, SharedPreferencesKeys.MIXPANEL_TOKEN).track("Switch App", props)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewDataBinding.drawerLayout.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (viewDataBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            viewDataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else super.onBackPressed()
    }

    private fun navigateTo(destinationId: Int) {
        viewDataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        findNavController(R.id.nav_host_homefragment).navigate(destinationId)
    }

    private fun selectTab(itemId: Int) {
        viewDataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = itemId
    }

    override fun movetoPurchases() = selectTab(R.id.navigation_store)

    override fun logoutUser() {
        viewModel.signoutUser()
        startActivity(Intent(this, AuthenticationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    override fun forceLogout() = logoutUser()

    override fun moveToInviteUser() {
        Constants.IS_FROM_INVITE = true
        navigateTo(R.id.createContactFragment)
    }

    override fun moveToSwitchScreen() {
        viewDataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(this, ChooseAppActivity::class.java))
    }

    override fun movetoTermCond() = navigateTo(R.id.termConditionFragment)

    override fun moveToPrivacyPolicy() = navigateTo(R.id.privacyPolicyFragment)

    override fun moveToUploadCourse() = navigateTo(R.id.uploadLessonActivity)

    override fun moveToToolScreen() = navigateTo(R.id.contactFragment)

    override fun moveToCourseScreen() = selectTab(R.id.navigation_video)

    override fun moveToSendScreen() = selectTab(R.id.navigation_messages)

    override fun moveToSettingScreen() = navigateTo(R.id.appSettingsFragment)

    override fun moveToMyProfileScreen() = navigateTo(R.id.viewEditContactFragment)

    override fun moveToAppSettingsScreen() = navigateTo(R.id.appSettingsFragment)

    override fun moveToHomeScreen() = selectTab(R.id.navigation_home)
}
