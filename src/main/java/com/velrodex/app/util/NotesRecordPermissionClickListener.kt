/*
 * Opens the audio-recording panel of the note dialog once microphone access is granted, leaving
 * only the start-recording button among the recording controls. Without that permission it only
 * asks for it and changes no views, so the panel appears on a later tap.
 */
package com.velrodex.app.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velrodex.app.R

class NotesRecordPermissionClickListener(private val activity: Activity, private val view: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only RECORD_AUDIO is checked here; the storage permissions are requested alongside it
        // but are not tested.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Request code 0; this class does not handle the result.
            ActivityCompat.requestPermissions(activity, permissions, 0)
        } else {
            view.findViewById<LinearLayout>(R.id.ll_root).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.ll_add_audio).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btn_start_rec).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btn_save_rec).visibility = View.GONE
            view.findViewById<TextView>(R.id.btn_ok).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.ll_add_text).visibility = View.GONE
        }
    }
}
