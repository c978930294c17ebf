package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateNoteTxtSuccess(private val callBack: FirebaseNetworkCallBack) : OnCompleteListener<Void>{
    override fun onComplete(task: Task<Void>) {
        // Reports success only when the task succeeded, and an error otherwise.
        if (task.isSuccessful) {
            callBack.onSuccess("Note text updated")
        } else {
            callBack.onError("Note text not updated")
        }
    }

}
