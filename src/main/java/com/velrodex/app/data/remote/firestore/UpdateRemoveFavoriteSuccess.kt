/*
 * Query success listener: the first matching document alone is deleted and true reported at once,
 * not after the delete finishes; no match reports "Not Found".
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateRemoveFavoriteSuccess (private val callBack: FirebaseNetworkCallBack): OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        if (!snapshot.isEmpty){
            snapshot.documents[0].reference.delete()
            callBack.onSuccess(true)

        }else{
            callBack.onError("Not Found")
        }
    }

}
