/*
 * Mirrors a tag query into the caller's tagList: each snapshot rebuilds the list from its
 * documents and stores every document's id as tagDocId. That same list object is then sent to the
 * callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.util.FirebaseNetworkCallBack

import java.util.ArrayList

class ManageCourseTagListEventListener(
    private val tagList: ArrayList<TagModel>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {
    override fun onEvent(taskSnapShot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // An empty snapshot clears the tagList and sends the empty list to the callback.
        if (taskSnapShot != null) {
            this.tagList.clear()
            for (document in taskSnapShot) {
                val tag = document.toObject(TagModel::class.java)
                tag.tagDocId = document.id
                this.tagList.add(tag)
            }
            callBack.onSuccess(this.tagList)
        } else if(error != null){
            this.tagList.clear()
            callBack.onError(error.toString())
        }
    }

}
