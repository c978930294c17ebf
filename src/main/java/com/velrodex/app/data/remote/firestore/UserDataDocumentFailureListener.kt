/*
 * Passes a failed user document read to onError, using an empty string when the exception has no
 * message.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserDataDocumentFailureListener(private val firebaseNetworkCallBack: FirebaseNetworkCallBack?) : OnFailureListener {

    override fun onFailure(it: Exception) {
        firebaseNetworkCallBack?.onError(it.message ?: "")
    }
}
