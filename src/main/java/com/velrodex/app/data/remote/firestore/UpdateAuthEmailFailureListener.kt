/*
 * Reports any failure to the callback's onError as a fixed email-update text; the exception itself
 * is dropped.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateAuthEmailFailureListener(private val callback: FirebaseNetworkCallBack) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        callback.onError("Email update failed.")
    }
}
