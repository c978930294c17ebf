/*
 * Second step of the chain started by UserSnapshotListener. It stores the user's virtual apps on
 * repository.user and sets the IS_CONTAIN_VIRTUAL_APP flag. It then listens to the whole clients
 * collection and reports the clients whose id matches one of those apps. The reported menuList is
 * one object reused on every report, so anyone holding it sees later changes. Errors from the app
 * lookup are passed straight to the user-level callback.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack

class VirtualAppListCallback(val listener: UserSnapshotListener) : FirebaseNetworkCallBack {
    override fun onSuccess(response: Any?) {
        val list = response as ArrayList<VirtualAppModel>
        // Clearing before addAll makes virtualAppIds hold only the latest lookup's apps.
        listener.repository.user.virtualAppIds.clear()
        listener.repository.user.virtualAppIds.addAll(list)
        val menuList = arrayListOf<ClientModel>()
        menuList.clear()
        // With no apps, an empty menu is reported at once and the stored count is set to 0, but
        // the clients listener below is still attached and reports again.
        if (listener.repository.user.virtualAppIds.size == 0){
            Constants.IS_CONTAIN_VIRTUAL_APP.value = false
            Velrodex.prefManager.setVappCountSize(0)
            listener.callBack.onSuccess(menuList)
        }else{
            Constants.IS_CONTAIN_VIRTUAL_APP.value = true
        }

        // This listener stays active, so every change to the clients collection rebuilds the same
        // menuList and calls onSuccess again; the previous lookup's listener is removed first.
        listener.clientsListener?.remove()
        listener.clientsListener = listener.repository.firestore.collection("clients").addSnapshotListener(object : EventListener<QuerySnapshot>{
            override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
                if (snapshot != null ) {
                    menuList.clear()
                    val clientList = snapshot.toObjects(ClientModel::class.java)
                    for (client in clientList){
                        // Example: apps with vAppIds A and B and clients A, C, B in snapshot order
                        // give a menu of A then B.
                        val preMap = listener.repository.user.virtualAppIds.filter { vAppModel ->
                            vAppModel.vAppId == client.id
                        } as ArrayList
                        if (preMap.isNotEmpty()){
                            menuList.add(client)
                        }
                        // Scanning stops once the menu has one client per app; with no apps this
                        // happens after the first client, so the menu stays empty.
                        if (menuList.size == listener.repository.user.virtualAppIds.size){
                            break
                        }
                    }
                    listener.callBack.onSuccess(menuList)
                }else{
                    listener.callBack.onError("$e")
                }
            }

        })
    }

    /**
     * Lookup errors go to the user-level callback unchanged, and virtualAppIds and the flag stay
     * as they were.
     */
    override fun onError(errorMessages: String) {
        listener.callBack.onError(errorMessages)
    }
}
