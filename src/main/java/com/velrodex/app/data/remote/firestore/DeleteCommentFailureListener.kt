/*
 * Reports a failure to the callback as the exception's full toString text, class name included.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class DeleteCommentFailureListener(
    private val callback: FirebaseNetworkCallBack
) : OnFailureListener {
    override fun onFailure(e: Exception) {

        callback.onError(e.toString())
    }
}
