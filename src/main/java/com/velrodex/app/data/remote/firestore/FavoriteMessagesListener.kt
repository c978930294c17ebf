package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.FavoriteModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import kotlin.jvm.internal.Ref

/**
 * Keeps the shared list in favList in step with the query, replacing its contents on each
 * snapshot.
 */
class FavoriteMessagesListener(
    val callback: FirebaseNetworkCallBack,
    val favList: Ref.ObjectRef<ArrayList<FavoriteModel>>
) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // An error returns before the list is touched, so the earlier contents remain.
        if (error != null) {
            callback.onError("$error")
            return
        }
        // A null snapshot leaves the old list in place and reports an error instead of clearing
        // it.
        if (value != null) {
            favList.element!!.clear()
            for (favItem in value.documents) {
                val favouriteItem = favItem.toObject(FavoriteModel::class.java)
                if (favouriteItem != null) {
                    favouriteItem.id = favItem.id
                }
                // A document that maps to null throws here, after the list has already been
                // cleared.
                favList.element!!.add(favouriteItem!!)
            }
            callback.onSuccess(favList.element!!)
        } else {
            callback.onError("Current data: null")
        }
    }
}
