package com.velrodex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.stubs.s3.S3Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the launcher activity the manifest declares, with the app's own
 * Application and Dagger graph and the stand-ins seeded from stubs/sample-data.json, and prints what each
 * screen that comes up shows, until the app waits for the user. -Dsample.signedOut=true starts it with
 * the sample's user signed out. Start-up makes no REST call, so the REST stand-in is not started; the S3
 * stand-in is, for the signed media URLs (app.s3_endpoint points at it).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Any value other than exactly "true" means the user starts signed in.
        val signedOut = System.getProperty("sample.signedOut") == "true"
        val screens = run(signedOut)
        // The run must settle on the authentication screen when signed out and on home when signed
        // in.
        assertEquals(if (signedOut) "AuthenticationActivity" else "HomeActivity", screens.last())
    }

    companion object {
        const val SAMPLE_USER = "user-ana"
        const val SAMPLE_EMAIL = "ana@learner.example"
        const val SAMPLE_PASSWORD = "135799"
        const val SAMPLE_APP = "vapp-garden"

        /** Seeds the stand-ins from the sample; signed in, the prefs hold what a finished sign-in leaves. */
        fun seedSample(signedOut: Boolean) {
            // Cleared first so repeated runs in one JVM start from identical data.
            FirebaseFirestore.clearAll()
            FirebaseFirestore.loadSeed(File("stubs/sample-data.json"))
            FirebaseAuth.clearAccounts()
            FirebaseAuth.addAccount(SAMPLE_USER, SAMPLE_EMAIL, SAMPLE_PASSWORD)
            val prefs = PrefManager.getInstance()
            // Set before the signed-out return, so both modes skip the first-launch path.
            prefs.isFirstTimeLaunch = false
            // Signed out stops here: the account exists, but no one is signed in and the prefs get
            // no user data.
            if (signedOut) return
            FirebaseAuth.getInstance().signInWithEmailAndPassword(SAMPLE_EMAIL, SAMPLE_PASSWORD)
            prefs.tempId = SAMPLE_USER
            prefs.userId = SAMPLE_USER
            prefs.goToPassCode = false
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document(SAMPLE_USER).get().addOnSuccessListener { doc ->
                val user = doc.toObject(UserModel::class.java)!!
                prefs.currentUserData = user
                // first throws NoSuchElementException if the user has no entry for SAMPLE_APP.
                prefs.currentvAppModel = user.virtualAppIds.first { it.vAppId == SAMPLE_APP }
            }
            db.collection("clients").document(SAMPLE_APP).get().addOnSuccessListener { doc ->
                val client = doc.toObject(ClientModel::class.java)!!
                prefs.currentclientdata = client
                prefs.selectedVappId = client.id
                prefs.selectedVappName = client.name.toString()
                prefs.themeColor = client.titleBarColor
                client.appSettings?.let {
                    prefs.autoNextLesson = it.autoNextLesson
                    prefs.autoPlay = it.autoPlay
                    prefs.playbackSpeed = it.playbackSpeed
                }
            }
            // Runs pending main-looper tasks so listeners posted there have filled the prefs
            // before the app starts.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Runs the app from its launcher until no screen changes for a while; returns the screens seen. */
        fun run(signedOut: Boolean): List<String> {
            seedSample(signedOut)
            System.setProperty("app.s3_endpoint", "http://127.0.0.1:${S3Backend.start(0)}")
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val screens = mutableListOf<String>()
            var activity: Activity? = null
            var lastShown = ""
            var quiet = 0
            var rounds = 0
            // Ends after 40 unchanged rounds (about 20 s of looper time at 500 ms each) or after
            // 1000 rounds, whichever comes first.
            while (quiet < 40 && rounds++ < 1000) {
                if (intent != null) {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(intent.component!!.className) as Class<Activity>
                    // setup() takes the activity through create, start, resume and makes it
                    // visible.
                    activity = Robolectric.buildActivity(type, intent).setup().get()
                    screens += type.simpleName
                    intent = null
                }
                // The real sleep gives background threads time; idleFor then advances the main
                // looper's clock by 500 ms.
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // activity!! relies on the first round having had a launch intent.
                val shown = describe(activity!!)
                if (shown != lastShown) {
                    println(shown)
                    lastShown = shown
                    quiet = 0
                } else quiet++
                intent = shadowOf(app).nextStartedActivity
                // A new screen resets the quiet count so it gets its own settling time.
                if (intent != null) quiet = 0
            }
            return screens
        }

        private fun describe(activity: Activity): String {
            val texts = mutableListOf<String>()
            visibleTexts(activity.window.decorView, texts)
            // Text of the latest dialog is added only while it is still showing.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { visibleTexts(it, texts) }
            return "[${activity.javaClass.simpleName}] " + texts.joinToString(" | ")
        }

        private fun visibleTexts(view: View, into: MutableList<String>) {
            // isShown is false if the view or any ancestor is hidden, so hidden subtrees add
            // nothing.
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) into += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), into)
        }
    }
}
