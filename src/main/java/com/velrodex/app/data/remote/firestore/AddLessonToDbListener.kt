/*
 * Adds a lesson to a topic once a query completes: the snapshot's document count plus one becomes
 * the lesson's order, and the lesson is then added under
 * courses/{courseId}/topics/{topicId}/lessons. For type "pdf", the new lesson id is saved in
 * PrefManager and a resource document is added under that lesson's resources subcollection. Only
 * after that second write does the callback get the resource id, which is also stored as pdfId.
 * Other types get the lesson id as soon as the lesson is added.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

class AddLessonToDbListener(
    var repository: FireBaseRepository,
    var lessonModel: LessonsResponse,
    var courseId: String,
    var topicId: String,
    var type: String,
    var callBack: FirebaseNetworkCallBack,
) : OnCompleteListener<QuerySnapshot> {

    override fun onComplete(task: Task<QuerySnapshot>) {
        // A failed query is reported by AddLessonToDbFailureListener.
        if (!task.isSuccessful) return
        // Example: a snapshot with 3 documents gives order 4, and a null result counts as 0,
        // giving order 1.
        var totalLessonsInTopic = task.result?.documents?.size ?: 0
        totalLessonsInTopic += 1
        lessonModel.order = totalLessonsInTopic
        //add new lesson into DB
        val resourceCollectionReference =
            repository.firestore.collection("courses")
                .document(courseId)
                .collection("topics")
                .document(topicId)
                .collection("lessons")

        // The failure listener chained below reports a failed add, while the complete listener
        // acts only on success.
        resourceCollectionReference.add(lessonModel)
            .addOnCompleteListener { it1 ->
                if (!it1.isSuccessful) return@addOnCompleteListener
                if (type == "pdf") {

                    PrefManager.getInstance()
                        .setLessonId((it1.result?.id).toString())

                    val map: MutableMap<String, Any> =
                        HashMap()
                    map["content"] = lessonModel.description.toString()
                    // createdAt is stored as a string of epoch milliseconds, while protected stays
                    // a boolean.
                    map["createdAt"] = System.currentTimeMillis().toString()
                    map["id"] = ""
                    map["mediaUrl"] = ""
                    map["name"] = lessonModel.title.toString()
                    map["protected"] = true
                    map["resourceSize"] = lessonModel.resourceSize.toString()

                    // The resource is nested under the lesson document that was just created, so
                    // it needs that add's result id.
                    val task1 = resourceCollectionReference.document(it1.result?.id.toString())
                        .collection("resources")
                        .add(map)
                    task1.addOnCompleteListener { itt ->
                        if (!itt.isSuccessful) {
                            callBack.onError(itt.exception?.message.toString())
                            return@addOnCompleteListener
                        }
                        Velrodex.prefManager.pdfId = itt.result?.id
                        callBack.onSuccess(itt.result?.id)
                    }
                } else {
                    callBack.onSuccess(it1.result?.id)
                }
            }
            .addOnFailureListener { exception ->
                callBack.onError(exception.message!!)
            }

    }
}
