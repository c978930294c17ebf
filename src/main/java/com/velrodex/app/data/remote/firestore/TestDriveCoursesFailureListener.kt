/*
 * Reports any failure of the courses query with an empty error message, so the exception's details
 * never reach the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class TestDriveCoursesFailureListener(private val callBack: FirebaseNetworkCallBack) :
    OnFailureListener {
    override fun onFailure(it: Exception) {
        callBack.onError("")
    }
}
