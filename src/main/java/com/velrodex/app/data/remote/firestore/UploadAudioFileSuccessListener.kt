/*
 * Turns a finished Storage upload into a download URL for the callback, sending the URL string on
 * success, or the error message (or an empty string) on failure.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadAudioFileSuccessListener(val ref: StorageReference, val callBack: FirebaseNetworkCallBack):
    OnSuccessListener<UploadTask.TaskSnapshot> {
        override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
            // Fetching the URL is a second asynchronous request on the reference given at
            // construction, so the callback fires only after that request completes.
            ref.downloadUrl
                .addOnSuccessListener { downloadUri ->
                    val uri=downloadUri.toString()
                    Log.d("url",uri)
                    callBack.onSuccess(downloadUri.toString())
                }
                .addOnFailureListener{
                    callBack.onError(it.localizedMessage?:"")
                }
        }
    }
