/*
 * Passes the message of a failed task's exception to the callback's onError and does nothing else.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class DeeplinkFailureListener(val callBack: FirebaseNetworkCallBack) : OnFailureListener {
    override fun onFailure(exception : Exception) {
        callBack.onError(exception.message!!)
    }
}
