/*
 * Prints a fixed message to standard output when the Firestore task fails and ignores the
 * exception.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener

object UpdateUserAppVersionFailureListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            print("Device token Failure")
        }
    }
