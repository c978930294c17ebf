/*
 * Handles the yes button of the delete popup, reaching the window and the fragment through the
 * opener listener.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

/**
 * Closes the popup and runs the confirmed delete action.
 */
internal class DeleteYesClickListener(private val listener: DeletePopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.showPopup.dismiss()
        listener.fragment.deleteContact()
        // Dismissing also runs the dismiss listener, which sets this same alpha; here it is set
        // again after the delete call.
        listener.fragment.requireView().findViewById<TextView>(R.id.ivDelete).alpha = 1f
    }

}
