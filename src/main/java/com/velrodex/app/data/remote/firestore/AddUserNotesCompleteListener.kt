/*
 * Reports completion of a Void write. Success passes an empty string, and any failure sends a
 * fixed message instead of the exception's own text.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class AddUserNotesCompleteListener(var callBack: FirebaseNetworkCallBack) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callBack.onSuccess("")
        } else {
            callBack.onError("Exp. in note updation task")
        }
    }
}
