/*
 * Maps the outcome of a task that yields a DocumentReference to one of two fixed messages, and the
 * new reference itself is never passed on.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateTagModelCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<DocumentReference> {
    override fun onComplete(task: Task<DocumentReference>) {
        if (task.isSuccessful) {
            callBack.onSuccess("Tag is saved")
        } else {
            callBack.onError("Tag is not Saved")
        }
    }
}
