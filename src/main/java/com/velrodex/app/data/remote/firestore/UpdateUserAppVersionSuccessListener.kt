/*
 * Handles a Firestore query result: a non-null snapshot is mapped to a list of AppInfo objects,
 * and a null snapshot is printed to standard output.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.AppInfo

object UpdateUserAppVersionSuccessListener : OnSuccessListener<QuerySnapshot?> {
    override fun onSuccess(snapshot: QuerySnapshot?) {
        if (snapshot != null) {
            val versions = snapshot.toObjects(AppInfo::class.java)
        } else {
            print("Snapshot====null")
        }
    }
}
