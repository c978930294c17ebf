package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateLesson1Success(private val callBack: FirebaseNetworkCallBack) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Runs on any completion; only a successful task reports "Updated" to the callback.
        if (task.isSuccessful) {
            callBack.onSuccess("Updated")
        }
    }

}
