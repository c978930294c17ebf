/*
 * Runs after the first phone-verified write succeeds and sends the same merged map to the same
 * contact document, taking repository and appId from the listener that started the write. A
 * successful second write does nothing. A failed one is only logged, so the first callback never
 * hears the outcome.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.SetOptions
import com.velrodex.app.data.model.request.ContactModel

internal class ContactUpdateSuccessListener(
    private val listener: ContactDetailsUpdatePhoneVerifiedListener,
    private val contactModel: ContactModel,
    private val mapData: HashMap<String, Any>
    ) : OnSuccessListener<Void> {
    override fun onSuccess(p0: Void?) {
        // write the same data to the contact document again
        listener.repository.firestore.collection("clients")
            .document(listener.appId)
            .collection("contacts")
            .document(contactModel.contactId)
            .set(mapData, SetOptions.merge())
            .addOnSuccessListener(ContactUpdateNoOpSuccessListener)
            .addOnFailureListener {
                Log.e(listener.repository.TAG, "getUserContactDetailsAndUpdatePhoneVerified: addOnFailureListener ")
            }
    }

}
