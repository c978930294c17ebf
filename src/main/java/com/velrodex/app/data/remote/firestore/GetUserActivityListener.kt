/*
 * Maps a one-time query of log documents to LogModel objects, adds them to the caller's list and
 * hands that list to onSuccess. A failed task sends its exception text to onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LogModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetUserActivityListener(
    private val logList: MutableList<LogModel>,
    private val callBack: FirebaseNetworkCallBack
) : OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        // The list is never cleared here, so using it for a second query adds to the entries from
        // earlier queries.
        if (task.isSuccessful) {
            val document = task.result!!
            for (d in document.documents) {
                val model=d.toObject(LogModel::class.java)
                logList.add(model!!)
            }
            callBack.onSuccess(logList)
        } else {
            callBack.onError("${task.exception}")
        }
    }
}
