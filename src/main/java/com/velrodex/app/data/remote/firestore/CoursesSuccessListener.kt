/*
 * Converts a courses query result into CourseModel objects and appends the kept ones to the
 * caller's courseList, which is not cleared first, then reports that same list; an empty result
 * goes to onError instead.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CoursesSuccessListener(
    val courseList: MutableList<CourseModel>,
    val callBack: FirebaseNetworkCallBack
) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(snapshot: QuerySnapshot) {
        if (!snapshot.isEmpty) {
            val list = snapshot.documents
            for (i in list) {
                val d = i.toObject(CourseModel::class.java)
                d?.id = i.id
                val courseModel: ClientModel? = Velrodex.prefManager.currentclientdata
                // A document is skipped if the stored client's userId differs from the stored
                // userId, if conversion gave null, or if the course is inactive; the first test
                // does not depend on the document.
                if (!courseModel?.userId.equals(Velrodex.prefManager.userId) || d == null || !d.active
                ) continue
                courseList.add(d)
            }
            callBack.onSuccess(courseList)
        } else {
            callBack.onError("No Courses.")
        }
    }
}
