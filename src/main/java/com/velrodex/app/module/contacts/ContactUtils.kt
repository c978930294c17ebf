/*
 * Fragment helpers that show a bottom sheet of contact actions and open SMS or dialer screens
 * through intents. Each sheet action calls the matching callback method and then dismisses the
 * sheet. The @JvmName functions expose the same helpers with the fragment passed as a plain
 * parameter.
 */
package com.velrodex.app.module.contacts

import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrodex.app.R
import com.velrodex.app.module.base.inflate

/**
 * Inflates into the fragment's root view, so the fragment's view must already exist and be a
 * ViewGroup.
 */
fun Fragment.showContactActions(
    contactNumber: String?,
    callback: ContactRelatedCallback
) {
    val bottomSheetDialog =
        BottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialogTheme)
    val view = (view as ViewGroup).inflate(
        R.layout.bottom_view_layout_contact_action
    )
    val tvText = view.findViewById<TextView>(R.id.tvText)
    // A null or empty number hides both the SMS and Call rows, while Activity and Close stay
    // available.
    tvText.isVisible = if (contactNumber.isNullOrEmpty())
        false
    else {
        tvText.text = "SMS"
        true
    }
    tvText.setOnClickListener {
        callback.onSms()
        bottomSheetDialog.dismiss()
    }
    val tvCall = view.findViewById<TextView>(R.id.tvCall)
    tvCall.isVisible = if (contactNumber.isNullOrEmpty()) {
        false
    } else {
        // For example, number "5550100" shows "Call 5550100".
        tvCall.text = "Call ${contactNumber}"
        true
    }
    tvCall.setOnClickListener {
        callback.onCall()
        bottomSheetDialog.dismiss()
    }
    view.findViewById<TextView>(R.id.tvActivity).setOnClickListener {
        callback.onViewActivity()
        bottomSheetDialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvCloseAction).setOnClickListener {
        bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setContentView(view)
    bottomSheetDialog.show()


}

fun Fragment.sendSMS(message: String, phoneNumber: String) {
    // This may be null when no default SMS app is set; the intent is then left for the system to
    // resolve.
    val defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(requireActivity())
    val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
        type = "text/plain"

        // The smsto URI carries the recipient, and the message text goes in EXTRA_TEXT.
        data = Uri.parse("smsto:$phoneNumber")
        putExtra(Intent.EXTRA_TEXT, message)
        if (defaultSmsPackageName != null) {
            `package` = defaultSmsPackageName
        }

    }
    startActivity(sendIntent)
}

fun Fragment.makeCall(phoneNumber: String) {
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
    val intent = Intent(Intent.ACTION_DIAL)
    val uri: Uri = Uri.parse("tel:$phoneNumber")
    intent.data = uri
    requireActivity().startActivity(intent)
}

/**
 * The extension and this function share one JVM signature, because the receiver becomes the first
 * parameter, so a distinct JVM name is required.
 */
@JvmName("showContactActionsFor")
fun showContactActions(fragment: Fragment, contactNumber: String?, callback: ContactRelatedCallback) =
    fragment.showContactActions(contactNumber, callback)

@JvmName("sendSMSFor")
fun sendSMS(fragment: Fragment, text: String, mobile: String) = fragment.sendSMS(text, mobile)

@JvmName("makeCallFor")
fun makeCall(fragment: Fragment, mobile: String) = fragment.makeCall(mobile)
