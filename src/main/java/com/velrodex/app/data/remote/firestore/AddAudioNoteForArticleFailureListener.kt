/*
 * Passes a failed task's localized exception message to the callback's onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FunctionCallBack

class AddAudioNoteForArticleFailureListener(var callBack:FunctionCallBack): OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onError(e.localizedMessage)
    }
}
