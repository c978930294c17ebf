/*
 * Listens to a course preference query and, on every snapshot, converts each document to
 * CoursePref and passes a newly built list to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.util.FirebaseNetworkCallBack

class CoursePrefListener(val callBack : FirebaseNetworkCallBack) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        val courseList = arrayListOf<CoursePref>()
        // A null or empty snapshot, including one that arrives with an exception, is reported as
        // an empty list through onSuccess, not through onError.
        if (snapshot != null && !snapshot.isEmpty) {
            snapshot.map {
                val course = it.toObject(CoursePref::class.java)
                courseList.add(course)
            }
            callBack.onSuccess(courseList)
        }else{
            callBack.onSuccess(courseList)
        }
    }
}
