/*
 * Watches a query. Whenever it returns at least one document, it passes the MenuList supplied at
 * construction to onSuccess, and listener errors go to onError.
 */
package com.velrodex.app.data.remote.firestore

import android.annotation.SuppressLint
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.util.FirebaseNetworkCallBack

class CheckForInnerPageListener(
    var callBack: FirebaseNetworkCallBack,
    var menuList: MenuList
) : EventListener<QuerySnapshot> {


    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // A listener error is reported and handling of this event stops, so no snapshot is
        // examined.
        if (error != null) {

            callBack.onError(error.toString())
            return
        }
        // A null or empty snapshot with no error produces no callback at all.
        if (value != null && !value.isEmpty) {
            @SuppressLint("RestrictedApi") var resultList =
                value.toObjects(MenuList::class.java)
            for (i in resultList) {
            }
            callBack.onSuccess(menuList)
        }
    }

}
