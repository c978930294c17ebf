/*
 * Listens to a single notification-status document and sends every update, mapped to
 * UserNotificationStatus, to onSuccess. A null snapshot sends the error's message to onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.UserNotificationStatus
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserNotificationStatusListener(private val callBack: FirebaseNetworkCallBack):EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            // The mapped value is null when the document does not exist, and it is passed on
            // unchanged.
            val response=value.toObject(UserNotificationStatus::class.java)
            callBack.onSuccess(response)
        } else {
            callBack.onError(error?.message!!)
        }
    }

}
