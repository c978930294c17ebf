/*
 * Failure listener sending the exception message to the callback's onError; the !! assertion
 * requires that message to be non-null.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateUserFailure(private val firebaseNetworkCallBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        firebaseNetworkCallBack.onError(exception.message!!)
    }

}
