/*
 * Handles one topic's lessons query for the CourseLessonsListener that started it. It adds that
 * topic's active lessons to the listener's shared list and bumps the listener's counters.
 * Whichever result makes the finished count equal the topic count reports the whole batch. So the
 * counters and shared list must be reset before each new batch of queries starts.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsResponse

class LessonsResultListener(private val topicListener: CourseLessonsListener, private val index: Int) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        if (snapshot.documents.isNotEmpty()) {
            snapshot.documents.forEachIndexed { j, _ ->
                val item = snapshot.documents[j].toObject(LessonsResponse::class.java)
                item?.lessonId =
                    snapshot.documents[j].id
                if (item != null) {
                    // Inactive lessons are skipped. A topic whose lessons are all inactive still
                    // counts as having returned lessons.
                    if (item.active) {
                        topicListener.allLessonsList.add(item)
                    }
                } else throw NullPointerException()
            }
        }
        // Success is reported once the queries for all topics have finished; an error is
        // reported only when no topic returned any lessons.
        topicListener.finishedQueries++
        if (snapshot.documents.isNotEmpty()) topicListener.queriesWithLessons++
        if (topicListener.finishedQueries == topicListener.topicList.size) {
            // With three topics where only one returns documents, the third finished result sees
            // finishedQueries 3 and queriesWithLessons 1, so it reports success.
            if (topicListener.queriesWithLessons == 0) {
                topicListener.callBack.onError("result is empty")
            } else {
                topicListener.callBack.onSuccess(topicListener.allLessonsList)
            }
        }
    }
}
