/*
 * Looks up an in-app product by taking the first document of a finished Firestore query and
 * mapping it to StoreListResponse for the callback. An empty result and a failed task both end in
 * the same "IAP not found" error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

class IAPProductViaTagCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            // Only documents[0] is used, and any further matches are ignored.
            if (task.result!!.documents.size > 0) {
                val response =
                    task.result!!.documents[0].toObject(StoreListResponse::class.java)
                callBack.onSuccess(response)
            } else {
                callBack.onError("IAP not found")
            }
        } else {
            callBack.onError("IAP not found")
        }
    }
}
