package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateUserSuccess(private val firebaseNetworkCallBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // A failed update is reported by the failure listener alone.
        if (task.isSuccessful) firebaseNetworkCallBack.onSuccess("Updated")
    }

}
