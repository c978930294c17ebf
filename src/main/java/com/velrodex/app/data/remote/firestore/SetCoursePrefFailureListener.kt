/*
 * Passes a failed task's exception message to the callback's onError; nothing else is done with
 * the exception.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class SetCoursePrefFailureListener(private val callback: FirebaseNetworkCallBack) :
    OnFailureListener {

    override fun onFailure(p0: Exception) {
        callback.onError(p0.message!!)
    }

}
