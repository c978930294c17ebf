/*
 * Listens to one document's snapshots and turns each into a SystemStatus for the callback, so it
 * can fire once for every change to that document.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.util.FirebaseNetworkCallBack

class CheckAppStatusListener(var callBack: FirebaseNetworkCallBack) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // A listener error goes to onError and ends handling for this event.
        if (error != null) {

            callBack.onError(error.toString())
            return
        }
        if (value != null) {
            var systemStatus= value.toObject(SystemStatus::class.java)
            // If the conversion yields null, no callback is made for this event.
            systemStatus?.let { callBack.onSuccess(it) }
        } else {
            callBack.onError("Current data: null")
        }
    }
}
