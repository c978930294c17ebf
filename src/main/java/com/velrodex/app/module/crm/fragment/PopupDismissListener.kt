/*
 * Restores full opacity on the fragment's send button whenever the send popup is dismissed, so the
 * button looks active again.
 */
package com.velrodex.app.module.crm.fragment

import android.widget.PopupWindow
import android.widget.TextView

import com.velrodex.app.R

class PopupDismissListener constructor(private val listener: SendPopupClickListener) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val btnSend = listener.fragment.view!!.findViewById<TextView>(R.id.ivSend)
        btnSend.alpha = 1f
    }

}
