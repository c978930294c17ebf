/*
 * Toggles one notification id in a user's starred-id list after the document read completes. The
 * id's membership is flipped and the list is written back with update. When the snapshot maps to
 * nothing, the document is set holding only that id.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.UserNotificationStatus
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateNotificationStarredStatusV2Listener(
    val notificationId: String,
    val ref: DocumentReference,
    val callBack: FirebaseNetworkCallBack
) : OnCompleteListener<DocumentSnapshot> {

    override fun onComplete(task: Task<DocumentSnapshot>) {
        // A failed read is reported by the failure listener the caller adds.
        if (!task.isSuccessful) return
        var existingNotification =
            task.result?.toObject(UserNotificationStatus::class.java)


        // Example: starred [n1, n2] with id n2 becomes [n1], and with id n3 it becomes [n1, n2,
        // n3].
        existingNotification?.starredIds?.let { starredIds ->
            if (starredIds.isNotEmpty() && starredIds.contains(
                    notificationId
                )
            ) starredIds.remove(notificationId) else starredIds.add(
                notificationId
            )
        }

        if (existingNotification != null) {
            // Needs starredIds non-null here. This branch reports "Done" on any completion, while
            // the set branch below separates success from failure.
            ref.update(hashMapOf<String, Any>("starredIds" to existingNotification.starredIds!!))
                .addOnCompleteListener {
                    callBack.onSuccess("Done")
                }
        } else {
            ref.set(UserNotificationStatus(starredIds = arrayListOf(notificationId)))
                .addOnCompleteListener { setTask ->
                    if (setTask.isSuccessful) {
                        callBack.onSuccess("Done")
                    } else {
                        callBack.onError("Error")
                    }
                }
        }
    }

}
