/*
 * Handles the result of adding a purchase log document to the collection held in docRef. A
 * successful add is reported as true, and a follow-up query then writes a document's own id into
 * its purchaseId field. A failed add becomes an error with a fixed message.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.util.FirebaseNetworkCallBack

class SaveIapPurchaseLogCompleteListener(
    private val docRef: CollectionReference,
    private val callBack: FirebaseNetworkCallBack
) : OnCompleteListener<DocumentReference> {
    override fun onComplete(documentReference: Task<DocumentReference>) {
        if (documentReference.isSuccessful) {

            // Update Firestore Purchase ID
            docRef.get().addOnCompleteListener(object : OnCompleteListener<QuerySnapshot> {
                override fun onComplete(task: Task<QuerySnapshot>) {

                    // Only the first document the collection query returns is stamped; an empty or
                    // failed query skips the update without telling the callback.
                    if (task.isSuccessful && task.result != null && task.result!!.documents.size > 0) {

                        val purchaseId = task.result!!.documents[0].id

                        val updateState =
                            docRef.document(purchaseId)
                        val updateData = HashMap<String, Any>()
                        updateData["purchaseId"] = purchaseId
                        updateState.update(updateData)
                    }
                }
            })
            // This runs right after the query starts, so success is reported before the purchaseId
            // update finishes, whatever its outcome.
            callBack.onSuccess(true)
        } else {
            callBack.onError("IAP is not Saved")
        }
    }
}
