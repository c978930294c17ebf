/*
 * Singleton failure listener that only prints a download exception to standard output.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener

object DownloadFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        println("audio file download exception :: $exception")
    }
}
