/*
 * Ignores the empty task result and gives the callback a fixed, user-facing confirmation that the
 * comment was deleted.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class DeleteCommentSuccessListener(
    private val callback: FirebaseNetworkCallBack
) :
    OnSuccessListener<Void> {
    override fun onSuccess(unused: Void?) {
        callback.onSuccess("Your comment has been deleted.")
    }
}
