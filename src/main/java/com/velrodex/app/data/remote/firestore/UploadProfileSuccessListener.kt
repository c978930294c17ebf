/*
 * Converts a completed profile upload into its download URL, read from the snapshot's storage
 * reference, and forwards either the URL string or the failure message to the callback.
 */
package com.velrodex.app.data.remote.firestore

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadProfileSuccessListener(val callBack: FirebaseNetworkCallBack):OnSuccessListener<UploadTask.TaskSnapshot> {
    override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
        val downloadUrl = snapshot.storage.downloadUrl
        // onSuccess runs only after this lookup completes, not when the upload ends.
        downloadUrl.addOnSuccessListener(OnSuccessListener<Uri> { uri ->
            callBack.onSuccess(uri.toString())
        }).addOnFailureListener(OnFailureListener {
            callBack.onError(it.localizedMessage)
        })
    }
}
