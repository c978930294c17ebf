/*
 * Collects the crmTagID string field of every document in a query result and passes the list to
 * the callback; an empty result is reported as an error instead.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class VelrodexTagIdsSuccessListener(private val networkCallBack: FirebaseNetworkCallBack) :
    OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(taskSnapShot: QuerySnapshot) {
        if (!taskSnapShot.isEmpty) {
            try {
                val crmTagIdList = mutableListOf<String>()
                for (document in taskSnapShot.documents) {
                    // A missing or non-string crmTagID makes this cast throw, and the catch below
                    // turns that into an error message and a printed stack trace.
                    crmTagIdList.add(document["crmTagID"] as String)
                }
                if (crmTagIdList.isNotEmpty()) {
                    networkCallBack.onSuccess(crmTagIdList)
                } else {
                    networkCallBack.onError("crmTagID list is empty")
                }
            } catch (e: Exception) {
                networkCallBack.onError("Exception occur ${e.message}")
                e.printStackTrace()
            }
        } else {
            networkCallBack.onError("velrodexTagIds do not contain any item of given tagIds")
        }
    }
}
