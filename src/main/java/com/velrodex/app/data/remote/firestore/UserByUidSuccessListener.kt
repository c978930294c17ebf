/*
 * Reports the id field of the first document a user query returned, or "no data" when it matched
 * nothing.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class UserByUidSuccessListener(val callBack: FirebaseNetworkCallBack) :
    OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(task: QuerySnapshot) {
        if (!task.isEmpty) {
            // Only the first match is used, and a document without an id field passes null as the
            // success value.
            callBack.onSuccess(
                task.documents[0].data?.get("id")
            )
        } else callBack.onError("no data")
    }
}
