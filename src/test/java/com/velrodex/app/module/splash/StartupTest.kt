/*
 * Robolectric tests of app startup: where SplashActivity routes for each stored state, how it
 * keeps notification extras, the maintenance overlay shown while the seeded SystemStatus is 1, and
 * the language screen's close button. splash() starts the splash and returns the name AuthKit
 * reports for the next started activity. PrefManager values stay set across calls within a test,
 * so each splash() call routes by what the earlier lines stored.
 */
package com.velrodex.app.module.splash

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.welcome.WelcomeActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 1, 2 and 15: the splash's routing, the welcome step, the maintenance overlay, the language screen. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private val prefs get() = PrefManager.getInstance()

    private fun splash(intent: Intent? = null): String? {
        AuthKit.start(SplashActivity::class.java, intent ?: Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return AuthKit.nextStarted()
    }

    @Test
    fun splashStoresTheRemoteVersionAndRoutesByWhatIsStored() {
        AuthKit.seed(SEED)
        prefs.isFirstTimeLaunch = true
        // With the first-launch flag set, the splash goes to WelcomeActivity and stores the seed's
        // AppVersion number 42.
        assertEquals("WelcomeActivity", splash())
        assertEquals(42, prefs.appFirebaseAndroidVersion)
        // The welcome step ends the first launch and goes on to sign-in.
        AuthKit.start(WelcomeActivity::class.java)
        assertEquals("AuthenticationActivity", AuthKit.nextStarted())
        assertFalse(prefs.isFirstTimeLaunch)

        // With the flag cleared and no user id, the splash goes to sign-in. A user id alone leads
        // to ChooseAppActivity, and adding an app id with client data leads to HomeActivity.
        assertEquals("AuthenticationActivity", splash())
        prefs.userId = "u1"
        assertEquals("ChooseAppActivity", splash())
        prefs.selectedVappId = "app1"
        prefs.currentclientdata = ClientModel(id = "app1", backgroundColor = "#FFFFFF")
        assertEquals("HomeActivity", splash())
    }

    @Test
    fun splashMovesOnWithoutAnAppVersionDocument() {
        // The removed text must match the seed's AppVersion entry character for character;
        // otherwise nothing is removed and the test runs with the version document present.
        AuthKit.seed(SEED.replace("\"AppVersion\": { \"android\": { \"versionNumber\": 42, \"appName\": \"app\" } },", ""))
        // The answer comes at once here, so the splash subscribes on the calling thread to be there for it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            assertEquals("AuthenticationActivity", splash())
        } finally {
            // Restoring the default schedulers in finally keeps the trampoline from reaching later
            // tests, even when the assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun notificationExtrasAreKeptForLater() {
        AuthKit.seed(SEED)
        splash(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("title", "New lesson").putExtra("google.sent_time", 5L))
        // Mode 0 is Context.MODE_PRIVATE, and NotificationData is the preferences file the test
        // expects the splash to write.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("NotificationData", 0)
        assertTrue(kept.getBoolean("isFromNotification", false))
        val data = kept.getString("data", "")!!
        // The title extra must be kept and google.sent_time dropped; the stored text is the
        // failure message.
        assertTrue(data, data.contains("New lesson") && !data.contains("google.sent_time"))
    }

    @Test
    fun maintenanceOverlayWhileSystemStatusIsOne() {
        AuthKit.seed(SEED.replace("\"status\": 0", "\"status\": 1"))
        prefs.userId = "u1" // choose-app is reached signed in
        // The same overlay is checked on the sign-in, choose-app and language screens, with the
        // class name as the failure message.
        for (activity in listOf(AuthKit.auth(), AuthKit.start(ChooseAppActivity::class.java), AuthKit.start(ChangeLanguageActivity::class.java))) {
            assertEquals(activity.javaClass.simpleName, View.VISIBLE, activity.findViewById<View>(R.id.empty_screen_system_status).visibility)
            assertEquals("Down for maintenance", activity.findViewById<TextView>(R.id.emapty_txt_title).text.toString())
        }
        // Reseeding with status 0 hides the overlay on a newly started sign-in screen.
        AuthKit.seed(SEED)
        assertEquals(View.GONE, AuthKit.auth().findViewById<View>(R.id.empty_screen_system_status).visibility)
    }

    @Test
    fun languageScreenClosesWithItsButton() {
        AuthKit.seed(SEED)
        val activity = AuthKit.start(ChangeLanguageActivity::class.java)
        AuthKit.click(activity, R.id.imgviewclose)
        assertTrue(activity.isFinishing)
    }

    companion object {
        /**
         * The routing and maintenance tests assert versionNumber 42 and the SystemStatus title,
         * and client app1 matches the id set in the routing test.
         */
        val SEED = """
            { "AppVersion": { "android": { "versionNumber": 42, "appName": "app" } },
              "SystemStatus": { "android": { "status": 0, "statusCode": 503, "title": "Down for maintenance", "description": "Back soon" } },
              "clients": { "app1": { "id": "app1", "name": "Garden", "backgroundColor": "#FFFFFF", "titleBarColor": "#2E7D32" } },
              "users": { "u1": { "id": "u1", "userEmail": "ana@learner.example", "mixPanel": true } } }
        """.trimIndent()
    }
}
