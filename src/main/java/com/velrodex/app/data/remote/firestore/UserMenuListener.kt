/*
 * Turns a downloaded menu document into a UserMenu and passes it to the callback. A null snapshot
 * is treated as an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.UserMenu
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserMenuListener(private val callback: FirebaseNetworkCallBack) : OnSuccessListener<DocumentSnapshot> {

    /** Called when User menu has been downloaded */
    override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
        if (null != documentSnapshot) {
            val response: UserMenu? = documentSnapshot.toObject(UserMenu::class.java)
            // A document that maps to null, such as one that does not exist, is still reported as
            // success with a null value. Callers must accept null.
            if(null != response){
                callback.onSuccess(response)
            }else{
                callback.onSuccess(null)
            }
        } else {
            // No documentSnapshot? then some error occurred, pass the error
            callback.onError("document Snapshot in null")
        }
    }
}
