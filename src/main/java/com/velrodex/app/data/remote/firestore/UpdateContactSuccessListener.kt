/*
 * On a successful task, sends a fixed contact-updated text to the callback's onSuccess; the Void
 * result is not used.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateContactSuccessListener(private val callBack: FirebaseNetworkCallBack) :
    OnSuccessListener<Void> {

    override fun onSuccess(documentSnapshot: Void?) {
        callBack.onSuccess("Contact Updated Successfuly")

    }
}
