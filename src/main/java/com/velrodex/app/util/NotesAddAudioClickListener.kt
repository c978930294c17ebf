/*
 * Dismisses the shared dialog, then passes Utility's audio file name and duration, read at click
 * time, with the note id.
 */
package com.velrodex.app.util

import android.view.View

class NotesAddAudioClickListener(private val listeners: Utility.NoteDialogClickListeners, private val noteId: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        Utility.mAppDialog!!.dismiss()
        listeners.onClickAddaudioNoteDialog(Utility.audioFilename, noteId, Utility.duration)
    }
}
