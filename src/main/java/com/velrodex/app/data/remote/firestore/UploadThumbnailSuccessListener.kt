package com.velrodex.app.data.remote.firestore

import android.net.Uri
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadThumbnailSuccessListener(val callBack: FirebaseNetworkCallBack): OnSuccessListener<UploadTask.TaskSnapshot> {
        override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
            val downloadUrl = snapshot.storage.downloadUrl
            // No failure listener is attached, so if the URL fetch fails the callback is never
            // called.
            downloadUrl.addOnSuccessListener(OnSuccessListener<Uri> { uri ->
                callBack.onSuccess(uri.toString())
            })
        }
    }
