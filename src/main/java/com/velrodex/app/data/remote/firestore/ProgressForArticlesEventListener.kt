/*
 * Maps an article progress document to ArticlePref and passes it to the callback, or reports the
 * listener error when there is no snapshot.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.ArticlePref
import com.velrodex.app.util.FirebaseNetworkCallBack

class ProgressForArticlesEventListener(
    private val callBack: FirebaseNetworkCallBack
) : EventListener<DocumentSnapshot> {
    override fun onEvent(snapShot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // Checking data first skips snapshots of documents that do not exist, and these produce no
        // callback unless an error is set.
        if (snapShot != null && snapShot.data != null) {
            val progressDetail = snapShot.toObject(ArticlePref::class.java)
            if (progressDetail != null) {
                callBack.onSuccess(progressDetail)
            }
        } else if (error != null) {
            callBack.onError(error.toString())
        }
    }
}
