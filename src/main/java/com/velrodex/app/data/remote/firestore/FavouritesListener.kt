package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.FavoriteModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import kotlin.jvm.internal.Ref

/**
 * Same behaviour as FavoriteMessagesListener: it refills the shared favList on every
 * snapshot.
 */
class FavouritesListener(
    val callback: FirebaseNetworkCallBack,
    val favList: Ref.ObjectRef<ArrayList<FavoriteModel>>
) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            callback.onError("$error")
            return
        }
        // When the query becomes empty, the list is cleared and the empty list is
        // reported.
        if (value != null) {
            favList.element!!.clear()
            for (favItem in value.documents) {
                val favouriteItem = favItem.toObject(FavoriteModel::class.java)
                if (favouriteItem != null) {
                    favouriteItem.id = favItem.id
                }
                // A null mapping throws here and leaves the list partly filled.
                favList.element!!.add(favouriteItem!!)
            }
            callback.onSuccess(favList.element!!)
        } else {
            callback.onError("Current data: null")
        }
    }
}
