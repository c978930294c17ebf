package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Runs once the task finishes, whether it succeeded or failed, and reports "Updated" to the
 * callback only when it succeeded.
 */
class UpdateUserCompleteListener(val callBack: FirebaseNetworkCallBack): OnCompleteListener<Void> {
        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) callBack.onSuccess("Updated")
        }
    }
