/*
 * Reads the deviceToken string from the first document of a query result, mapped to UserModel, and
 * passes it to the callback's onSuccess. An empty result becomes an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class UserTokenSuccessListener(
    val callBack: FirebaseNetworkCallBack
) : OnSuccessListener<QuerySnapshot?> {

    override fun onSuccess(documentSnapshots: QuerySnapshot?) {
        if (!documentSnapshots!!.isEmpty) {

            val document = documentSnapshots.documents[0]
            val response: UserModel? = document.toObject(UserModel::class.java)

            // This is null when toObject returns null, and onSuccess still receives that null.
            val dataModel: String? = response?.deviceToken

            callBack.onSuccess(dataModel)
        } else {
            callBack.onError("No virtual app found in your account.")
        }
    }


}
