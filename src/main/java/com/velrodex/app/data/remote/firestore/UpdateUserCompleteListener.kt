package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Runs once the task finishes, whether it succeeded or failed, and always reports "Updated" to the
 * callback.
 */
class UpdateUserCompleteListener(val callBack: FirebaseNetworkCallBack): OnCompleteListener<Void> {
        override fun onComplete(it: Task<Void>) {
            callBack.onSuccess("Updated")
        }
    }
