/*
 * Logs how many articles a query returned; as a singleton with no callback, it passes nothing back
 * to the caller.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.TagArticlesResponse

internal object GetTagArticlesDataLogListener: OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(it: QuerySnapshot?) {
        // A null snapshot logs nothing.
        if(it!=null){
            var list = it.toObjects(TagArticlesResponse::class.java)
            Log.e("ARTICLE ","3 ===> "+list.size)
        }
    }

}
