/*
 * A singleton failure listener whose empty body discards the exception.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener

object UpdateCommentFailureListener : OnFailureListener {

    override fun onFailure(p0: Exception) {

    }

}
