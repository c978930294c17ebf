/*
 * Handles the yes button of the block popup, reaching the window and the fragment through the
 * opener listener.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

/**
 * Closes the popup and runs the confirmed block action.
 */
internal class BlockYesClickListener(private val listener: BlockPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.showPopup.dismiss()
        listener.fragment.blockContact()
        // Dismissing also runs the dismiss listener, which sets this same alpha; here it is set
        // again after the block call.
        listener.fragment.requireView().findViewById<TextView>(R.id.ivBlock).alpha = 1f
    }

}
