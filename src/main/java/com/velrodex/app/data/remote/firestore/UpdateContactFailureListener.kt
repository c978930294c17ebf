/*
 * Hands a failed task's exception message to the callback's onError without any other handling or
 * translation.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateContactFailureListener(private val callBack: FirebaseNetworkCallBack) :
    OnFailureListener {

    override fun onFailure(p0: Exception) {
        callBack.onError(p0.message!!)
    }
}
