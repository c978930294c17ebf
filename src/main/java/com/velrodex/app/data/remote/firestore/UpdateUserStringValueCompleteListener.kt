package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * A null callback is allowed, so the update can run with no one listening.
 */
class UpdateUserStringValueCompleteListener(val callBack: FirebaseNetworkCallBack?): OnCompleteListener<Void> {
        override fun onComplete(it: Task<Void>) {
            // Fires after success or failure, and reports "Updated" only on success when a callback is set.
            if (callBack != null && it.isSuccessful) {
                callBack.onSuccess("Updated")
            }
        }
    }
