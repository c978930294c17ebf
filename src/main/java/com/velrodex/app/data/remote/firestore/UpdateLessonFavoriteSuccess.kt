/*
 * Query success listener: if any document matched, it starts deleting only the first and reports
 * true without awaiting the delete; an empty result reports "Not Found".
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateLessonFavoriteSuccess (private val callBack: FirebaseNetworkCallBack) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        if (!snapshot.isEmpty) {
            snapshot.documents[0].reference.delete()
            callBack.onSuccess(true)
        } else {
            callBack.onError("Not Found")
        }
    }

}
