/*
 * Maps each document of a user query to UserModel and sends it to onSuccess, with one call per
 * document. An empty result calls neither onSuccess nor onError, so the caller hears nothing.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserLiveDataListener(private val callBack: FirebaseNetworkCallBack) :OnSuccessListener<QuerySnapshot>{
    override fun onSuccess(queryDocumentSnapshots: QuerySnapshot) {
        if (!queryDocumentSnapshots.isEmpty) {
            for (document in queryDocumentSnapshots) {
                val response = document.toObject(UserModel::class.java)
                callBack.onSuccess(response)
            }
        }
    }

}
