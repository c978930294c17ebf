/*
 * Runs at app launch. If the launch intent has any extras, it copies a fixed set of notification
 * keys into a JSON object, serializes it with Gson and stores it, flagged as coming from a
 * notification, in the "NotificationData" preferences. When Utility.isNotVelrodex() holds, it
 * resets old local data once. It then looks up a pending Firebase dynamic link and saves its URL
 * in PrefManager. It shows SplashFragment whether that lookup succeeds or fails, so startup always
 * moves on.
 */
package com.velrodex.app.module.splash

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.util.Utility
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Named

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var firebaseDynamicLinks: FirebaseDynamicLinks

    @Inject
    @Named("NotificationData")
    lateinit var notificationDataPrefs: SharedPreferences

    @Inject
    lateinit var prefManager: PrefManager
    
    @Inject
    lateinit var mFireBaseRepo : FireBaseRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before any later
        // step in this method reads them.
        Injector.get().inject(this)

        super.onCreate(savedInstanceState)

        // Any extras at all mark the launch as from a notification. Keys not in the list below are
        // dropped.
        if(intent.extras != null) {
            val objct = JSONObject()

            for(key in intent.extras!!.keySet()) {
                val value = intent.extras!!.get(key)

                if(key.equals("starred") ||
                        key.equals("description") ||
                        key.equals("active") ||
                        key.equals("userId") ||
                        key.equals("read") ||
                        key.equals("timestamp") ||
                        key.equals("title") ||
                        key.equals("type") ||
                        key.equals("deeplink") ||
                        key.equals("componentType") ||
                        key.equals("virtualAppId"))
                    // Per JSONObject.put, a null value removes the key instead of storing it.
                    objct.put(key, value)
            }

            val gson = Gson()

            val editor = notificationDataPrefs.edit()
            editor.putString("data", gson.toJson(objct))
            editor.putBoolean("isFromNotification", true)
            // commit writes synchronously, so the stored payload and flag are saved before startup
            // continues.
            editor.commit()
        }

        if(Utility.isNotVelrodex()) {
            // This runs once, guarded by oldLocalDataCleared. With no userId, the preferences are
            // cleared directly; otherwise the repository signs the user out. The flag is set
            // afterwards in both cases.
            if(!prefManager.oldLocalDataCleared) {
                if(prefManager.userId.isEmpty())
                    prefManager.clearPrefData()
                else
                    mFireBaseRepo.signout()

                prefManager.oldLocalDataCleared = true
            }
        }

        handleDynamicLink(intent)
    }

    private fun handleDynamicLink(intent: Intent) {
        // The success listener is tied to this activity, so it is removed once the activity stops.
        // The failure listener is not tied to it.
        firebaseDynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(
                this,
                OnSuccessListener<PendingDynamicLinkData?> { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null
                    if (pendingDynamicLinkData?.link != null) {
                        deepLink = pendingDynamicLinkData.link
                        // Only a non-null link overwrites dynamicLinkData; otherwise any earlier
                        // value stays.
                        prefManager.dynamicLinkData = deepLink.toString()
                    }

                    openSplashFragment()
                })
            .addOnFailureListener { e ->
                Log.w(TAG, "getDynamicLink:onFailure", e)
                openSplashFragment()
            }
    }

    private fun openSplashFragment() {
        // commitAllowingStateLoss lets the transaction go through even if the async link callback
        // arrives after the activity state was saved.
        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, SplashFragment.newInstance())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        val TAG = SplashActivity::class.java.simpleName
    }
}
