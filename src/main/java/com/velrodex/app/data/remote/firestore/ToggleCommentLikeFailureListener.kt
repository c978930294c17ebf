/*
 * Forwards a failed task's exception message to the callback's onError, using a generic try-later
 * text when the message is null.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class ToggleCommentLikeFailureListener(private val callBack : FirebaseNetworkCallBack) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        callBack.onError(exception.message ?: "Error ! try later.")
    }
}
