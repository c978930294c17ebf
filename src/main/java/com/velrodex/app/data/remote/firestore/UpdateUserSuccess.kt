package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateUserSuccess(private val firebaseNetworkCallBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Runs on any completion, so a failed task still reports "Updated".
        firebaseNetworkCallBack.onSuccess("Updated")
    }

}
