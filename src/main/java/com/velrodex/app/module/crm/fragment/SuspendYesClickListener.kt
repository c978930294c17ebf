package com.velrodex.app.module.crm.fragment

import android.view.View
import android.widget.TextView
import com.velrodex.app.R

/**
 * Only closes the popup; no suspend action runs here.
 */
internal class SuspendYesClickListener(private val listener: SuspendPopupClickListener) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.showPopup.dismiss()
        // Runs after dismiss, which already restored alpha through the dismiss listener.
        listener.fragment.requireView().findViewById<TextView>(R.id.ivSuspend).alpha = 1f
    }

}
