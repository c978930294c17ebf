/*
 * Handles the lessons query for one topic, started by GetTopicIdSnapshotListener once per active
 * topic. It shares that listener's counter and found flag: each reply raises finishedQueries, a
 * lesson whose document id equals lessonId sends its topic id to the success callback, and the
 * final reply sends an error if no topic matched.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsResponse

internal class GetTopicIdLessonsSuccessListener(private val outer: GetTopicIdSnapshotListener,private val reference: CollectionReference) :
    OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(documentSnapshot: QuerySnapshot) {

        Log.e(outer.repository.TAG, "getTopicId: " + documentSnapshot.documents.size )

        // A topic with no lessons reports nothing itself; an error is reported only once every
        // topic has answered and none holds the lesson.
        outer.finishedQueries++
        if (!documentSnapshot.documents.isEmpty()) {
            outer.allLessonsList.clear()
            if (documentSnapshot.documents.size >0) {
                for ((i,_) in documentSnapshot.documents.withIndex())  {
                    val lessonsModel =  documentSnapshot.documents[i].toObject(
                        LessonsResponse::class.java
                    )
                    // The document id overwrites any stored lessonId field, so matching is by
                    // document id.
                    lessonsModel!!.lessonId = documentSnapshot.documents[i].id

                    Log.e(outer.repository.TAG, "getTopicId: lesssion id 1 " + lessonsModel.lessonId)
                    Log.e(outer.repository.TAG, "getTopicId: lesssion id 2  "+  outer.lessonId)
                    if(lessonsModel.lessonId == outer.lessonId) {
                        // For the path courses/c1/topics/t7/lessons, the two substring steps give
                        // t7.
                        val path = reference.path
                        // the topic id is the path segment between "topics/" and "/lessons"
                        val itemNo = path.substringAfter("topics/").substringBefore("/lessons")
                        Log.d("Topic ID",itemNo)
                        outer.found = true
                        outer.callBack.onSuccess(itemNo)
                    }
                }
            }


        } else {
            Log.e(outer.repository.TAG, "getTopicId: else " )
        }
        // Replies can come in any order, so this check runs on each one; with 3 topics, whichever
        // reply arrives third makes finishedQueries equal 3.
        if (outer.finishedQueries == outer.topicList.size && !outer.found) outer.callBack.onError("result is empty")

    }
}
