package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * The list is cleared on each non-empty snapshot event, so a second snapshot event does not add
 * items again.
 */
internal class GetStoreListingListener(private val storeList:MutableList<StoreListResponse>,private val callBack: FirebaseNetworkCallBack) :EventListener<QuerySnapshot>  {
    override fun onEvent(value: QuerySnapshot?, e: FirebaseFirestoreException?) {

        // An empty result is treated as an error; e is null then, so the message becomes the text
        // "null".
        if (value != null && !value.isEmpty) {
  storeList.clear()
  for (item in value) {


      // The Firestore document id is not part of the mapped fields, so it is copied onto the model
      // here.
      var storeListingModel = item.toObject(StoreListResponse::class.java)!!
      storeListingModel.id = item.id
      storeList.add(storeListingModel)
  }
    callBack.onSuccess(storeList)
}else{
    callBack.onError("" + e?.message)
}


    }
}
