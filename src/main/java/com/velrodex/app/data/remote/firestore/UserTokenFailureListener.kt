/*
 * Passes the exception message of a failed query straight to the callback's onError, with no other
 * handling.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UserTokenFailureListener(
    val callBack: FirebaseNetworkCallBack
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        callBack.onError(exception.message!!)
    }
}
