/*
 * Reports a completed write as a fixed success string, or as the text of task.exception on
 * failure; concatenation with an empty string turns a null exception into "null".
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateUserDatabaseCompleteListener(private val callback: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callback.onSuccess("Success")
        } else {
            callback.onError("" + task.exception)
        }
    }
}
