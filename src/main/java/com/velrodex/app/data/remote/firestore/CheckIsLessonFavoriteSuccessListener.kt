/*
 * Turns a query result into a yes or no answer. Any document reports true through onSuccess, while
 * an empty result is reported through onError, so callers receive "not a favorite" as an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class CheckIsLessonFavoriteSuccessListener(
    var callBack: FirebaseNetworkCallBack
):OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(it: QuerySnapshot) {
        //Check for match result
        if (!it.documents.isEmpty()) {
            callBack.onSuccess(true)
        } else {
            callBack.onError("result is empty")
        }
    }

}
