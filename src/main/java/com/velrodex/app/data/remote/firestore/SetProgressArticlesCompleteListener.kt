/*
 * Maps a completed write task to the callback with fixed texts: onSuccess gets a saved notice and
 * onError a not-saved notice, and the task's exception is not passed on.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class SetProgressArticlesCompleteListener(private val callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callBack.onSuccess("mArticlePref is Saved")
        } else {
            callBack.onError("mArticlePref is not Saved")
        }
    }

}
