/*
 * Refills the caller's lessonsProgressList from a progress query each time the listener fires and
 * passes that same list to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.util.FirebaseNetworkCallBack

import java.util.ArrayList

class ProgressListEventListener(
    private val lessonsProgressList: ArrayList<LessonsPref>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {
    override fun onEvent(snapShot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // An empty snapshot without an error neither clears the list nor calls back, so the
        // previous entries stay in place.
        if (snapShot != null && !snapShot.isEmpty) {
            lessonsProgressList.clear()
            // Prints the snapshot to standard output on every non-empty event.
            println(snapShot)
            for (document in snapShot) {
                val progressDetail = document.toObject(LessonsPref::class.java)
                lessonsProgressList.add(progressDetail)
            }
            callBack.onSuccess(lessonsProgressList)
        } else if (error != null) {
            callBack.onError(error.toString())
        }
    }

}
