/*
 * Checks task.isSuccessful once completion fires and sends a fixed deleted or not-deleted message,
 * and the exception from a failed task is not reported.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class DeleteTagModelCompleteListener(private val callback: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callback.onSuccess("Tag is deleted")
        } else {
            callback.onError("Tag is not deleted")
        }
    }
}
