/*
 * Reads a Firestore query result and, for each course whose tagIDs contain tagId, makes one
 * onSuccess call on the callback, so three matching documents mean three calls.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CourseByTagIdListener(val tagId : Int,val callBack: FirebaseNetworkCallBack) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot : QuerySnapshot) {
        snapshot.documents.forEach {
            val courseModel = it.toObject(CourseModel::class.java)!!
            // The Firestore document id is kept apart from the document's fields, so it is copied
            // onto the model by hand.
            courseModel.id = it.id
            // When no course matches, the callback is never called for this result.
            if (courseModel.tagIDs.contains(tagId)){
                callBack.onSuccess(courseModel)
            }
        }
    }
}
