/*
 * Toggles one notification id in a user's read-id list once the document read succeeds. The id is
 * removed if present and added otherwise, then the list is written back. When the snapshot maps to
 * nothing, the document is created holding just that id.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.UserNotificationStatus
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateNotificationReadStatusV2Listener(
    val notificationId: String,
    val ref: DocumentReference,
    val callBack: FirebaseNetworkCallBack
) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(it: DocumentSnapshot?) {
        // A null snapshot ends here with no callback at all.
        it?.let {
            var existingNotification =
                it.toObject(UserNotificationStatus::class.java)
            existingNotification?.readIds?.let { readIds ->
                if (readIds.isNotEmpty() && readIds.contains(notificationId))
                    readIds.remove(notificationId)
                else
                    readIds.add(notificationId)
            }
            if (existingNotification != null) {
                // Needs readIds non-null whenever the document maps; both this update and the set
                // below report "Done" on any completion, successful or not.
                ref.update(hashMapOf<String, Any>("readIds" to existingNotification.readIds!!))
                    .addOnCompleteListener {
                        callBack.onSuccess("Done")
                    }
            } else {
                ref.set(UserNotificationStatus(readIds = arrayListOf(notificationId)))
                    .addOnCompleteListener {
                        callBack.onSuccess("Done")
                    }
            }
        }
    }

}
