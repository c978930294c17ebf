/*
 * Empty failure listener: a failure triggers no callback or log.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener

object UpdateSubCommentFailure : OnFailureListener {
    override fun onFailure(exception: Exception) {
    }

}
