/*
 * Maps each document of a query to TagArticlesResponse and calls onSuccess once per article, not
 * once for the list, so an empty result calls nothing.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TagArticlesResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetTagArticlesDataSuccessListener(val catId: String, val callBack: FirebaseNetworkCallBack): OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(it: QuerySnapshot?) {
        val documents = it!!.documents
        for (document in documents) {
            val article = document.toObject(TagArticlesResponse::class.java)
            // Only when catId is "1" is the document id copied into articleId; otherwise the
            // mapped object keeps whatever articleId it had.
            if(catId == "1"){
                article!!.articleId = document.id
            }
            callBack.onSuccess(article)
        }
    }

}
