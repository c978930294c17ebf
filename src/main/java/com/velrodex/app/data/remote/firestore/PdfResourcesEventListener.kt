/*
 * Converts all documents of a PDF resource query to a list of PdfResourcesResponse in one
 * toObjects call and sends that list to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.PdfResourcesResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

class PdfResourcesEventListener(private val callBack: FirebaseNetworkCallBack) :
    EventListener<QuerySnapshot> {
    override fun onEvent(snapShot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (snapShot != null && !snapShot.isEmpty) {
            callBack.onSuccess(snapShot.toObjects(PdfResourcesResponse::class.java))
        } else if (error != null) callBack.onError(error.toString())
    }

}
