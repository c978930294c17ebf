/*
 * Reports a failed Firestore task to the callback as an error, using the exception's toString
 * text, which includes its class name.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class CourseDetailFailureListener(val callBack : FirebaseNetworkCallBack) : OnFailureListener {
    override fun onFailure(exception : Exception) {
        callBack.onError("$exception")
    }
}
