/*
 * Robolectric tests of the home screen shell: each test calls HomeKit's seed, then signIn, then
 * home, and drives the screen by clicks followed by settle, which lets main-looper work run.
 * Results are read back from three shared places: the seeded Firestore documents, the PrefManager
 * singleton and the shadow application's queue of started activity intents. Since every helper
 * works on process-wide fakes, each test starts by reseeding rather than relying on what an
 * earlier test left.
 */
package com.velrodex.app.module.home

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.next
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import com.velrodex.app.util.FirebaseNetworkCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    /**
     * A tab change is expected to rename the toolbar from "Home" to "Store". Logout is expected to
     * blank the stored device token, sign out of FirebaseAuth, empty the userId pref and start
     * AuthenticationActivity.
     */
    @Test
    fun bottomTabsSetTheTitleAndLogOutReturnsToSignIn() {
        seed()
        signIn()
        val home = home()
        val title = home.findViewById<TextView>(R.id.txt_toolbar_home_title)
        assertEquals("Home", title.text.toString())
        // seed defaults systemStatus to 0, so the maintenance view must stay hidden here.
        assertEquals(View.GONE, home.findViewById<View>(R.id.empty_screen_system_status).visibility)
        // Setting selectedItemId drives the tab change as a tap on the Store item would; the
        // settle below lets the title update run.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_store
        settle()
        assertEquals("Store", title.text.toString())

        home.findViewById<View>(R.id.navLogout).performClick()
        settle()
        // The token must be the empty string after logout, not merely changed from the seeded
        // "tok".
        assertEquals("", doc("users/u1")!!["deviceToken"])
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("", PrefManager.getInstance().userId)
        // This reads the oldest intent still queued on the shadow application, so the sign-in
        // screen must be the first start recorded in this test.
        assertEquals(AuthenticationActivity::class.java.name,
            shadowOf(HomeKit.app).nextStartedActivity.component!!.className)
    }

    /** The drawer's send entry opens the messages tab, and the user stays signed in. */
    @Test
    fun drawerSendOpensMessages() {
        seed()
        signIn()
        val home = home()
        home.findViewById<View>(R.id.navSend).performClick()
        settle()
        assertEquals(R.id.navigation_messages, home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        // The userId still being "u1" shows the send entry did not clear the prefs as the logout
        // entry does.
        assertEquals("u1", PrefManager.getInstance().userId)
    }

    /** Each change of the user document looks the client apps up again; a later client change is reported once. */
    @Test
    fun clientListIsReportedOnceAfterTheUserDocumentChanges() {
        seed()
        signIn()
        // Counts onSuccess calls from a single getClientList subscription; errors are ignored.
        var reports = 0
        (HomeKit.app as Velrodex).getFirebaseRepository().getClientList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) { reports++ }
            override fun onError(errorMessages: String) {}
        })
        settle(5)
        // Two user-document updates in a row, each one a change that triggers a fresh lookup.
        HomeKit.db.document("users/u1").update(mapOf<String, Any>("deviceToken" to "tok2"))
        HomeKit.db.document("users/u1").update(mapOf<String, Any>("deviceToken" to "tok3"))
        settle(5)
        // Only reports caused by the client change below are counted, so extra reports left over
        // from either earlier update would push the count above 1.
        reports = 0
        HomeKit.db.document("clients/v1").update(mapOf<String, Any>("name" to "Garden Club"))
        settle(5)
        assertEquals(1, reports)
    }

    @Test
    fun maintenanceScreenShowsWhileTheAppStatusIsOne() {
        // Status 1 is written into SystemStatus/android, whose seeded title is "Down for upkeep".
        seed(systemStatus = 1)
        signIn()
        val home = home()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.empty_screen_system_status).visibility)
        assertEquals("Down for upkeep", home.findViewById<TextView>(R.id.emapty_txt_title).text.toString())
    }

    @Test
    fun drawerInvitesAUserAndSwitchesApp() {
        seed()
        // Role 2 is stored both in currentvAppModel and in the user's virtualAppIds.
        signIn(role = 2)
        val home = home()
        home.findViewById<View>(R.id.navInviteUser).performClick()
        settle()
        assertEquals("Create contact", home.findViewById<TextView>(R.id.txt_toolbar_home_title).text.toString())
        home.findViewById<View>(R.id.llSwitch).performClick()
        // next asserts the class of the next queued start; the intent it returns is not used.
        next(ChooseAppActivity::class.java)
    }
}
