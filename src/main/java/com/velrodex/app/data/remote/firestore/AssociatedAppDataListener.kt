/*
 * Maps every document of a successful query to a VirtualAppModel and hands the list to the
 * optional callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class AssociatedAppDataListener(
    private val firebaseNetworkCallBack: FirebaseNetworkCallBack?
) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(task: QuerySnapshot) {
        // A query with no matches yields an empty list, which is still reported as success.
        val apps = task.toObjects(VirtualAppModel::class.java)
        firebaseNetworkCallBack?.onSuccess(apps)
    }
}
