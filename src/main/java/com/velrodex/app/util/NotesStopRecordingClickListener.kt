/*
 * Stops the recording, then swaps the start and stop buttons out for the save button and shows the
 * button row again, readying the note to be saved.
 */
package com.velrodex.app.util

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velrodex.app.R

class NotesStopRecordingClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        Utility.stopRecording()
        view.findViewById<TextView>(R.id.btn_start_rec).visibility = View.GONE
        view.findViewById<TextView>(R.id.btn_save_rec).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.btn_stop_rec).visibility = View.GONE
    }
}
