/*
 * Sends a failed read's localized exception message to onError. This is the failure path that
 * pairs with CheckDataCompleteListener.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class CheckDataFailureListener(var callBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onError(e.localizedMessage)
    }

}
