package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonsResponse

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
            // Success is reported when the query for the last topic index finishes, whether or not
            // the other queries have finished yet, so lessons from topics that arrive later can be
            // missing.
            if (index == topicListener.topicList.size - 1) {
                topicListener.callBack.onSuccess(topicListener.allLessonsList)
            }
        } else {
            // One topic with no lessons reports an error, even if other topics do have lessons.
            topicListener.callBack.onError("result is empty")
        }
    }
}
