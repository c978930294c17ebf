package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CourseLessonsListener(
    private val repository: FireBaseRepository,
    val topicList: ArrayList<TopicModel>,
    private val courseId: String,
    val allLessonsList: ArrayList<LessonsResponse>,
    val callBack: FirebaseNetworkCallBack
) :
    EventListener<QuerySnapshot> {
    // Of the current snapshot's topic queries: how many finished, and how many returned documents.
    var finishedQueries = 0
    var queriesWithLessons = 0

    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // An empty or errored snapshot, or one with no active topic, is reported as an error.
        if (snapshot != null && !snapshot.isEmpty) {
            // The topics are rebuilt on every snapshot, but allLessonsList is never cleared here,
            // so lessons from a repeated event build up.
            topicList.clear()
            finishedQueries = 0
            queriesWithLessons = 0

            for (document in snapshot) {
                val topic = document.toObject(TopicModel::class.java)
                topic.topicId = document.id

                if (topic.active) {
                    topicList.add(topic)
                }
            }
            // Starts one lessons query for each active topic; the callback is told once all of
            // them have finished.
            for (index in 0 until topicList.size) {
                repository.firestore.collection("courses").document(courseId)
                    .collection("topics")
                    .document(topicList[index].topicId ?: throw NullPointerException())
                    .collection("lessons").get()
                    .addOnSuccessListener(LessonsResultListener(this, index))
            }
            if (topicList.isEmpty()) callBack.onError("result is empty")
        } else callBack.onError(error?.message ?: "result is empty")
    }
}
