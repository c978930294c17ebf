/*
 * Receives progress snapshots from a Firebase Storage upload task and currently takes no action on
 * them.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.UploadTask

object UploadAudioFileProgressListener : OnProgressListener<UploadTask.TaskSnapshot> {
    override fun onProgress(snapshot: UploadTask.TaskSnapshot) {

    }
}
