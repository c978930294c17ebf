package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateNoteTxtSuccess(private val callBack: FirebaseNetworkCallBack) : OnCompleteListener<Void>{
    override fun onComplete(task: Task<Void>) {
        // Reports success whether or not the task succeeded, since the outcome is never checked.
        callBack.onSuccess("Note text updated")
    }

}
