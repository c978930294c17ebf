/*
 * Keeps the caller's commentList in step with a comment query: every snapshot replaces the list's
 * contents with the mapped CommentModels and passes the same list object to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.util.FirebaseNetworkCallBack

import java.util.ArrayList

class LessonCommentsEventListener(
    private val commentList: ArrayList<CommentModel>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {
    override fun onEvent(snapShot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (snapShot != null) {
            commentList.clear()
            for (document in snapShot) {
                val comment = document.toObject(CommentModel::class.java)
                commentList.add(comment)
            }
            callBack.onSuccess(commentList)
        } else {
            // A null snapshot is reported through error.toString(), which yields the text "null"
            // if no error came with it.
            callBack.onError(error.toString())
        }
    }

}
