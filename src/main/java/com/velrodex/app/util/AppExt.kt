/*
 * Extension helpers on Context and Activity for toasts, the soft keyboard, the home screen's
 * bottom bar, the status bar colour, wiping the app's cache and files, and finding the user's
 * country. Most extensions have a top-level twin that takes the receiver as its first argument.
 * Where both would compile to the same static signature, @JvmName renames the twin.
 */
package com.velrodex.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Country
import com.velrodex.app.util.allCountry.getAllCountries
import java.util.Locale

// Helpers for activities, and the call forms in which callers pass an extension's receiver as the
// first argument.

fun Context.showToast(@StringRes resId: Int? = null, message: String? = null) {
    // With resId set, message is ignored; otherwise message is shown as passed.
    Toast.makeText(this, if (resId != null) getString(resId) else message, Toast.LENGTH_LONG).show()
}

/**
 * The named argument binds msg to message, so resId stays null.
 */
fun Context.showToast(msg: String?) = showToast(message = msg)

@JvmName("showToastMessage")
fun showToast(context: Context, message: String?) = context.showToast(message = message)

@JvmName("showToastIn")
fun showToast(context: Context, @StringRes resId: Int? = null, errorMessage: String? = null) =
    context.showToast(resId, errorMessage)

/**
 * Uses the view's window token, so the view has to be attached to a window; flags 0 hide the
 * keyboard however it was shown.
 */
fun FragmentActivity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun getDigitsFromFormattedNumber(editText: EditText) = editText.getDigitsFromFormattedNumber()

fun hasNonValidValue(liveData: MutableLiveData<String>) = liveData.hasNonValidValue()

fun getM3U8Url(url: String, bucketName: String) = url.getM3U8Url(bucketName)

/** Shows the home screen's bottom bar and its centre badge. */
fun Activity.showBottomNav() {
    // findViewById gives null on a screen without these views, and the call then does nothing.
    findViewById<View>(R.id.bottom_nav)?.visibility = View.VISIBLE
    findViewById<View>(R.id.tv_fab_bottom)?.visibility = View.VISIBLE
}

@JvmName("showBottomNavOf")
fun showBottomNav(activity: Activity) = activity.showBottomNav()

fun Activity.hideBottomNav() {
    findViewById<View>(R.id.bottom_nav)?.visibility = View.GONE
    findViewById<View>(R.id.tv_fab_bottom)?.visibility = View.GONE
}

@JvmName("hideBottomNavOf")
fun hideBottomNav(activity: Activity) = activity.hideBottomNav()

/**
 * Color.parseColor throws IllegalArgumentException on a colour string it cannot read.
 */
fun changeStatusBarColor(activity: Activity, color: String) {
    activity.window.statusBarColor = Color.parseColor(color)
}

/** Deletes the app's cached and stored files; false when something could not be deleted. */
fun deleteAppData(context: Context): Boolean =
    try {
        (context.cacheDir.listFiles().orEmpty().toList() + context.filesDir.listFiles().orEmpty().toList())
            .all { it.deleteRecursively() }
    } catch (e: SecurityException) {
        // all() above already returns false at the first entry deleteRecursively cannot fully
        // remove, and the entries after it are left in place; this catch handles a refused access.
        false
    }

/** The country of the SIM, else of the network, else of the device locale. */
fun Activity.getCurrentCounty(): Country? {
    // The nullable cast lets a device without a telephony service fall through to the locale.
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val iso = listOf(tm?.simCountryIso, tm?.networkCountryIso, Locale.getDefault().country)
        .firstOrNull { !it.isNullOrEmpty() } ?: return null
    // SIM and network codes are lower case and locale codes upper case, hence the case-insensitive
    // match; null when the country list is null or has no entry for the code.
    return getAllCountries()?.find { it.iso.equals(iso, ignoreCase = true) }
}

@JvmName("currentCountyOf")
fun getCurrentCounty(activity: Activity) = activity.getCurrentCounty()
