/*
 * Maps a single lesson document to LessonsResponse and passes it to the callback, or reports the
 * listener error when no snapshot arrives.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

import java.util.ArrayList

class LessonsDetailEventListener(
    private val lessonsList: ArrayList<*>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value != null) {
            lessonsList.clear()
            val data = value.toObject(LessonsResponse::class.java)
            // A snapshot of a missing document maps to null and produces no callback.
            if (data != null) {
                callBack.onSuccess(data)
            }
        } else if (error != null) {
            callBack.onError(error.toString())
        }
    }

}
