/*
 * Turns a completed task with no result into a fixed confirmation string passed to the callback's
 * onSuccess.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateCommentSuccessListener(private val callBack: FirebaseNetworkCallBack) :
    OnSuccessListener<Void> {
    override fun onSuccess(unused: Void?) {
        callBack.onSuccess("Comment added.")
    }
}
