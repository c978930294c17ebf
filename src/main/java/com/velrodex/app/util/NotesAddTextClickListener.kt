/*
 * Switches the note dialog from its root menu to the text-entry panel and raises the soft keyboard
 * for the text field. Of the action buttons only OK stays visible, while the audio panel and both
 * recording buttons are hidden.
 */
package com.velrodex.app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velrodex.app.R

class NotesAddTextClickListener(private val view: View, private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The field takes focus before showSoftInput so that the keyboard opens for it.
        view.findViewById<EditText>(R.id.edt_txt).requestFocus()
        val imm = activity.getSystemService (Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view.findViewById<EditText>(R.id.edt_txt), InputMethodManager.SHOW_IMPLICIT)
        view.findViewById<LinearLayout>(R.id.ll_root).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_add_text).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.btn_start_rec).visibility = View.GONE
        view.findViewById<TextView>(R.id.btn_save_rec).visibility = View.GONE
        view.findViewById<TextView>(R.id.btn_ok).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.ll_add_audio).visibility = View.GONE
    }
}
