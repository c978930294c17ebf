/*
 * Handles the sms button of the send popup: it closes the popup, restores the send button's
 * opacity, then calls the view model's SMS handler.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

internal class SendYesClickListener(private val listener: SendPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.showPopup.dismiss()
        listener.fragment.requireView().findViewById<TextView>(R.id.ivSend).alpha = 1f
        listener.fragment.viewModel.onClickContactSms()
    }

}
