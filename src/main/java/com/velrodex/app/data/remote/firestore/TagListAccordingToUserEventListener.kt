/*
 * Maps a user document to ContactModel for the callback. A missing or unmappable document becomes
 * a "no contact found" error, and a listener failure is reported as the error's text.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class TagListAccordingToUserEventListener(
    private val callBack: FirebaseNetworkCallBack
) : EventListener<DocumentSnapshot> {
    override fun onEvent(snapShot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (snapShot != null) {
            val user = snapShot.toObject(ContactModel::class.java)
            if(user != null){
                callBack.onSuccess(user)
            }else{
                callBack.onError("no contact found")
            }
        } else if(error != null){
            callBack.onError(error.toString())
        }
    }

}
