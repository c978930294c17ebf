/*
 * Reports any failure as an empty error message, dropping the exception and its details.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class DeleteNoteFailureListener(private val callback: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callback
            .onError("")
    }
}
