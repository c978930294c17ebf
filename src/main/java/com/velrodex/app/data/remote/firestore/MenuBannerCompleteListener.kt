/*
 * Reads the first document of a finished banner query as a BannerImage for the callback; an empty
 * result is reported as the error text "null".
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.BannerImage
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class MenuBannerCompleteListener(private val callback: FirebaseNetworkCallBack) :
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            if (task.result!!.documents.isEmpty()) callback.onError("null") else callback.onSuccess(
                task.result!!.documents[0].toObject(
                    BannerImage::class.java
                )
            )
        } else {
            // A failed task passes the exception's message, or "Unknown Error" when there is no
            // message or no exception.
            callback.onError(task.exception?.message ?: "Unknown Error")
        }
    }

}
