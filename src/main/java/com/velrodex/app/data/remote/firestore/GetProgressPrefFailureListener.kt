/*
 * Turns a failed task into an error on the callback, sending a one-space message and dropping the
 * exception.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetProgressPrefFailureListener(private val callBack: FirebaseNetworkCallBack) : OnFailureListener {
    override fun onFailure(it: Exception) {
        callBack.onError(" ")
    }

}
