/*
 * Singleton listener that prints the progress of a file download as a whole percentage.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.OnProgressListener

object DownloadProgressListener : OnProgressListener<FileDownloadTask.TaskSnapshot> {
    override fun onProgress(taskSnapshot: FileDownloadTask.TaskSnapshot) {
        // For 512 of 2048 bytes this gives 25.0, printed as 25. The double math avoids integer
        // truncation, and a zero total gives NaN, which converts to 0.
        println("audio download progressing : ${(taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount).toInt()}%...")

    }
}
