/*
 * Forwards a failed task's localized exception message to the callback's onError; no fallback text
 * is supplied here.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateLessonFailureListener(private val callBack: FirebaseNetworkCallBack) :
    OnFailureListener {

    override fun onFailure(p0: Exception) {
        callBack.onError(p0.localizedMessage)
    }
}
