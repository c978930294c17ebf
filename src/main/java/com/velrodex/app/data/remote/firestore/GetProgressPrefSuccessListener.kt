/*
 * Maps a fetched document to LessonsPref and hands the result to the callback's success path.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetProgressPrefSuccessListener(private val callBack: FirebaseNetworkCallBack) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(it: DocumentSnapshot) {
        // toObject yields null for a document that does not exist, and that null still goes to
        // onSuccess.
        val lessonsPref = it.toObject(LessonsPref::class.java)
        callBack.onSuccess(lessonsPref)

    }

}
