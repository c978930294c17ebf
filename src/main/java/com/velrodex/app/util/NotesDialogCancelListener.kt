/*
 * When the note dialog is cancelled, restores the player's play state from the saved isPlaying
 * flag; with no player nothing happens.
 */
package com.velrodex.app.util

import android.content.DialogInterface
import com.google.android.exoplayer2.SimpleExoPlayer
import com.velrodex.app.data.local.sharedprefrence.PrefManager

class NotesDialogCancelListener (private val player: SimpleExoPlayer?) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        player?.playWhenReady = PrefManager.getInstance().isPlaying
    }
}
