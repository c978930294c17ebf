/*
 * Reports any query failure to the callback with the same "IAP not found" text and discards the
 * exception itself.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class IAPProductViaTagFailureListener (private val callBack: FirebaseNetworkCallBack):
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onError("IAP not found")
    }
}
