/*
 * Saves a live client document and its app settings into the app's preferences, then signals
 * success with an empty string.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class VAppDataListener(private val callBack: FirebaseNetworkCallBack) :
    EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // A null snapshot reports an empty error message, and the Firestore error is not passed
        // on.
        if (value != null) {
            val response = value.toObject(ClientModel::class.java)
            // The converted object is stored even when it is null, which happens when the document
            // does not exist.
            Velrodex.prefManager.setCurrentclientdata(response)
            // Playback settings are copied only when both the client and its appSettings are
            // non-null. Otherwise the earlier preference values stay.
            response?.appSettings?.apply {
                Velrodex.prefManager.autoNextLesson = autoNextLesson
                Velrodex.prefManager.autoPlay = autoPlay
                Velrodex.prefManager.playbackSpeed = playbackSpeed
            }
            callBack.onSuccess("")
        } else callBack.onError("")
    }
}
