package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateAuthEmailCompleteListener(private val callback: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {

    /**
     * This message is sent only when the task completes successfully.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callback.onSuccess("Email updated !")
        }
    }
}
