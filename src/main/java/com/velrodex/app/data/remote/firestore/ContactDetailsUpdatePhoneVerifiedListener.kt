/*
 * Handles a Firestore query for the user's contact. The contact is always saved to preferences.
 * When it belongs to userId, userMobileVerified is merged into its document under
 * clients/appId/contacts. After a successful write, ContactUpdateSuccessListener reads this
 * listener's repository and appId to repeat it. Any non-empty result reports onSuccess(true),
 * while an empty result or an error reports onError.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class ContactDetailsUpdatePhoneVerifiedListener(val repository: FireBaseRepository, val userId: String, val appId: String,
                                                      private val firebaseNetworkCallBack: FirebaseNetworkCallBack?) : EventListener<QuerySnapshot> {

    override fun onEvent(result: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // An error or an empty result is reported as an error.
        if (result != null && !result.isEmpty) {
            val contactModel = result.documents.first().toObject(ContactModel::class.java)
            if (null != contactModel) {
                PrefManager.instance.setContactData(contactModel)// set contact model
                // The flag is written only when the contact's id equals userId; a contact with any
                // other id is stored but left unchanged in Firestore.
                if(contactModel.id == userId){
                    Log.e(repository.TAG, "getUserContactDetailsAndUpdatePhoneVerified: user id $userId")
                    val mapData = hashMapOf<String, Any>().apply {
                        put("userMobileVerified", true)
                    }

                    // With no contactId there is no document to address, so no write happens.
                    // SetOptions.merge() changes only userMobileVerified and keeps the other
                    // fields of the contact.
                    if(contactModel.contactId.isNotEmpty()){
                        // update phone verified
                        repository.firestore.collection("clients")
                            .document(appId)
                            .collection("contacts")
                            .document(contactModel.contactId)
                            .set(mapData, SetOptions.merge())
                            .addOnSuccessListener(ContactUpdateSuccessListener(this, contactModel, mapData))
                    }

                    Velrodex.prefManager.currentUserData
                }
            }
            // Success is reported right away, without waiting for the Firestore write to finish.
            firebaseNetworkCallBack!!.onSuccess(true)
        } else firebaseNetworkCallBack?.onError(error?.message ?: "no contact found")
    }
}
