/*
 * Watches the current user's document. On each change it stores the converted UserModel in
 * repository.user, then asks the repository for the user's associated virtual apps and hands the
 * answer to a VirtualAppListCallback that points back to this listener. That callback reads
 * repository, callBack and clientsListener from here, so this object holds the state for the whole
 * chain. A null snapshot, or a conversion or lookup call that throws, is reported through onError
 * with an empty message.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class UserSnapshotListener(
    val repository: FireBaseRepository,
    val callBack: FirebaseNetworkCallBack
) : EventListener<DocumentSnapshot> {
    // The clients listener of the latest virtual-app lookup; replaced on the next one.
    var clientsListener: ListenerRegistration? = null

    override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
        if (snapshot != null) {
            try {
                repository.user = snapshot.toObject(UserModel::class.java)!!
                repository.getAssociatedAppData(userId = PrefManager.getInstance().userId,
                    firebaseNetworkCallBack = VirtualAppListCallback(this@UserSnapshotListener))
            }catch (e1 : Exception){
                e1.printStackTrace()
                callBack.onError("")
            }
        } else {
            e?.printStackTrace()
            callBack.onError("")
        }

    }
}
