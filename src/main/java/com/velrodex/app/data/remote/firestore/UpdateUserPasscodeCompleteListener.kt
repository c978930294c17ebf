package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Completion fires on both success and failure, so "Updated" is sent only when the passcode write
 * succeeded.
 */
class UpdateUserPasscodeCompleteListener(val callBack: FirebaseNetworkCallBack):
    OnCompleteListener<Void> {
        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) callBack.onSuccess("Updated")
        }
    }
