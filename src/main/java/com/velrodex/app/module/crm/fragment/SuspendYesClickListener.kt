/*
 * Handles the yes button of the suspend popup, reaching the window and the fragment through the
 * opener listener.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

/**
 * Closes the popup and runs the confirmed suspend action.
 */
internal class SuspendYesClickListener(private val listener: SuspendPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.showPopup.dismiss()
        listener.fragment.suspendContact()
        // Dismissing also runs the dismiss listener, which sets this same alpha; here it is set
        // again after the suspend call.
        listener.fragment.requireView().findViewById<TextView>(R.id.ivSuspend).alpha = 1f
    }

}
