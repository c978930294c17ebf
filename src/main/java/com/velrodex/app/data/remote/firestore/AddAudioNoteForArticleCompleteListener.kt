/*
 * Turns completion of an article audio write into a success callback that carries the audio model
 * given at construction, not any result from the task.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.util.FunctionCallBack

class AddAudioNoteForArticleCompleteListener(
    var callBack: FunctionCallBack,
    var audioModel: LessonNotesResponse.AudioModel
) :
    OnCompleteListener<Void> {

    override fun onComplete(task2: Task<Void>) {
        // A failed task makes no call here, so errors must be reported by a separate failure
        // listener.
        if (task2.isSuccessful) {
            callBack.onSuccess(audioModel)
        }
    }
}
