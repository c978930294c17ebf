/*
 * Failure listener passing the exception's localized message to the callback's error path, with no
 * other handling.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateLesson1Failure(private val callBack: FirebaseNetworkCallBack) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        callBack.onError(exception.localizedMessage)
    }

}
