/*
 * Handles the yousure button of the block popup: it only restores the block button's opacity and
 * closes the popup, with no fragment action.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

internal class BlockYousureClickListener(private val listener: BlockPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.fragment.requireView().findViewById<TextView>(R.id.ivBlock).alpha = 1f
        listener.showPopup.dismiss()
    }

}
