package com.velrodex.app.module.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.stubs.rest.RestBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the sign-in tests: seeding the stand-ins, starting screens as the app does, settling. */
object AuthKit {

    /** One REST stand-in per JVM; the app's Retrofit clients read their base URLs when the graph is built. */
    fun startRest() {
        // Port 0 lets the OS pick a free port. The chosen port goes into both base URLs.
        val port = RestBackend.start(0)
        System.setProperty("api.base_url", "http://127.0.0.1:$port/")
        System.setProperty("api.base_url_2", "http://127.0.0.1:$port/v2/")
    }

    fun seed(json: String) {
        // Firestore and auth accounts are emptied before loading, so no data carries over from an
        // earlier test.
        FirebaseFirestore.clearAll()
        // Test data from the previous test is dropped first; only [json] is loaded.
        FirebaseFirestore.loadSeed(json.byteInputStream())
        FirebaseAuth.clearAccounts()
        PrefManager.getInstance().isFirstTimeLaunch = false
    }

    /** The CRM tests' start: REST stand-in up, [json] seeded, outbox empty, signed in as admin "owner" of app1. */
    fun signInAdmin(json: String) {
        startRest()
        seed(json)
        // The outbox is emptied after seeding, so later checks see only requests made by the test
        // itself.
        RestBackend.clearOutbox()
        PrefManager.getInstance().apply {
            userId = "owner"
            selectedVappId = "app1"
            // These are the preferences a signed-in admin would have, set directly so no sign-in
            // screen has to run.
            currentclientdata = ClientModel(id = "app1", appStatus = 2, ctaColor = "#387BBC", backgroundColor = "#FFFFFF")
            currentvAppModel = VirtualAppModel(userRole = 2)
        }
    }

    /** Lets io-thread work and main-looper callbacks run out. */
    fun settle(rounds: Int = 30) {
        // Each round waits 20 ms of real time for background threads and then advances the main
        // looper by 400 ms. The default 30 rounds give about 0.6 s real and 12 s looper time.
        repeat(rounds) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
    }

    /**
     * `setup()` runs create, start and resume. Settling afterwards lets first-load reads finish
     * before the caller asserts.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /**
     * Takes the next started intent off the queue, so a second call sees the one after it. Returns
     * null when nothing was started.
     */
    fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')

    /** The sign-in host, moved to [destination] with the arguments the screen before it passes. */
    fun auth(destination: Int? = null, args: Bundle? = null): AuthenticationActivity {
        val activity = start(AuthenticationActivity::class.java)
        if (destination != null) {
            // Navigation is done on the main thread. Without [destination] the host stays on its
            // start destination.
            activity.runOnUiThread { nav(activity).navigate(destination, args) }
            settle()
        }
        return activity
    }

    fun nav(activity: FragmentActivity, host: Int = R.id.nav_host_fragment_auth): NavController =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment).navController

    fun here(activity: FragmentActivity, host: Int = R.id.nav_host_fragment_auth): Int? =
        nav(activity, host).currentDestination?.id

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    /** Types a 4-digit code into the passcode boxes, as the user does, one digit a box. */
    fun passcode(activity: Activity, code: String) {
        // [code] needs at least four characters, or `code[i]` throws. Filling the last box
        // triggers the check.
        listOf(R.id.edttextpassword1, R.id.edttextpassword2, R.id.edttextpassword3, R.id.edttextpassword4)
            .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(code[i].toString()) }
        // 60 rounds because the last digit starts a sign-in and its follow-up reads before the
        // screen moves on.
        settle(60)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
