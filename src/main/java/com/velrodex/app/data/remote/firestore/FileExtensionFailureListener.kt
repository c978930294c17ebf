/*
 * A single shared OnFailureListener object, attached to a task to receive its failure exception.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener

object FileExtensionFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {

    }
}
