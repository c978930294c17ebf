/*
 * After a Firebase Storage download to the given file succeeds, prints that file's absolute path
 * to standard output, and the task snapshot is unused.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import java.io.File

class DownloadToLocalFileSuccessListener(private val localFile: File) : OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    override fun onSuccess(taskSnapshot: FileDownloadTask.TaskSnapshot) {
        println("cache path :: " + localFile.absolutePath)
    }
}
