package com.velrodex.app.module.home

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.next
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Test
    fun bottomTabsSetTheTitleAndLogOutReturnsToSignIn() {
        seed()
        signIn()
        val home = home()
        val title = home.findViewById<TextView>(R.id.txt_toolbar_home_title)
        // "Home" is the title on the default tab.
        assertEquals("Home", title.text.toString())
        // Status 0 keeps the maintenance screen hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.empty_screen_system_status).visibility)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_store
        settle()
        assertEquals("Store", title.text.toString())

        home.findViewById<View>(R.id.navLogout).performClick()
        settle()
        // Logging out blanks the seeded "tok" device token, signs out of Firebase and clears
        // userId.
        assertEquals("", doc("users/u1")!!["deviceToken"])
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("", PrefManager.getInstance().userId)
        assertEquals(AuthenticationActivity::class.java.name,
            shadowOf(HomeKit.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun maintenanceScreenShowsWhileTheAppStatusIsOne() {
        // Status 1 shows the maintenance screen, with the title taken from the SystemStatus
        // document.
        seed(systemStatus = 1)
        signIn()
        val home = home()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.empty_screen_system_status).visibility)
        assertEquals("Down for upkeep", home.findViewById<TextView>(R.id.emapty_txt_title).text.toString())
    }

    @Test
    fun drawerInvitesAUserAndSwitchesApp() {
        seed()
        signIn(role = 2)
        val home = home()
        home.findViewById<View>(R.id.navInviteUser).performClick()
        settle()
        // Invite opens the create-contact screen inside the home activity.
        assertEquals("Create contact", home.findViewById<TextView>(R.id.txt_toolbar_home_title).text.toString())
        home.findViewById<View>(R.id.llSwitch).performClick()
        // next() itself asserts that ChooseAppActivity was started.
        next(ChooseAppActivity::class.java)
    }
}
