/*
 * Failure listener that only logs an error-level line under a fixed tag.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object UpdateNotificationIsStarredFailure : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.e("tag","")
    }

}
