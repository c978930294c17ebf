/*
 * Handles a Firestore query for the user's contact by storing the first matching document in
 * preferences and copying its tag ids, published lessons and contact id onto the cached current
 * user. The temporary id is then promoted to userId and given to Crashlytics. onSuccess(true) is
 * sent in every case, including an empty result or an error.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

/** Stores the user's contact details in the current user data and reports success */
internal class ContactDetailsListener(
    private val firebaseNetworkCallBack: FirebaseNetworkCallBack?
) : EventListener<QuerySnapshot> {

    override fun onEvent(result: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (result != null && !result.isEmpty) {
            val contactModel = result.documents.first().toObject(ContactModel::class.java)
            if (null != contactModel) {
                Velrodex.prefManager.setContactData(contactModel)
                // A new UserModel is used when nothing is cached, so the contact fields still get
                // saved.
                val userData = if(null == Velrodex.prefManager.currentUserData) UserModel() else Velrodex.prefManager.currentUserData
                userData?.myVappTagIds = contactModel.tagIDs
                userData?.myVAppPublishedLessons = contactModel.publishedLessons
                userData?.vAppContactId = contactModel.contactId
                // tempId becomes the lasting userId only on this path, where a contact document
                // was found and mapped.
                Velrodex.prefManager.userId = Velrodex.prefManager.tempId
                FirebaseCrashlytics.getInstance().setUserId(PrefManager.instance.tempId)
                // Writing the model back is what makes prefManager store the updated fields.
                Velrodex.prefManager.currentUserData = userData
            }
        }
        firebaseNetworkCallBack?.onSuccess(true)
    }
}
