/*
 * Streams a user's favorites for one app from Firestore, attaches the full content behind each
 * one, and deletes single favorites. A snapshot listener on the user's UserFavorites collection
 * feeds getFavorites. getFavorites splits the entries by type and looks up messages through the
 * notification repository. It looks up lessons through course, lesson and progress lookups, then
 * zips every lookup into one list per snapshot. Because flatMap merges, each new snapshot starts a
 * new round of lookups, and earlier rounds are not cancelled.
 */
package com.velrodex.app.data.remote.firestore.v2.favorites

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.FavoriteModel
import com.velrodex.app.data.model.response.FavoritesDetailModel
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteFirestoreRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val courseRepository: CourseRepository,
    private val lessonRepository: LessonRepository,
    private val notificationRepository: NotificationRepository
) : FavoriteRepository {

    /**
     * Entries whose favoriteType is neither 1 nor 2 are dropped. If any single lookup fails, the
     * zip fails and the whole stream errors. A lesson favorite with a null courseId, topicId or
     * lessonId, or a message favorite with a null messageId, throws inside flatMap and also ends
     * the stream with an error.
     */
    override fun getFavorites(userId: String, vAppId: String): Observable<List<FavoritesDetailModel>> {
        return getFavoritesInfo(userId, vAppId).flatMap { result ->

            // favoriteType 1 marks a lesson, 2 a message
            val lessonModels = ArrayList<FavoriteModel>(result.filter { it.favoriteType == 1 })

            val messageModels = ArrayList<FavoriteModel>(result.filter { it.favoriteType == 2 })

            val messagesObservable = messageModels.map { messageModel ->
                notificationRepository.getNotification(vAppId, messageModel.messageId!!)
                    .map { notification ->
                        FavoritesDetailModel(notificationModel = notification, favoriteModel = messageModel)
                    }
            }

            val lessonObservable = lessonModels.map { lessonFav ->
                getFavoriteLessonData(userId, lessonFav.courseId!!, lessonFav.topicId!!, lessonFav.lessonId!!)
                    .map { (lesson, course) ->
                        FavoritesDetailModel(course = course, lesson = lesson, favoriteModel = lessonFav)
                    }
            }

            // Single.zip with an empty source list completes without emitting, so when there are
            // no favorites an empty list is emitted directly instead.
            if (messagesObservable.isEmpty() && lessonObservable.isEmpty()) {
                return@flatMap Observable.just<List<FavoritesDetailModel>>(emptyList())
            }
            // The combiner gets an array in the same order as the concatenated list, so message
            // favorites come first and lesson favorites after them, each group in snapshot order.
            // For example, two messages and one lesson produce [message, message, lesson].
            Single.zip(messagesObservable + lessonObservable) {
                val favorites = ArrayList<FavoritesDetailModel>()
                it.forEach { o ->
                    favorites.add(o as FavoritesDetailModel)
                }
                return@zip favorites
            }.toObservable()
        }
    }

    /**
     * Emits the whole favorites list again on every snapshot change and never completes by itself.
     * It ends only on a listener error or when the subscriber disposes.
     */
    private fun getFavoritesInfo(userId: String, vAppId: String): Observable<List<FavoriteModel>> {
        return Observable.create<List<FavoriteModel>> { emitter ->
            val registration = firestore.collection("users")
                .document(userId)
                .collection("Favorites")
                .document(vAppId)
                .collection("UserFavorites")
                .addSnapshotListener(EventListener<QuerySnapshot> { value, e ->
                    if (e != null) {
                        emitter.onError(e)
                        return@EventListener
                    }

                    // A null snapshot without an error emits nothing, so downstream simply waits
                    // for the next snapshot.
                    if (value != null) {
                        if (value.isEmpty) {
                            emitter.onNext(emptyList())
                        } else {
                            val favorites = ArrayList<FavoriteModel>()
                            value.forEach { doc ->
                                val favorite = doc.toObject(FavoriteModel::class.java)
                                // The Firestore document id is set on each model. This id is the
                                // same key that removeFavorite uses as favoriteId in its delete
                                // path.
                                favorite.id = doc.id
                                favorites.add(favorite)
                            }
                            emitter.onNext(favorites)
                        }
                    }
                })
            // Removing the registration on dispose stops Firestore from calling the emitter after
            // the subscriber has gone.
            emitter.setCancellable { registration.remove() }
        }
    }

    /**
     * All three lookups are subscribed together. Their results are joined only after every one
     * succeeds, and any failure fails the pair.
     */
    private fun getFavoriteLessonData(userId: String, courseId: String, topicId: String, lessonId: String): Single<Pair<LessonsResponse, CourseModel>> {
        return Single.zip(
            courseRepository.getCourse(courseId),
            lessonRepository.getLesson(courseId, topicId, lessonId),
            lessonRepository.getLessonProgressSingle(userId, courseId, lessonId),
            Function3<CourseModel, LessonsResponse, LessonsPref, Pair<LessonsResponse, CourseModel>> { course, lesson, lessonPref ->
                lesson.progress = lessonPref.percentage
                Pair(lesson, course)
            }
        )
    }

    /**
     * Deletes one favorite document, completing on success and erroring on failure.
     */
    override fun removeFavorite(userId: String, vAppId: String, favoriteId: String): Completable {
        return Completable.create { emitter ->
            firestore.collection("users").document(userId)
                .collection("Favorites").document(vAppId)
                .collection("UserFavorites").document(favoriteId)
                .delete()
                .addOnCompleteListener {
                    // The complete listener also runs when the delete fails. Only success is
                    // handled here, because failures go to the failure listener below.
                    if (it.isSuccessful) {
                        emitter.onComplete()
                    }
                }
                .addOnFailureListener { exception ->
                    emitter.onError(exception)
                }
        }
    }
}
