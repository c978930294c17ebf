/*
 * Logs a fixed line on any failure, without passing the exception on.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object CreateUserDatabaseFailureLogger : OnFailureListener {

    override fun onFailure(e: Exception) {
        Log.e("tag", "failed")
    }

}
