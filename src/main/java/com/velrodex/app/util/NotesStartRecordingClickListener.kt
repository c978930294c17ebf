/*
 * Starts audio capture for a note, first hiding the button row and showing the stop button so the
 * user can end it.
 */
package com.velrodex.app.util

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velrodex.app.R

class NotesStartRecordingClickListener(private val view: View, private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.GONE
        view.findViewById<TextView>(R.id.btn_stop_rec).visibility = View.VISIBLE
        Utility.startRecording(activity)
    }
}
