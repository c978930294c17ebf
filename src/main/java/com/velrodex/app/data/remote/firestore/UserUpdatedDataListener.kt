/*
 * A snapshot listener for a user document that runs on each event. Each event is mapped to
 * UserModel and passed to onSuccess. When isSaveUserData is set, the mapped user is also stored in
 * PrefManager first.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class UserUpdatedDataListener(val isSaveUserData: Boolean, val firebaseNetworkCallBack: FirebaseNetworkCallBack): EventListener<DocumentSnapshot> {
    override fun onEvent(p0: DocumentSnapshot?, p1: FirebaseFirestoreException?) {

        // An error event, or a document that does not map to a user, is reported as an error.
        var tempData = p0?.toObject(UserModel::class.java)
        // toObject gives null for a document that does not exist, so an absent user also ends
        // here, with the fallback text when the event carries no exception.
        if (tempData == null) return firebaseNetworkCallBack.onError(p1?.message ?: "User not found")
        if(isSaveUserData) {
            /* Account data updated */
            PrefManager.instance.userId = PrefManager.instance.tempId
            FirebaseCrashlytics.getInstance().setUserId(PrefManager.instance.userId)
            PrefManager.instance.setCurrentUserData(tempData)
        }
        firebaseNetworkCallBack.onSuccess(tempData)

    }
}
