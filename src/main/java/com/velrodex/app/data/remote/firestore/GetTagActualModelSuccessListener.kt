/*
 * Takes the first document of a tag query, maps it to TagModel, stamps it with the document id and
 * hands it to the callback, while an empty result is reported as an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetTagActualModelSuccessListener(val callBack: FirebaseNetworkCallBack): OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(it: QuerySnapshot) {

        //documents[0] Assuming only one document will be matched
        if(it.documents.size>0){
            val model = it.documents[0].toObject(TagModel::class.java)
            if (model != null) {
                model.tagDocId = it.documents[0].id
            }
            // A document that maps to null is still passed on as a success, with no id set.
            callBack.onSuccess(model)
        }else{
            callBack.onError("")
        }

    }


}
