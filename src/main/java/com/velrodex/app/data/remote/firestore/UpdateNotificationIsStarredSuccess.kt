/*
 * Logs "success" at error level on every completion, without checking whether the task succeeded.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object UpdateNotificationIsStarredSuccess : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log.e("tag","success")
    }

}
