package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsResponse
import java.util.WeakHashMap

// Per course: [finished topic queries, topic queries that returned documents].
private val finishedQueries = WeakHashMap<CourseLessonsListener, IntArray>()

class LessonsResultListener(private val topicListener: CourseLessonsListener, private val index: Int) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        if (snapshot.documents.isNotEmpty()) {
            // Active lessons from every topic go into one list that all topic queries share.
            snapshot.documents.forEachIndexed { j, _ ->
                val item = snapshot.documents[j].toObject(LessonsResponse::class.java)
                item?.lessonId =
                    snapshot.documents[j].id
                if (item != null) {
                    if (item.active) {
                        topicListener.allLessonsList.add(item)
                    }
                } else throw NullPointerException()
            }
        }
        // Success is reported once the queries for all topics have finished; an error is
        // reported only when no topic returned any lessons.
        val counts = synchronized(finishedQueries) {
            val c = finishedQueries.getOrPut(topicListener) { IntArray(2) }
            c[0]++
            if (snapshot.documents.isNotEmpty()) c[1]++
            if (c[0] >= topicListener.topicList.size) finishedQueries.remove(topicListener)
            c.copyOf()
        }
        if (counts[0] == topicListener.topicList.size) {
            if (counts[1] == 0) {
                topicListener.callBack.onError("result is empty")
            } else {
                topicListener.callBack.onSuccess(topicListener.allLessonsList)
            }
        }
    }
}
