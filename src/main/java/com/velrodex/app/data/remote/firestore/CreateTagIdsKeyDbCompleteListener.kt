package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateTagIdsKeyDbCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {
    /**
     * A failed write goes to onError, so callers do not take it for a created key.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callBack.onSuccess("tag key is created")
        } else {
            callBack.onError("tag key is create failed")
        }
    }
}
