/*
 * Turns a write task's outcome into a callback: success sends a single-space string to onSuccess,
 * and failure sends the exception's toString, which carries its class name and message.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class SetOrderListCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callBack.onSuccess(" ")
        } else {
            callBack.onError(task.exception.toString())
        }
    }

}
