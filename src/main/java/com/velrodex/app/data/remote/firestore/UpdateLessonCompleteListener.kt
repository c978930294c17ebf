/*
 * Follows a successful lesson write with a step that depends on the type. For "pdf" it applies the
 * same field map to a document in the lesson's resources subcollection, keyed by the stored pdf
 * id, and reports only after that second write. Any other type is reported at once.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.velrodex.app.application.Velrodex
import com.velrodex.app.util.FirebaseNetworkCallBack
import kotlin.jvm.internal.Ref

class UpdateLessonCompleteListener(
    private val type: String,
    private val ref: Ref.ObjectRef<DocumentReference>,
    private val map: HashMap<String, Any>,
    private val callBack: FirebaseNetworkCallBack
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // A failed lesson write is reported by the failure listener alone.
        if (!task.isSuccessful) return
        if (type == "pdf") {

            // ref.element is read when the first write completes, so the document the holder
            // points to at that moment is the one used.
            ref.element
                .collection("resources")
                .document(Velrodex.prefManager.pdfId.toString())
                .update(map)
                .addOnCompleteListener(object : OnCompleteListener<Void> {
                    // "Updated" is sent only when the resource update succeeded too.
                    override fun onComplete(p0: Task<Void>) {
                        if (p0.isSuccessful) callBack.onSuccess("Updated")
                        else callBack.onError(p0.exception?.message ?: "")
                    }
                })
        } else {
            callBack.onSuccess("Updated")
        }
    }
}
