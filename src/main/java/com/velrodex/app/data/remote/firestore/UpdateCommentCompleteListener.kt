/*
 * A singleton completion listener with an empty body, so the task's result is ignored.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object UpdateCommentCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(p0: Task<Void>) {

    }

}
