/*
 * Reports any task failure to the callback as a fixed comment-creation error, discarding the
 * exception's details.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateCommentFailureListener(private val callBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onError("failed to create comment")
    }
}
