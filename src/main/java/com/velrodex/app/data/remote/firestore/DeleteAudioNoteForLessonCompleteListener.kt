/*
 * Every completion goes to onSuccess with the task's success flag, so a failed task is reported as
 * false, not through onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FunctionCallBack

class DeleteAudioNoteForLessonCompleteListener(private val callback: FunctionCallBack) :
    OnCompleteListener<Void> {
    /**
     * Reports whether the task completed successfully.
     */
    override fun onComplete(task: Task<Void>) {
        callback.onSuccess(task.isSuccessful)
    }
}
