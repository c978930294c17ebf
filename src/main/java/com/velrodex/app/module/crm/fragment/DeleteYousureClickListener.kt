/*
 * Handles the yousure button of the delete popup: it only restores the delete button's opacity and
 * closes the popup, with no fragment action.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

internal class DeleteYousureClickListener(private val listener: DeletePopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.fragment.requireView().findViewById<TextView>(R.id.ivDelete).alpha = 1f
        listener.showPopup.dismiss()
    }
}
