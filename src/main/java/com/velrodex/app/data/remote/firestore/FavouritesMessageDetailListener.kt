/*
 * Keeps the caller's notificationList in step with a notification query: each non-empty snapshot
 * replaces its contents and reports it, while an empty or null snapshot reports an error and
 * leaves the old contents in place.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.util.FirebaseNetworkCallBack

class FavouritesMessageDetailListener(
    val notificationList: ArrayList<NotificationItem>,
    val callback: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (value != null && !value.isEmpty) {
            notificationList.clear()
            val data = value.toObjects(NotificationItem::class.java)
            // toObjects keeps the documents' order, so index i pairs each item with its own
            // document, whose id is copied in.
            for ((i, favItem) in data.withIndex()) {
                favItem.notificationID = value.documents[i].id
                notificationList.add(favItem)
            }
            callback.onSuccess(notificationList)
        } else {
            callback.onError("No notification found")
        }
    }
}
