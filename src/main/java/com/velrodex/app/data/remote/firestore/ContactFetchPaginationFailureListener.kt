/*
 * Forwards a failed next-page query to the callback held by the pagination listener, passing only
 * the exception message.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener

class ContactFetchPaginationFailureListener(private val listener: ContactFetchPaginationListener) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        listener.callback.onError(
            e.message!!
        )
    }
}
