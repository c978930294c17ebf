/*
 * Reads the tagsMigrated flag from the first document of a query result, mapped to UserModel, and
 * hands it to the callback's onSuccess. An empty result becomes an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class TagMigratedValueSuccessListener(
    val callBack: FirebaseNetworkCallBack
) : OnSuccessListener<QuerySnapshot?> {

    override fun onSuccess(documentSnapshots: QuerySnapshot?) {
        if (!documentSnapshots!!.isEmpty) {

            val document = documentSnapshots.documents[0]
            val response: UserModel? = document.toObject(UserModel::class.java)

            // This is null when toObject returns null, and that null is still passed to onSuccess
            // rather than treated as an error.
            val dataModel: Boolean? = response?.tagsMigrated

            callBack.onSuccess(dataModel)
        } else {
            callBack.onError("No data found.")
        }
    }
}
