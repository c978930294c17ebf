/*
 * Gives the id of a newly added document to onSuccess. If the add fails, onError gets a fixed
 * message and the task's exception is not passed on.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.velrodex.app.util.FirebaseNetworkCallBack

class AddUserNotesForArticleCompleteListener(var callBack: FirebaseNetworkCallBack) :
    OnCompleteListener<DocumentReference> {
    override fun onComplete(task: Task<DocumentReference>) {
        if (task.isSuccessful) {
            callBack.onSuccess(task.result?.id)
        } else {
            callBack.onError("Note is not Saved")
        }
    }

}
