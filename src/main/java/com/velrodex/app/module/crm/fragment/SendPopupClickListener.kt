/*
 * Opens a send-options popup below the send button, using the shared PopupWindow. Each click
 * inflates the send layout afresh, binds its three image buttons to listeners built from this
 * object, shows the popup and registers a dismiss listener. The sms and notification listeners
 * reach the fragment and the window through this object's public fields to reset the send button's
 * opacity, close the popup and call view model actions.
 */
package com.velrodex.app.module.crm.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.velrodex.app.R

/**
 * Same popup style as the others, but here its buttons pick SMS, notification or mail.
 */
class SendPopupClickListener constructor(
    val fragment: NewCrmFragment,
    val showPopup: PopupWindow
) : View.OnClickListener {
    override fun onClick(btnSend: View) {
        // dim the send button while the popup is open
        val tvSend = fragment.view!!.findViewById<TextView>(R.id.ivSend)
        tvSend.alpha = 0.5f
        val inflater =
            fragment.baseActivity!!.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView = inflater.inflate(R.layout.layout_popup_send, null)
        // Replacing the content on each click means handlers from an earlier opening never carry
        // over to the new buttons.
        showPopup.contentView = popupView
        showPopup.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        showPopup.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT

        val btnSMS = popupView.findViewById<ImageView>(R.id.sms)
        btnSMS.setOnClickListener(SendYesClickListener(this))

        val btnNotification = popupView.findViewById<ImageView>(R.id.notification)
        btnNotification.setOnClickListener(SendYousureClickListener(this))

        val btnMail = popupView.findViewById<ImageView>(R.id.mail)
        btnMail.setOnClickListener(MailOptionClickListener(this))

        showPopup.showAsDropDown(btnSend);

        showPopup.setOnDismissListener(PopupDismissListener(this))
    }
}
