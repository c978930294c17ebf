package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.Constants

@Suppress("UNCHECKED_CAST")
internal class GetSelectedClientListener (
    internal val repository: FireBaseRepository,
    private val virtualAppId: String): EventListener<DocumentSnapshot>  {
    private var clientRegistration: ListenerRegistration? = null
    /**
     * Only a non-null snapshot is handled; an error with a null snapshot is ignored and nothing is
     * reported.
     */
    override fun onEvent(result: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (result != null) {
            // Returns without handling the snapshot if the user document is missing, since toObject
            // returns null.
            repository.user = result.toObject(UserModel::class.java) ?: return
            val virtualAppList: ArrayList<ClientModel> = ArrayList()
            virtualAppList.clear()
            // An empty virtualAppIds list also resets the stored vapp count to zero; a non-empty
            // list leaves the count unchanged.
            if (repository.user.virtualAppIds.size == 0) {
                Constants.IS_CONTAIN_VIRTUAL_APP.value = false
                Velrodex.prefManager.vappCountSize = 0
            } else {
                Constants.IS_CONTAIN_VIRTUAL_APP.value = true
            }

            // Each user snapshot replaces the listener on this client document, so only one
            // listener at a time appends to its own list.
            clientRegistration?.remove()
            clientRegistration = repository.firestore.collection("clients")
                .document(virtualAppId)
                .addSnapshotListener(
                    GetSelectedClientSnapshotListener(
                        this,
                        virtualAppList
                    )
                )

            for (docId in repository.user.virtualAppIds) {
            }
        }
    }



}
