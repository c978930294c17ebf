package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateTagIdsKeyDbCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {
    /**
     * Both outcomes go to onSuccess, so callers only see the difference in the message text.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callBack.onSuccess("tag key is created")
        } else {
            callBack.onSuccess("tag key is create failed")
        }
    }
}
