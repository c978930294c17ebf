/*
 * Forwards a failed reported-comments query to the callback with the exception's message, or a
 * fixed text when the message is null.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class ReportedCommentsFailureListener(private val callBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(it: Exception) {
        callBack.onError(it.message ?: "Error retrieving reported comments.")
    }
}
