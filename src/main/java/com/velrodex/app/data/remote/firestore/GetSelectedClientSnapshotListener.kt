/*
 * Appends each non-null snapshot of a client document, as a ClientModel, to a list shared with the
 * GetSelectedClientListener that registered it, so every new event for the document adds another
 * entry.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.ClientModel

internal class GetSelectedClientSnapshotListener(private val outer: GetSelectedClientListener, private val menuList: ArrayList<ClientModel>): EventListener<DocumentSnapshot> {
    override fun onEvent(result: DocumentSnapshot?, e: FirebaseFirestoreException?) {

        if (result != null) {
            Log.e(outer.repository.TAG, "getSelectedClient: color 4 ")
            // A missing document maps to null and adds nothing, and a null result, as on a listen
            // error, is ignored.
            result.toObject(ClientModel::class.java)?.let { menuList.add(it) }
        }

    }

}
