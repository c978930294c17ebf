/*
 * Groups unrelated helpers behind one object: dp and sp to pixel conversion, a right-to-left
 * layout check, a test button that crashes when tapped, opening an app's store page, building a
 * default image URL from a name, and logging a screen-view analytics event.
 */
package com.velrodex.app.module.custom_picker.utils.scroll

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics

object Utils {
    var TAG: String = Utils::class.java.simpleName
    /**
     * Adds the button on top of the activity's existing content; the margins are raw pixels, not
     * dp.
     */
    fun crashButton(requireActivity : FragmentActivity){
        val crashButton = Button(requireActivity)
        crashButton.text = "Test!"
        crashButton.setOnClickListener {
            // The throw happens on the main thread and nothing catches it, so the app crashes.
            throw RuntimeException("Test Crash") // Force a crash
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (layoutParams).setMargins(150, 80, 50, 0)
        requireActivity.addContentView(crashButton, layoutParams)
    }
    fun defaultImage(name : String): String{
        return "https://images.example/users/generatingImage?name="+name
    }
    fun toPixels(res: Resources, dp: Float): Int {
        val scale: Float = res.displayMetrics.density
        // Multiplies by density and truncates: 10dp at density 2.75 gives 27.5, which returns 27.
        return (dp * scale).toInt()
    }
    fun toScreenPixels(res: Resources, sp: Float): Int {
        // Unlike toPixels, this applies the user's font scale as well as density, then truncates.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            res.displayMetrics
        ).toInt()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun isRtl(res: Resources): Boolean {
        // layoutDirection needs API 17, so the version check runs first and older devices get
        // false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && res.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
    fun interface AppVersionCallBack {
        fun onUpdate()
    }

    fun gotoPlayStoreToUpdate(appPackageName: String, activity: Activity) {
        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            // Limits the intent to the Play Store app; if that app is missing, startActivity
            // throws ActivityNotFoundException.
            goToMarket.setPackage("com.android.vending")
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Play Store app not available: open the link with any handler
            goToMarket.setPackage(null)
            // This second call is not guarded, so it throws if no app can open the link.
            activity.startActivity(goToMarket)
        }
    }
    @SuppressLint("MissingPermission")
    fun  setScreen(firebaseAnalytics: FirebaseAnalytics, className: String) {
        val b = Bundle()
        b.putString(FirebaseAnalytics.Param.SCREEN_NAME, className) //screen name goes here
        // Records a screen_view event whose screen name is the given class name.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, b)
    }
}
