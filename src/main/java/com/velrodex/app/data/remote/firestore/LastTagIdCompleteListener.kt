/*
 * Finds the largest tag id among a query's documents. The shared tagList is refilled with the
 * mapped TagModels and sorted ascending by id with TagIdComparator. The last entry's id goes to
 * the callback, or 0 when there are no documents.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.util.FirebaseNetworkCallBack

import java.util.ArrayList

class LastTagIdCompleteListener(
    private val tagList: ArrayList<TagModel>,
    private val callBack: FirebaseNetworkCallBack
) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if(task.isSuccessful){
            tagList.clear()
            for(document in task.result!!.documents){
                val tag = document.toObject(TagModel::class.java)!!
                tagList.add(tag)
            }
            // Ids 3, 7 and 5 sort to 3, 5, 7, so 7 is reported.
            if(tagList.size > 1){
                tagList.sortWith(TagIdComparator())
            }
            if(tagList.isEmpty())
                callBack.onSuccess(0)
            else callBack.onSuccess(tagList[tagList.lastIndex].id)
        }else{
            callBack.onError("Error fetch tag id")
        }
    }
}
