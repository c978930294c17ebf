/*
 * Handles the yousure button of the suspend popup: it only restores the suspend button's opacity
 * and closes the popup, with no fragment action.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

internal class SuspendYousureClickListener(private val listener: SuspendPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.fragment.requireView().findViewById<TextView>(R.id.ivSuspend).alpha = 1f
        listener.showPopup.dismiss()
    }
}
