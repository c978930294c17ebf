/*
 * Finishes a paged contact query started by ContactFetchPaginationListener. It appends each
 * returned document, converted to a contact, to that listener's contactList and moves the
 * repository's lastVisible cursor to the page's final document.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.v2.contact.ContactEntity
import com.velrodex.app.data.model.response.v2.contact.toContact

class ContactFetchPaginationSuccessListener(private val listener: ContactFetchPaginationListener) : OnSuccessListener<QuerySnapshot?> {
    override fun onSuccess(documentSnapshots: QuerySnapshot?) {
        val itemList = documentSnapshots!!.documents
        // With an empty result the cursor stays put and the callback still gets the list.
        if (itemList.size > 0) {
            listener.repository.lastVisible =
                itemList[itemList.size - 1]
        }


        for (obj in itemList) {
            val contact = obj.toObject(
                ContactEntity::class.java
            )
            listener.contactList.add(contact!!.toContact())
        }
        listener.callback.onSuccess(listener.contactList)
    }
}
