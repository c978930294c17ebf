/*
 * Keeps a caller-supplied comment list in step with a query: each snapshot rebuilds the list in
 * place and passes that same list to the callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetSubCommentListListener(private val subCommentList:ArrayList<CommentModel>, private  val callBack: FirebaseNetworkCallBack):
    EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, e: FirebaseFirestoreException?) {

        if(value!=null){
            // Clearing first makes the list mirror only the latest snapshot instead of appending
            // every result again.
            subCommentList.clear()
            for (result in value){
                val m = result.toObject(CommentModel::class.java)
                subCommentList.add(m)
            }
            callBack.onSuccess(subCommentList)
        }else{
            // If e is also null, e.toString() gives the text "null".
            callBack.onError(e.toString())
        }

    }
}
