/*
 * Reads course content from Firestore under courses/{courseId} and maps documents into model
 * objects. A course is fetched once as a Single, while topics and lessons are live Observables
 * backed by snapshot listeners that emit a fresh full list on every change. Each listener is
 * removed when its subscriber disposes. Lessons arrive sorted by ascending "order"; topics arrive
 * in query order and only active ones are kept.
 */
package com.velrodex.app.data.remote.firestore.v2.course

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.TopicModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CourseFirestoreRepository @Inject constructor(val firestore: FirebaseFirestore) : CourseRepository {

    override fun getCourse(courseId: String): Single<CourseModel> = Single.create { emitter ->
        firestore.collection("courses").document(courseId)
            .get().addOnSuccessListener { courseSnapshot ->
                if (courseSnapshot != null && courseSnapshot.exists()) {
                    emitter.onSuccess(courseSnapshot.toObject(CourseModel::class.java) as CourseModel)
                } else {
                    // Firestore reports a missing document as a success with exists() false, so it
                    // is turned into an error here instead of an empty value.
                    emitter.onError(IllegalStateException("Course not found: $courseId"))
                }
            }.addOnFailureListener { e ->
                emitter.onError(e)
            }
    }

    override fun getCourseTopics(courseId: String): Observable<List<TopicModel>> = Observable.create<List<TopicModel>> { emitter ->
        val registration = firestore.collection("courses").document(courseId)
            .collection("topics")
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    emitter.onError(e)
                } else {
                    // Rebuilt on each snapshot, so every emission is the whole current set, not a
                    // change list; an empty collection emits an empty list.
                    val topicList = mutableListOf<TopicModel>()
                    for (document in snapshot!!) {
                        // The document id is not part of the stored fields, so it is copied onto
                        // the model after mapping.
                        document.toObject(TopicModel::class.java).also { topicModel ->
                            topicModel.topicId = document.id
                            // Inactive topics are read from Firestore and only dropped here.
                            if (topicModel.active) {
                                topicList.add(topicModel)
                            }
                        }
                    }
                    emitter.onNext(topicList)
                }
            }
        // Without this, snapshots would keep arriving after the subscriber disposes.
        emitter.setCancellable {
            registration.remove()
        }
    }

    override fun getCourseLessonsByTopicId(courseId: String, topicId: String): Observable<List<LessonsResponse>> = Observable.create<List<LessonsResponse>> { emitter ->
        val registration = firestore.collection("courses").document(courseId)
            .collection("topics").document(topicId)
            .collection("lessons").orderBy("order", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    emitter.onError(e)
                } else {
                    val lessonList = mutableListOf<LessonsResponse>()
                    for (document in snapshot!!) {
                        document.toObject(LessonsResponse::class.java).also {
                            // Lessons are not filtered, so the list keeps the query's ascending
                            // order.
                            it.lessonId = document.id
                            lessonList.add(it)
                        }
                    }
                    emitter.onNext(lessonList)
                }
            }
        emitter.setCancellable {
            registration.remove()
        }
    }
}
