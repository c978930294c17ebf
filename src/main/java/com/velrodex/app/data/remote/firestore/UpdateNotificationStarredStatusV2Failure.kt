/*
 * Forwards the exception message to the callback's onError on failure; the message must be
 * non-null, as !! asserts.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateNotificationStarredStatusV2Failure (private val callBack: FirebaseNetworkCallBack) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        callBack.onError(exception.message!!)
    }

}
