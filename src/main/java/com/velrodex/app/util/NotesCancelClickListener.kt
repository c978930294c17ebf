/*
 * Closes the note dialog and puts its layout back to the root menu, hiding the button row and both
 * input panels, so the view is back at its first state if shown again.
 */
package com.velrodex.app.util

import android.view.View
import android.widget.LinearLayout
import com.velrodex.app.R

class NotesCancelClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        Utility.mAppDialog!!.dismiss()
        view.findViewById<LinearLayout>(R.id.ll_root).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_add_text).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_add_audio).visibility = View.GONE
    }
}
