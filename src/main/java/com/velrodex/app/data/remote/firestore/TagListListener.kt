/*
 * Rebuilds a shared tag list from each live query snapshot, storing each document's id on its tag,
 * and reports the list.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class TagListListener(
    private val tagList: ArrayList<TagModel>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {
    /**
     * With no snapshot and no error, nothing is reported.
     */
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Any non-null snapshot counts as success, even an empty one, which leaves the list empty.
        if (snapshot != null) {
            tagList.clear()
            for (document in snapshot) {
                val tag = document.toObject(TagModel::class.java)
                tag.tagDocId = document.id
                tagList.add(tag)
            }
            callBack.onSuccess(tagList)
        } else error?.let { callBack.onError(it.toString()) }
    }
}
