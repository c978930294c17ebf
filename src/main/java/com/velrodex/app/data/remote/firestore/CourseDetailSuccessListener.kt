/*
 * Turns one fetched course document into a CourseModel and passes it to the callback's onSuccess.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CourseDetailSuccessListener(val callBack: FirebaseNetworkCallBack) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot?) {
        // A null or non-existent document makes no callback at all, neither onSuccess nor onError.
        if (snapshot != null && snapshot.exists()) {
            val courseModel = snapshot.toObject(CourseModel::class.java) as CourseModel
            callBack.onSuccess(courseModel)
        }
    }
}
