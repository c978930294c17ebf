/*
 * After an image upload succeeds, resolves the uploaded object's download URL through its snapshot
 * and hands the URL string or the lookup error to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadImageToSuccessListener(val callBack: FirebaseNetworkCallBack): OnSuccessListener<UploadTask.TaskSnapshot> {
    override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
        // A failed URL lookup reaches onError even though the upload itself succeeded.
        val downloadUrl = snapshot.storage.downloadUrl
        downloadUrl.addOnSuccessListener(OnSuccessListener {
            callBack.onSuccess(it.toString())
        }).addOnFailureListener(OnFailureListener {
            callBack.onError(it.localizedMessage)
        })
    }
}
