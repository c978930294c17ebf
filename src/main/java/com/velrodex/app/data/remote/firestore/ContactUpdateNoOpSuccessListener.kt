package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener

/** A No Op listener which will respond when data is saved in Firestore */
internal object ContactUpdateNoOpSuccessListener : OnSuccessListener<Void> {
    /**
     * Nothing is done once the write completes.
     */
    override fun onSuccess(p0: Void?) {
    }
}
