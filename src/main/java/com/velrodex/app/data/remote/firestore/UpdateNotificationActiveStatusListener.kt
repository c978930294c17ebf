/*
 * Toggles one notification id in a user's inactive-id list. After the document read completes, it
 * flips the id's membership in the stored list and writes the list back. If the snapshot maps to
 * no object, it creates the document holding just that id. A failed read reports "Error" at once.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.UserNotificationStatus
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateNotificationActiveStatusListener(
    private val notificationId: String,
    private val ref: DocumentReference,
    private val callBack: FirebaseNetworkCallBack
) : OnCompleteListener<DocumentSnapshot> {

    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (!task.isSuccessful) {
            callBack.onError("Error")
            return
        }
        var existingNotification = task.result?.toObject(UserNotificationStatus::class.java)
        // Toggle example: list [a, b] with id b becomes [a], and with id c it becomes [a, b, c].
        existingNotification?.inActiveIds?.let { inActiveIds ->
            if (!inActiveIds.contains(notificationId))
                inActiveIds.add(notificationId)
            else
                inActiveIds.remove(notificationId)
        }

        if (existingNotification != null) {
            // Needs inActiveIds non-null whenever the document maps. This update reports "Done" on
            // any completion, while the set below tells success from failure.
            ref.update(hashMapOf<String, Any>("inActiveIds" to existingNotification.inActiveIds!!))
                .addOnCompleteListener { callBack.onSuccess("Done") }
        } else {
            ref.set(UserNotificationStatus(inActiveIds = arrayListOf(notificationId))).addOnCompleteListener { setTask ->
                if (setTask.isSuccessful) {
                    callBack.onSuccess("Done")
                } else {
                    callBack.onError("Error")
                }
            }
        }
    }
}
