/*
 * Reacts to a tap on the send popup's mail option: it closes the popup, then asks the fragment's
 * view model to start contact mail.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView

import com.velrodex.app.R

class MailOptionClickListener constructor(private val listener: SendPopupClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        val btnSend = listener.fragment.view!!.findViewById<TextView>(R.id.ivSend)
        // Brings the send button back to full opacity before the popup goes away.
        btnSend.alpha = 1f
        listener.showPopup.dismiss()
        listener.fragment.viewModel.onClickContactMail()
    }
}
