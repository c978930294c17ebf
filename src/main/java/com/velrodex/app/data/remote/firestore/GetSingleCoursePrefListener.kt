/*
 * Listens to one document and forwards it as a CoursePref, so the callback can fire again on every
 * later change to that document.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * A document that maps to null reports an error, as does a null snapshot.
 */
internal class GetSingleCoursePrefListener(val callBack: FirebaseNetworkCallBack): EventListener<DocumentSnapshot>  {
    override fun onEvent(payload: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if(payload!=null){



            // The elvis branch runs only when toObject returns null, as for a missing document; a
            // mapped object skips it because also returns that object.
            payload.toObject(CoursePref::class.java)?.also {
                callBack.onSuccess(it)
            } ?: callBack.onError("")
        }else{
            // The exception e is not passed on, so both error paths send an empty message.
            callBack.onError("")
        }
    }
}
