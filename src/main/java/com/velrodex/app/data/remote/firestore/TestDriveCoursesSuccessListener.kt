/*
 * Converts each document of a successful courses query to a CourseModel carrying its document id,
 * then reports the list.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class TestDriveCoursesSuccessListener(private val callBack: FirebaseNetworkCallBack) :
    OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        val list = ArrayList<CourseModel>()
        for (document in snapshot.documents) {
            val item = document.toObject(CourseModel::class.java)?.apply {
                // Set the course id to the document ID
                id = document.id
            }
            // A document that converts to null throws before the callback is reached. A query with
            // no matches gives success with an empty list.
            if (item != null) {
                list.add(item)
            } else throw NullPointerException()
        }
        callBack.onSuccess(list)
    }
}
