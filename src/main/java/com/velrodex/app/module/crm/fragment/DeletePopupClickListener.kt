/*
 * Opens a confirmation popup below the delete button. A click dims the button to half opacity,
 * inflates a fresh popup layout into the shared PopupWindow, and binds its yes and yousure buttons
 * to listeners that hold this object. It then shows the popup and registers a dismiss listener.
 * Those listeners reach the fragment and the window through this object's public fields.
 */
package com.velrodex.app.module.crm.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.velrodex.app.R

internal class DeletePopupClickListener(
    val fragment: NewCrmFragment,
    val showPopup: PopupWindow
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.requireView().findViewById<TextView>(R.id.ivDelete).alpha = 0.5f
        val inflater =
            fragment.baseActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        // The content is replaced on every click, so handlers bound during an earlier opening
        // never carry over.
        showPopup.contentView = popupView
        showPopup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        showPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupView.findViewById<TextView>(R.id.yes).setOnClickListener(
            DeleteYesClickListener(this)
        )
        popupView.findViewById<TextView>(R.id.yousure).setOnClickListener(
            DeleteYousureClickListener(this)
        )
        showPopup.showAsDropDown(view)
        showPopup.setOnDismissListener(DeleteDismissListener(this))
    }

}
