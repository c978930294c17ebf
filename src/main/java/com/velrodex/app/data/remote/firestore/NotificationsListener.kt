/*
 * Rebuilds a shared notification list from each live query snapshot and passes the list to the
 * callback. Each item is tagged with its document id.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.util.FirebaseNetworkCallBack

class NotificationsListener(
    private val notificationList: ArrayList<NotificationItem>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // A null or empty snapshot reports "No notification found", and the Firestore error itself
        // is not passed on.
        if (snapshot != null && !snapshot.isEmpty) {
            // Clearing first makes the list hold only the latest snapshot's notifications.
            notificationList.clear()
            var item: NotificationItem? = null
            // toObjects keeps the snapshot's document order, so index i pairs each item with its
            // own document id.
            snapshot.toObjects(NotificationItem::class.java).forEachIndexed { i, notificationItem ->
                item = notificationItem
                notificationItem.notificationID = snapshot.documents[i].id
                notificationList.add(item!!)
            }
            callBack.onSuccess(notificationList)
        } else callBack.onError("No notification found")

    }
}
