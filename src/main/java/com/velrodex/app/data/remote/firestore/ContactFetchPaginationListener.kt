/*
 * Turns a Firestore snapshot into contacts for a callback, or uses it as a trigger to fetch the
 * next page. Without paging it converts the documents itself and saves the last one as the
 * repository's lastVisible cursor. With paging it queries after that cursor and leaves the rest to
 * the success and failure listeners, which share this object's repository, callback and
 * contactList.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.v2.contact.ContactEntity
import com.velrodex.app.data.model.response.v2.contact.toContact
import com.velrodex.app.util.FirebaseNetworkCallBack

class ContactFetchPaginationListener(
    var repository: FireBaseRepository,
    var callback: FirebaseNetworkCallBack,
    var contactList: MutableList<Any>,
    var isPaging: Boolean
) : EventListener<QuerySnapshot?> {
    override fun onEvent(
        snapshot: QuerySnapshot?,
        e: FirebaseFirestoreException?
    ) {
        if (e != null) {
            callback.onError(e.toString())
            return
        }
        if (snapshot != null) {
            // The list is cleared on each non-null snapshot, so the callback receives one page
            // rather than an accumulating list.
            contactList.clear()
            if (isPaging) {
                // Load the page that follows the last document seen so far
                val first: Query = repository.firestore.collection("clients")
                    .document(Velrodex.prefManager.getSelectedVappId()).collection("contacts").orderBy("id")
                // The incoming documents are ignored here, and lastVisible must already hold a
                // document from an earlier page.
                first.startAfter(repository.lastVisible!!).get()
                    .addOnSuccessListener(
                        ContactFetchPaginationSuccessListener(
                            this
                        )
                    )
                    .addOnFailureListener(
                        ContactFetchPaginationFailureListener(
                            this
                        )
                    )
            } else {
                val itemList = snapshot.documents
                if (itemList.size > 0) {
                    repository.lastVisible = itemList[itemList.size - 1]
                }

                for (obj in itemList) {
                    val contact = obj.toObject(
                        ContactEntity::class.java
                    )
                    contactList.add(contact!!.toContact())
                }
                callback.onSuccess(contactList)
            }
        } else {
            // A null snapshot without an error reports the list uncleared.
            callback.onSuccess(contactList)
        }
    }
}
