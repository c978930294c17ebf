/*
 * On failure, passes the exception message to onError and then logs the same message at error
 * level.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class AddCreatedContactFailureListener(var callBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onError(e.message!!)
        Log.e("failed", e.message!!)
    }
}
