/*
 * Converts a reported-comments query result into a list of ReportModel items and passes it to the
 * callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.ReportModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class ReportedCommentsSuccessListener(private val callBack: FirebaseNetworkCallBack) :
    OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(it: QuerySnapshot?) {
        val items = ArrayList<ReportModel>()
        // For a null or empty result the callback is never called, so the caller gets neither
        // success nor error.
        if (it != null && !it.isEmpty) {
            items.clear()
            for (document in it.documents) {
                val item = document!!.toObject(ReportModel::class.java)
                // Documents that convert to null are skipped, not reported.
                if (item != null) {
                    items.add(item)
                }
            }
            callBack.onSuccess(items)
        }

    }
}
