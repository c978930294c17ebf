package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateAuthEmailCompleteListener(private val callback: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {

    /**
     * The task's outcome is not checked here, so this message is sent on every completion.
     */
    override fun onComplete(task: Task<Void>) {
        callback.onSuccess("Email updated !")
    }
}
