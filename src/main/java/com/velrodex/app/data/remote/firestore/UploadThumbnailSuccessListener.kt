/*
 * Resolves the download URL of a finished thumbnail upload and sends its string form to the
 * callback, reusing UploadThumbnailFailureListener for lookup errors.
 */
package com.velrodex.app.data.remote.firestore

import android.net.Uri
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadThumbnailSuccessListener(val callBack: FirebaseNetworkCallBack): OnSuccessListener<UploadTask.TaskSnapshot> {
        override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
            // The URL comes from the snapshot's own storage reference, so no reference needs to be
            // passed in.
            val downloadUrl = snapshot.storage.downloadUrl
            // A failed URL fetch is reported like a failed upload.
            downloadUrl.addOnSuccessListener(OnSuccessListener<Uri> { uri ->
                callBack.onSuccess(uri.toString())
            }).addOnFailureListener(UploadThumbnailFailureListener(callBack))
        }
    }
