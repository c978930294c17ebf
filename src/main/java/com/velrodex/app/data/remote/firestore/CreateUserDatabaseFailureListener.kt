/*
 * Passes the exception's toString, which includes its class name and message, to the callback as
 * the error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateUserDatabaseFailureListener(private val callback: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.onError(e.toString())
    }
}
