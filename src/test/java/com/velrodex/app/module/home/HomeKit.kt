package com.velrodex.app.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.module.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import com.velrodex.app.util.Constants
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Shared steps of the home-area tests: a small seed, a finished sign-in, the home screen as the app starts it. */
object HomeKit {
    val app get() = RuntimeEnvironment.getApplication()
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /** Client v1, user u1 (email a@x.example) and the app-status document, plus [more] top-level collections. */
    fun seed(systemStatus: Int = 0, more: String = "") {
        // The main build as the launcher starts it, no settings: the user's client app is the selected one.
        System.clearProperty("app.static_vapp_id")
        FirebaseFirestore.clearAll()
        FirebaseFirestore.loadSeed("""{
          "clients": {"v1": {"id": "v1", "name": "Garden", "logo": "", "bottomBarPref": 1, "titleBarColor": "#2E7D32",
              "backgroundColor": "#FFFFFF", "ctaColor": "#2E7D32", "highlightColor": "#66BB6A", "appStatus": 1,
              "__collections__": {"contacts": {"c1": {"id": "u1", "contactId": "c1", "userEmail": "a@x.example", "tagIDs": [1]}}}}},
          "users": {"u1": {"id": "u1", "userEmail": "a@x.example", "deviceToken": "tok", "tagsMigrated": true,
              "virtualAppIds": [{"vAppId": "v1", "userRole": 3}],
              "__collections__": {"virtualApps": {"v1": {"vAppId": "v1", "userRole": 3}}}}},
          "SystemStatus": {"android": {"status": $systemStatus, "statusCode": 503, "title": "Down for upkeep", "description": "Back soon"}},
          "AppVersion": {"android": {"versionNumber": 0}}
          ${if (more.isBlank()) "" else ", $more"}
        }""".byteInputStream())
        FirebaseAuth.clearAccounts()
        FirebaseAuth.addAccount("u1", "a@x.example", "135799")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("a@x.example", "135799")
    }

    /** Prefs as a finished sign-in into v1 leaves them. */
    fun signIn(role: Int = 3) {
        val prefs = PrefManager.getInstance()
        prefs.isFirstTimeLaunch = false
        prefs.userId = "u1"
        prefs.tempId = "u1"
        prefs.selectedVappId = "v1"
        prefs.selectedVappName = "Garden"
        prefs.themeColor = "#2E7D32"
        prefs.currentclientdata = ClientModel(id = "v1", name = "Garden", bottomBarPref = 1, titleBarColor = "#2E7D32",
            backgroundColor = "#FFFFFF", ctaColor = "#2E7D32", highlightColor = "#66BB6A")
        prefs.currentvAppModel = VirtualAppModel(userRole = role, vAppId = "v1")
        prefs.currentUserData = UserModel(id = "u1", virtualAppIds = arrayListOf(VirtualAppModel(userRole = role, vAppId = "v1")))
    }

    fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    fun home(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { settle() }

    fun doc(path: String): Map<String, Any>? {
        var data: Map<String, Any>? = null
        db.document(path).get().addOnSuccessListener { data = it.data }
        settle(2)
        return data
    }

    /** Texts of [textId] in the rows a RecyclerView shows, laid out on a tall screen. */
    fun rows(list: RecyclerView, textId: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    /** The next activity the app started, checked to be a [type]. */
    fun next(type: Class<*>): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(type.name, it?.component?.className)
    }

    /** FileProvider keeps the storage roots it first read; each test has its own storage folder. */
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** Picks "camera" on the open picture sheet; the camera app leaves a small picture where [activity] asked. */
    fun takePhoto(activity: Activity) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        forgetFileProviderRoots()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCamera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        val shot = File(Constants.LOCAL_STORAGE_BASE_PATH_FOR_CONTACT_IMAGE).listFiles()!!.maxByOrNull { it.lastModified() }!!
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        settle(40)
    }
}
