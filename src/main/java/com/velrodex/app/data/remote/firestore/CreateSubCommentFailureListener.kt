/*
 * Sends the same fixed error text used for top-level comments to the callback, ignoring the
 * exception entirely.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateSubCommentFailureListener(private val callBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onError("failed to create comment")
    }
}
