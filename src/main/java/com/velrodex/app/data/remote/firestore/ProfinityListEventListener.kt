/*
 * Passes a document mapped to ProfinityModel to the callback each time the listener fires.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.ProfinityModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class ProfinityListEventListener(
    private val callBack: FirebaseNetworkCallBack,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(taskSnapShot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        // A null snapshot or a missing document leaves this null, and the event is dropped without
        // any callback; e is never consulted.
        val profinityDetails = taskSnapShot?.toObject(ProfinityModel::class.java)
        if (profinityDetails != null) {
            callBack.onSuccess(profinityDetails)
        }
    }

}
