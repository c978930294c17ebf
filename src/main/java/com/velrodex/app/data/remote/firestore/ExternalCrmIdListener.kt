/*
 * Turns a query result into the id of its first document and reports that id to the callback,
 * ignoring any further matches; a null or empty result is reported as an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class ExternalCrmIdListener(val callBack: FirebaseNetworkCallBack) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot?) {
        if (snapshot == null || snapshot.size() == 0) {
            callBack.onError("No document found")
            return
        }

        // pick first document
        val doc = snapshot.documents[0]
        val docId = doc.id
        callBack.onSuccess(docId)
    }
}
