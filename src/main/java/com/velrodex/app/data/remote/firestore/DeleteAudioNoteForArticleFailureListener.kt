/*
 * Forwards a failure's localizedMessage, the message text without the class name, to the
 * callback's onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FunctionCallBack

class DeleteAudioNoteForArticleFailureListener(private val callback: FunctionCallBack) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.onError(e.localizedMessage)
    }
}
