/*
 * Passes a failed task's exception message to the optional callback, using an empty string for a
 * null message. With no callback, the failure is dropped.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class AssociatedAppDataFailureListener(
    private val firebaseNetworkCallBack: FirebaseNetworkCallBack?
) : OnFailureListener {

    override fun onFailure(it: Exception) {
        firebaseNetworkCallBack?.onError(it.message.orEmpty())
    }
}
