/*
 * Handles a one-time read of a single user document. When the document maps to a UserModel and
 * isSaveUserData is true, the temporary id becomes userId and is given to Crashlytics. The model
 * is also cached as the current user. In both cases the model goes to onSuccess.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserDataDocumentListener(private val isSaveUserData: Boolean, private val firebaseNetworkCallBack: FirebaseNetworkCallBack?) : OnSuccessListener<DocumentSnapshot> {

    override fun onSuccess(documentSnapshot: DocumentSnapshot) {
        val response: UserModel? = documentSnapshot.toObject(UserModel::class.java)
        // A missing document maps to null, which is reported as an error.
        if (null != response) {
            if(isSaveUserData) {
                // userId must be set before the Crashlytics call, because that call reads it back.
                Velrodex.prefManager.userId = Velrodex.prefManager.tempId
                FirebaseCrashlytics.getInstance().setUserId(Velrodex.prefManager.userId)
                Velrodex.prefManager.currentUserData = response
            }
            firebaseNetworkCallBack?.onSuccess(response)
        } else firebaseNetworkCallBack?.onError("User not found")
    }
}
