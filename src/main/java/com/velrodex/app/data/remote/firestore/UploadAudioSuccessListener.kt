/*
 * After an upload finishes, asks Storage for the uploaded object's download URL and reports it to
 * the callback as a string, or reports the lookup error instead.
 */
package com.velrodex.app.data.remote.firestore

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadAudioSuccessListener(val callBack: FirebaseNetworkCallBack): OnSuccessListener<UploadTask.TaskSnapshot> {
    override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
        // Get a URL to the uploaded content
        val downloadUrl = snapshot.storage.downloadUrl
        // The callback hears nothing until this second request completes, even though the upload
        // itself has already succeeded.
        downloadUrl.addOnSuccessListener(OnSuccessListener<Uri> {
            callBack.onSuccess(it.toString())
        }).addOnFailureListener(OnFailureListener {
            // Handle any errors
            callBack.onError(it.localizedMessage)
        })
    }
}
