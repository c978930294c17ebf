/*
 * Handles the notification button of the send popup: it restores the send button's opacity, closes
 * the popup, then calls the view model's notification handler.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

internal class SendYousureClickListener(private val listener: SendPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.fragment.requireView().findViewById<TextView>(R.id.ivSend).alpha = 1f
        listener.showPopup.dismiss()
        listener.fragment.viewModel.onClickContactNotification()
    }

}
