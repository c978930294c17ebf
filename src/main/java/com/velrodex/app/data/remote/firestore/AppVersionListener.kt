/*
 * Listens to one Firestore document, turns each update into an AppVersion and passes it to the
 * callback. When no snapshot arrives, it passes the error's text instead.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.util.FirebaseNetworkCallBack

class AppVersionListener(private val callBack: FirebaseNetworkCallBack) :
    EventListener<DocumentSnapshot> {
    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // With a null snapshot, the error's toString text is reported. If the error is null as
        // well, Kotlin produces the string "null".
        if (snapshot != null) {
            val version = snapshot.toObject(AppVersion::class.java)
            // If the document does not exist, toObject gives null and an error is reported.
            if (version != null) callBack.onSuccess(version)
            else callBack.onError("App version document does not exist")
        } else callBack.onError(error.toString())

    }

}
