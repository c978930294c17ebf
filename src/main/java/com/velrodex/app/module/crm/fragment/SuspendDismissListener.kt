/*
 * Resets the suspend button to full opacity whenever the suspend popup closes, by any path,
 * undoing the dimming applied when it opened.
 */
package com.velrodex.app.module.crm.fragment

import android.widget.PopupWindow
import android.widget.TextView
import com.velrodex.app.R

internal class SuspendDismissListener(private val listener: SuspendPopupClickListener) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        listener.fragment.requireView().findViewById<TextView>(R.id.ivSuspend).alpha = 1f
    }

}
