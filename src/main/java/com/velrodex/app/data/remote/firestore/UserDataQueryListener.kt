/*
 * Handles a one-time query for user documents. Each result is mapped to UserModel and reported
 * through onSuccess. When isSaveUserData is true, each one is also cached as the current user and
 * the temporary id is promoted.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserDataQueryListener(private val isSaveUserData: Boolean, private val firebaseNetworkCallBack: FirebaseNetworkCallBack?) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(queryDocumentSnapshots: QuerySnapshot) {
        // An empty result is reported as an error.
        if (!queryDocumentSnapshots.isEmpty) {
            // Each matching document fires its own onSuccess. With two matches the callback runs
            // twice, and when saving, the second model is the one left in currentUserData.
            for (document in queryDocumentSnapshots) {
                val response = document.toObject(UserModel::class.java)
                if(isSaveUserData) {
                    // The tempId promotion and the Crashlytics id are set again for every
                    // document, not once per query.
                    Velrodex.prefManager.userId = Velrodex.prefManager.tempId
                    FirebaseCrashlytics.getInstance().setUserId(Velrodex.prefManager.userId)
                    Velrodex.prefManager.currentUserData = response
                }
                firebaseNetworkCallBack?.onSuccess(response)
            }
        } else firebaseNetworkCallBack?.onError("User not found")
    }
}
