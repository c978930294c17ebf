/*
 * Turns a finished tag update task into a fixed success or failure message for the callback. The
 * task's exception is not passed on.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class EditTagCompleteListener(val callBack: FirebaseNetworkCallBack) : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        if (it.isSuccessful) {
            callBack.onSuccess("Tag is Updated")
        } else {
            callBack.onError("Tag is not Updated")
        }

    }
}
