/*
 * Extension helpers for fragments, views and strings that build the app's view-model factory, show
 * toasts, alert dialogs, a dropdown popup and a wheel-picker dialog, hide the keyboard, check
 * email format and set the shared selected country. Each helper stands alone and keeps no state of
 * its own; results go back through the passed callbacks or, for the country, through
 * Constants.SELECTED_COUNTRY.
 */
package com.velrodex.app.util

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.custom.Country
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.crm.CountryAdapter
import com.velrodex.app.util.allCountry.getAllCountries
import com.super_rabbit.wheel_picker.WheelPicker

/**
 * Throws ClassCastException unless the application is a Velrodex, whose repository, preferences,
 * API methods and authentication service feed the factory.
 */
fun Fragment.getViewModelFactory(application: Application): ViewModelFactory {
    return ViewModelFactory(
        (application as Velrodex).getFirebaseRepository(),
        application.prefManager, Velrodex.getApiCallMethods(), application.getAuthenticationService()
    )
}


/**
 * A given resId wins over message, and it needs an attached activity; with neither argument set, a
 * NullPointerException is thrown.
 */
fun Fragment.showToast(@StringRes resId: Int? = null, message: String? = null) {
    Toast.makeText(

        this.activity, when (resId) {
            null -> message ?: throw NullPointerException()
            else -> activity?.getString(resId) ?: throw  NullPointerException()
        }, Toast.LENGTH_LONG
    ).show()
}

fun String.isValidEmail(): Boolean =
    if (TextUtils.isEmpty(this)) false else Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Throws NullPointerException when the input method service cannot be obtained.
 */
fun View.hideSoftKeyBoard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            ?: throw NullPointerException()).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows a wrap-content dropdown anchored below this view; each menu item first calls its callback
 * method, then dismisses the popup.
 */
fun View.openUtilityPopup(mCallback: UtilityPopupCallback) {
    val showPopup = PopupHelper.newBasicPopupWindow(context)
    val inflator: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val mainTextView = inflator.inflate(R.layout.custum_toolbar_layout, null)

    showPopup.contentView = mainTextView
    showPopup.width = ViewGroup.LayoutParams.WRAP_CONTENT
    showPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT


    mainTextView.findViewById<TextView>(R.id.home).setOnClickListener {
        // The home callback receives the current user data from the PrefManager singleton.
        mCallback.onClickHome(PrefManager.getInstance().currentUserData)
        showPopup.dismiss()
    }

    mainTextView.findViewById<TextView>(R.id.logout).setOnClickListener {
        mCallback.onClickLogout()
        showPopup.dismiss()
    }

    showPopup.showAsDropDown(this)
}

fun View.filterClicks(mCallback: UtilityPopupCallback) {

}

/**
 * Casts the host activity to AppCompatActivity, and the action bar is shown with an up arrow only
 * after navigating.
 */
fun Fragment.navigateToHomeOnBackPress(actionId: Int) {

    findNavController().navigate(actionId)
    val actionBar = (activity as AppCompatActivity).supportActionBar
    actionBar?.show()
    actionBar?.setDisplayHomeAsUpEnabled(true)
}

/**
 * Opens a full-screen, non-cancelable picker, so the close button is the only way out; it reports
 * the chosen index and value to onItemSelected(Int, String).
 */
fun Fragment.wheelPickerDialog(listdata: List<String>, callback: GeneralCallback) {
    val dialog = Dialog(requireActivity(), R.style.AppBaseTheme_fullscreen)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.apply {
        setBackgroundDrawableResource(R.color.transparent_white)
    }?: throw NullPointerException()
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.layout_country_picker)
    // The wheel's range is 0 to size - 1, one step per list entry; an empty list gives a max of
    // -1.
    dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).max = listdata.size - 1
    dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).min = 0
    dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).adapter =
        CountryAdapter(listdata)
    dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).requestLayout()
    dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).setSelectedTextColor(R.color.black)
    dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).wheelItemCount = 7

    dialog.show()
    dialog.findViewById<ImageView>(R.id.btnClosePicker).setOnClickListener {
        // the first list entry equal to the wheel's current item is taken as the selection
        val lpos = listdata.find {
            it == (
                dialog.findViewById<WheelPicker>(R.id.wheelPickerCountry).currentItem.toString()
            )
        }?: throw NullPointerException()
        val pos = listdata.indexOf(lpos)
        callback.onItemSelected(pos, lpos)
        dialog.dismiss()
    }
}

/**
 * Maps a dialing code such as "+44" to iso, plain code and name from the country list and
 * publishes them; an unknown code yields a null iso and name.
 */
fun Fragment.updateGlobalCountrySelectedValues(countryCode: String = "") {
    try {
        val currentCountryCode =
            if (countryCode.contains("+")) countryCode.substring(1, countryCode.length) else countryCode

        val isoCode = when {
            // "+1" is mapped straight to the United States instead of taking the first list entry
            // with code 1.
            countryCode == "+1" -> "us"
            else -> getAllCountries(requireActivity())?.find {
                it.phoneCode == currentCountryCode
            }?.iso
        }

        val phCode = when {
            // The code is stored without its plus sign: "+44" becomes "44", as in the country list.
            countryCode == "+1" -> "1"
            else -> currentCountryCode
        }

        val countryName = when {
            countryCode == "+1" -> getString(R.string.country_united_states_name)
            else ->
                getAllCountries(requireActivity())?.find {
                    it.phoneCode == currentCountryCode
                }?.name
        }
        Constants.SELECTED_COUNTRY.value = Country(iso = isoCode, phoneCode = phCode, name = countryName)

    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("tag", "exeception")
    }

}

fun Fragment.showAlertDialog(
    message: String,
    okListener: DialogInterface.OnClickListener,
    cancelListener: DialogInterface.OnClickListener?
) {
    // A null cancelListener still shows the cancel button, which then just dismisses the dialog.
    AlertDialog.Builder(requireActivity())
        .setMessage(message)
        .setPositiveButton(
            requireActivity().getString(R.string.ok),
            okListener
        )
        .setNegativeButton(
            requireActivity().getString(R.string.cancel),
            cancelListener
        )
        .create()
        .show()
}

fun Fragment.showAlertDialogWithoutNegativeBtn(
    message: String,
    okListener: DialogInterface.OnClickListener
) {


    AlertDialog.Builder(requireActivity())
        .setMessage(message)
        .setPositiveButton(
            requireActivity().getString(R.string.ok),
            okListener
        )
        .create()
        .show()
}


fun Fragment.hideKeyboard() {
    // Does nothing unless the fragment has both a view and an attached activity.
    view?.let {
        activity?.let { fragmentActivity ->
            fragmentActivity.hideKeyboard(it)
        }
    }
}
