/*
 * Finds which topic of a course holds a given lesson. Each non-empty topics snapshot rebuilds the
 * list of active topics, resets the shared counter and flag, and starts one lessons query per
 * active topic. GetTopicIdLessonsSuccessListener answers each query, reads and updates these
 * fields, and reports the result through callBack.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetTopicIdSnapshotListener (internal val repository: FireBaseRepository,internal val topicList: ArrayList<TopicModel> ,
                                           internal val courseId: String ,
                                           internal val allLessonsList: ArrayList<LessonsResponse> ,
                                           internal val lessonId: String, internal val callBack: FirebaseNetworkCallBack): EventListener<QuerySnapshot>  {
    // Of the current snapshot's lessons queries: how many finished, and whether one held lessonId.
    var finishedQueries = 0
    var found = false

    /**
     * An empty or failed result, or one with no active topic, is reported as an error.
     */
    override fun onEvent(result: QuerySnapshot?, p1: FirebaseFirestoreException?) {
        if (result != null && !result.isEmpty) {
            topicList.clear()
            // Resetting before any query starts lets each new snapshot count its own replies from
            // zero.
            finishedQueries = 0
            found = false
            for (document in result) {
                val topicModel = document.toObject(TopicModel::class.java)
                topicModel.topicId = document.id
                // Inactive topics are left out, so they are neither queried nor counted toward
                // finishedQueries.
                if (topicModel.active) {
                    topicList.add(topicModel)
                }
            }


            for (i in 0 until topicList.size) {

                Log.e(repository.TAG, "getTopicId: size " + topicList.size )
                Log.e(repository.TAG, "getTopicId:  key topic id  " + topicList[i].topicId!!)
                Log.e(repository.TAG, "getTopicId: course id $courseId")
                Log.e(repository.TAG, "getTopicId: course id courses")


                // The path is courses/{courseId}/topics/{topicId}/lessons; the reference is passed
                // on so the reply can read the topic id back out of it.
                val colRef = repository.firestore.collection("courses").document(courseId).collection(
                    "topics").document(topicList[i].topicId!!).collection(
                    "lessons")

                colRef.get().addOnSuccessListener(GetTopicIdLessonsSuccessListener( this, colRef))

            }
            // With no active topic no query starts and no reply could report, so the error is sent
            // here.
            if (topicList.isEmpty()) callBack.onError("result is empty")
        } else callBack.onError(p1?.message ?: "result is empty")
    }



}
