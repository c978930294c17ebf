/*
 * Turns each topics snapshot into a new list of active TopicModel objects, each stamped with its
 * document id, and sends it to the callback, while a listen error goes to onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetTopicsByCourseIdListener(private val callBack: FirebaseNetworkCallBack) :
    EventListener<QuerySnapshot> {
    override fun onEvent(snapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (e != null) {
            callBack.onError("Listen failed: ${e.message}")
            return
        }
        // A fresh list per event means lists already handed to the callback are never changed
        // later, and an empty snapshot yields an empty list.
        val list = ArrayList<TopicModel>()
        // Firestore supplies a snapshot whenever e is null, which this non-null assertion relies
        // on.
        for (doc in snapshots!!) {
            val topicModel = doc.toObject(TopicModel::class.java)
            topicModel.topicId = doc.id
            if (topicModel.active) {
                list.add(topicModel)
            }
        }
        callBack.onSuccess(list)
    }
}
