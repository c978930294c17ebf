/*
 * Calls the callback's onSuccess with "Done" whenever the task completes, without checking whether
 * it succeeded, failed or was cancelled.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateLastPushNotificationCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {


    override fun onComplete(p0: Task<Void>) {
        callBack.onSuccess("Done")
    }
}
