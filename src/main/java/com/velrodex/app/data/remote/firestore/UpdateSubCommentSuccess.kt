/*
 * Empty completion listener: any completion, successful or failed, triggers nothing.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object UpdateSubCommentSuccess : OnCompleteListener<Void>{
    override fun onComplete(task: Task<Void>) {
    }

}
