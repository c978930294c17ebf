/*
 * Reads and writes lesson data in Firestore and uploads audio notes to Firebase Storage. Each call
 * is wrapped as an RxJava Single, Observable or Completable, and nothing is requested until a
 * subscriber arrives. Course content lives under courses/{courseId}/topics/{topicId}/lessons,
 * while per-user progress and notes live under
 * users/{userId}/CoursePreferences/{courseId}/LessonPreferences/{lessonId}. Live reads attach a
 * snapshot listener and remove it when the subscriber disposes. getNextLesson chains
 * getNextLessonInTopic and findNextTopic, recursing topic by topic until a lesson is found or the
 * topics run out.
 */
package com.velrodex.app.data.remote.firestore.v2.lessons

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.PdfResourcesResponse
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.data.remote.activity.Activity
import com.velrodex.app.data.remote.activity.ActivityLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so every result comes from Firestore or Storage at call time;
 * the activity logger is used only by setLessonProgress.
 */
@Singleton
class LessonFirestoreRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val firebaseStorage: FirebaseStorage,
    private val activityLogger: ActivityLogger
) : LessonRepository {
    /**
     * One-shot read of a single lesson document; a missing document is treated as an error, not as
     * an empty result.
     */
    override fun getLesson(
        courseId: String,
        topicId: String,
        lessonId: String
    ): Single<LessonsResponse> =
        Single.create<LessonsResponse> { emitter ->
            firestore.collection("courses")
                .document(courseId)
                .collection("topics")
                .document(topicId)
                .collection("lessons")
                .document(lessonId)
                .get()
                .addOnSuccessListener { data ->
                    if (data != null && data.exists()) {
                        // exists() was checked just above, so toObject has a document to map and
                        // the non-null cast holds.
                        emitter.onSuccess(data.toObject(LessonsResponse::class.java) as LessonsResponse)
                    } else {
                        // Subscribers must handle this error path to tell "no such lesson" apart
                        // from a network or permission failure.
                        emitter.onError(IllegalStateException("Lesson not found: $lessonId"))
                    }
                }
                .addOnFailureListener { emitter.onError(it) }
        }

    /**
     * Live stream of one lesson's progress document; it emits again on every change and never
     * completes by itself.
     */
    override fun getLessonProgress(
        userId: String,
        courseId: String,
        lessonId: String
    ): Observable<LessonsPref> =
        Observable.create<LessonsPref> { emitter ->
            val registration = firestore.collection("users")
                .document(userId)
                .collection("CoursePreferences")
                .document(courseId)
                .collection("LessonPreferences")
                .document(lessonId)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        // An error ends the stream, and RxJava then disposes the emitter, which
                        // runs the cancellable below and removes the listener.
                        emitter.onError(error)
                    } else if (snapshot != null && snapshot.exists()) {
                        // Snapshots of a missing document emit nothing, so a lesson with no saved
                        // progress yields no value here, unlike getLessonProgressSingle.
                        emitter.onNext(snapshot.toObject(LessonsPref::class.java) as LessonsPref)
                    }
                }
            // Without this, Firestore would keep calling the listener and holding the subscriber
            // after it unsubscribes.
            emitter.setCancellable {
                registration.remove()
            }
        }

    /**
     * Fails only when the Firestore task fails; a missing document still succeeds with a default
     * LessonsPref.
     */
    override fun getLessonProgressSingle(
        userId: String,
        courseId: String,
        lessonId: String
    ): Single<LessonsPref> =
        Single.create<LessonsPref> { emitter ->
            firestore.collection("users")
                .document(userId)
                .collection("CoursePreferences")
                .document(courseId)
                .collection("LessonPreferences")
                .document(lessonId)
                .get()
                .addOnSuccessListener { data ->
                    if (data != null && data.exists()) {
                        // A lesson without saved progress gives an empty LessonsPref (0%).
                        val result = data.toObject(LessonsPref::class.java) as LessonsPref
                        emitter.onSuccess(result)
                    } else emitter.onSuccess(LessonsPref())
                }
                .addOnFailureListener { emitter.onError(it) }
        }

    /**
     * set() without merge options replaces the whole progress document with lessonPref, so fields
     * that LessonsPref lacks are dropped.
     */
    override fun setLessonProgress(
        userId: String,
        courseId: String,
        lessonId: String,
        lessonPref: LessonsPref
    ): Completable = Completable.create { emitter ->
        firestore.collection("users")
            .document(userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .set(lessonPref)
            .addOnSuccessListener {
                // Completion is logged only after the write succeeds and only when the percentage
                // is exactly 100; each later save at 100 logs again.
                if (lessonPref.percentage == 100) {
                    // The value stored under the "lessonTitle" key is the lessonId argument.
                    activityLogger.log(Activity.LESSON_COMPLETED,
                        userId, mapOf("lessonTitle" to lessonId))
                }
                // The log call runs before completion, so subscribers see onComplete only after
                // the logger has been invoked.
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * Live list of all notes for one lesson; the full list is rebuilt and emitted again on every
     * change to the Notes collection.
     */
    override fun getLessonUserNotes(
        userId: String,
        courseId: String,
        lessonId: String
    ): Observable<List<LessonNotesResponse>> =
        Observable.create<List<LessonNotesResponse>> { emitter ->
            val registration = firestore.collection("users")
                .document(userId)
                .collection("CoursePreferences")
                .document(courseId)
                .collection("LessonPreferences")
                .document(lessonId)
                .collection("Notes")
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        emitter.onError(error)
                    } else {
                        val notes = mutableListOf<LessonNotesResponse>()
                        // When error is null the snapshot is taken as present; an empty Notes
                        // collection emits an empty list rather than nothing.
                        for (doc in snapshot!!) {
                            val item = doc.toObject(LessonNotesResponse::class.java)
                            // The id is copied from the document because updateUserNote and
                            // deleteLessonNote need it to address the note.
                            item.noteId = doc.id
                            notes.add(item)
                        }
                        emitter.onNext(notes)
                    }
                }
            emitter.setCancellable {
                registration.remove()
            }

        }

    /**
     * add() lets Firestore generate the note id, which is the Single's value so callers can update
     * or delete the note later.
     */
    override fun createUserNote(
        userId: String,
        courseId: String,
        lessonId: String,
        elapsedLessonTime: Long,
        isAudioNote: Boolean,
        text: String?,
        audioFiles: List<LessonNotesResponse.AudioModel>?,
        timeStamp: Long
    ): Single<String> = Single.create<String> { emitter ->
        firestore.collection("users")
            .document(userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .add(
                LessonNotesResponse(
                    elapsedLessonTime = elapsedLessonTime,
                    lessonId = lessonId,
                    timeStamp = timeStamp,
                    type = if (isAudioNote) "audio" else "text",
                    userId = userId,
                    text = text,
                    audio_files = audioFiles?.toMutableList()
                )
            )
            .addOnSuccessListener { emitter.onSuccess(it.id) }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * Partial update of one note: only the fields in updateFields change, and the rest of the
     * document is kept.
     */
    override fun updateUserNote(
        userId: String,
        courseId: String,
        lessonId: String,
        noteId: String,
        isAudioNote: Boolean,
        text: String?,
        audioFiles: List<LessonNotesResponse.AudioModel>?,
        timeStamp: Long
    ): Completable = Completable.create { emitter ->
        val currentTime = System.currentTimeMillis()

        // listOfNotNull drops only the type pair; text and audio_files are always sent, so a null
        // argument writes null into that field. Example: isAudioNote false, text "hi", audioFiles
        // null gives {timestamp, text: "hi", audio_files: null}, and type is left unchanged.
        val updateFields: Map<String, Any?> = listOfNotNull(
            "timestamp" to currentTime,
            "text" to text,
            "audio_files" to audioFiles,
            if (isAudioNote) "type" to "audio" else null
        ).toMap()
        // update() fails when the note document does not exist, so that case reaches onError.
        firestore.collection("users")
            .document(userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
            .update(updateFields)
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * Firestore reports success when deleting a document that does not exist, so an unknown noteId
     * still completes.
     */
    override fun deleteLessonNote(
        userId: String,
        courseId: String,
        lessonId: String,
        noteId: String
    ): Completable = Completable.create { emitter ->
        firestore.collection("users")
            .document(userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
            .delete()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * Live list of a lesson's resources, each tagged with its document id, rebuilt and emitted
     * again on every change.
     */
    override fun getLessonPdfResources(
        courseId: String,
        topicId: String,
        lessonId: String
    ): Observable<List<PdfResourcesResponse>> = Observable.create { emitter ->
        val registration = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
            .collection("resources")
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    emitter.onError(error)
                } else {
                    val pdfResources = mutableListOf<PdfResourcesResponse>()
                    // An empty resources collection emits an empty list.
                    for (doc in snapshot!!) {
                        val resource = doc.toObject(PdfResourcesResponse::class.java)
                        resource.id = doc.id
                        pdfResources.add(resource)
                    }
                    emitter.onNext(pdfResources)
                }
            }
        emitter.setCancellable {
            registration.remove()
        }
    }

    /**
     * Emits true while at least one favorite with this lessonId exists; the query does not filter
     * by course or topic.
     */
    override fun getLessonIsFavorite(
        userId: String,
        vAppId: String,
        lessonId: String
    ): Observable<Boolean> = Observable.create { emitter ->
        val registration = firestore.collection("users")
            .document(userId)
            .collection("Favorites")
            .document(vAppId)
            .collection("UserFavorites")
            .whereEqualTo("lessonId", lessonId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    emitter.onError(error)
                } else {
                    emitter.onNext(snapshot!!.documents.isNotEmpty())
                }
            }
        emitter.setCancellable {
            registration.remove()
        }
    }

    /**
     * Adding always creates a new favorite document, so marking a lesson twice stores two entries,
     * while removal deletes only the first match.
     */
    override fun setLessonIsFavorite(
        userId: String,
        vAppId: String,
        courseId: String,
        topicId: String,
        lessonId: String,
        isFavorite: Boolean
    ): Completable = Completable.create { emitter ->
        val collection = firestore.collection("users")
            .document(userId)
            .collection("Favorites")
            .document(vAppId)
            .collection("UserFavorites")

        if (isFavorite) {
            // The timestamp is the device clock at call time.
            collection.add(
                hashMapOf(
                    "courseId" to courseId,
                    "topicId" to topicId,
                    "lessonId" to lessonId,
                    "favoriteType" to 1,
                    "timestamp" to System.currentTimeMillis()
                )
            ).addOnSuccessListener {
                emitter.onComplete()
            }.addOnFailureListener {
                emitter.onError(it)
            }
        } else {
            // When no favorite matches, there is nothing to delete and this Completable
            // completes at once.
            collection.whereEqualTo("lessonId", lessonId)
                .get()
                .addOnSuccessListener { query ->
                    if (!query.isEmpty) {
                        // Only the first matching document is deleted, and completion waits for
                        // that delete to finish.
                        query.documents[0].reference.delete()
                            .addOnSuccessListener {
                                emitter.onComplete()
                            }.addOnFailureListener {
                                emitter.onError(it)
                            }
                    } else {
                        emitter.onComplete()
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    /**
     * Stores the file under AUDIO/MEDIA using its file name, so a file such as /cache/note.m4a
     * goes to AUDIO/MEDIA/note.m4a, and an upload with the same name replaces the stored object.
     */
    override fun uploadAudioNote(
        file: File
    ): Single<String> = Single.create<String> { emitter ->
        val storageRef = firebaseStorage.reference.child("/AUDIO/MEDIA")
        val uri = Uri.fromFile(file)
        val ref = storageRef.child(uri.lastPathSegment.toString())
        val uploadTask = ref.putFile(Uri.fromFile(file))
        uploadTask.addOnSuccessListener {
            // The download URL is a second request made only after the upload succeeds; its
            // failure also reaches onError.
            it.storage.downloadUrl
                .addOnSuccessListener { url ->
                    emitter.onSuccess(url.toString())
                }
                .addOnFailureListener { error ->
                    emitter.onError(error)
                }
        }.addOnFailureListener {
            emitter.onError(it)
        }
    }

    /**
     * One-shot read of the autoContinueAudio field from the helpVideos/videos document.
     */
    override fun getAutoContinueAudio(): Single<String> =
        Single.create<String> { emitter ->
            firestore.collection("helpVideos")
                .document("videos")
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot != null) {
                        // The field must exist and hold a string for this cast to succeed.
                        emitter.onSuccess(snapshot["autoContinueAudio"] as String)
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }


    /**
     * Result of searching one topic; NotFound keeps the ids so the caller knows which topic was
     * exhausted.
     */
    sealed class FindNextLessonInTopicResult {
        data class Success(val nextLesson: LessonsResponse) : FindNextLessonInTopicResult()
        data class NotFound(val courseId: String, val topicId: String) : FindNextLessonInTopicResult()
    }

    /**
     * Looks for the next non-PDF lesson after prevLesson in the same topic, and failing that moves
     * to the following topic and starts from its beginning. Example: with topics A, B, C and
     * prevLesson last in A, A gives NotFound, findNextTopic gives B, and the search restarts in B
     * with no previous lesson. If B has no eligible lesson it moves on to C, and after C it
     * returns NotFound.
     */
    override fun getNextLesson(
        courseId: String,
        topicId: String,
        prevLesson: LessonsResponse?
    ): Single<LessonRepository.FindNextLessonResult> {
        return getNextLessonInTopic(courseId, topicId, prevLesson)
            .flatMap { nextLessonInTopicResult ->
                when (nextLessonInTopicResult) {
                    is FindNextLessonInTopicResult.Success -> Single.just(
                        LessonRepository.FindNextLessonResult.Success(
                            nextLessonInTopicResult.nextLesson,
                            topicId
                        )
                    )
                    is FindNextLessonInTopicResult.NotFound -> findNextTopic(courseId, topicId)
                        .flatMap {nextTopicResult->
                            when(nextTopicResult) {
                                is FindNextTopicResult.Success -> {
                                    // Passing null makes the search in the new topic start before
                                    // its first lesson, at order greater than -1.
                                    getNextLesson(courseId, nextTopicResult.topicId, null)
                                }
                                is FindNextTopicResult.NotFound ->
                                    Single.just<LessonRepository.FindNextLessonResult>(LessonRepository.FindNextLessonResult.NotFound)
                            }
                        }
                }
            }
    }

    /**
     * Queries active lessons with order greater than the previous lesson's order, sorted
     * ascending; with no previous lesson the bound is -1, so only orders of 0 and above qualify.
     * Example: a previous order of 3 considers lessons at orders 4, 5 and so on.
     */
    private fun getNextLessonInTopic(
        courseId: String,
        topicId: String,
        prevLesson: LessonsResponse?
    ): Single<FindNextLessonInTopicResult> = Single.create<FindNextLessonInTopicResult> { emitter ->
        firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .whereGreaterThan("order", prevLesson?.order ?: -1)
            .orderBy("order", Query.Direction.ASCENDING)
            .whereEqualTo("active", true)
            .get()
            .addOnSuccessListener { snapshot ->
                val lessons = mutableListOf<LessonsResponse>()
                for (doc in snapshot) {
                    val lesson = doc.toObject(LessonsResponse::class.java)
                    lesson.lessonId = doc.id
                    lessons.add(lesson)
                }
                // PDF lessons are skipped, so with orders 4 (pdf) and 5 (video) the lesson at
                // order 5 is chosen.
                val next = lessons
                    .filter { it.contenttype != "pdf" }
                    .firstOrNull()
                if (next != null) {
                    emitter.onSuccess(FindNextLessonInTopicResult.Success(next))
                } else {
                    emitter.onSuccess(FindNextLessonInTopicResult.NotFound(courseId, topicId))
                }
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * Result of moving from one topic to the next in course order.
     */
    sealed class FindNextTopicResult {
        data class Success(val topicId: String) : FindNextTopicResult()
        object NotFound : FindNextTopicResult()
    }

    /**
     * Loads every topic of the course sorted by order and returns the id of the one right after
     * prevTopicId.
     */
    internal fun findNextTopic(
        courseId: String,
        prevTopicId: String
    ): Single<FindNextTopicResult> = Single.create<FindNextTopicResult> { emitter ->
        firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .orderBy("order", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { snapshot ->
                val topics = mutableListOf<TopicModel>()
                for (doc in snapshot) {
                    val topic = doc.toObject(TopicModel::class.java)
                    topic.topicId = doc.id
                    topics.add(topic)
                }
                // With fewer than two topics no next topic can exist, so the search is skipped.
                if (topics.size > 1) {
                    val prevTopicIndex = topics.indexOfFirst {
                        it.topicId == prevTopicId
                    }
                    // An id that is not among the course's topics also ends in NotFound rather
                    // than an error.
                    if (prevTopicIndex == -1) {
                        emitter.onSuccess(FindNextTopicResult.NotFound)
                    } else {
                        // Example: with three topics, index 1 gives topics[2], while index 2 fails
                        // 3 > 3 and yields NotFound.
                        if (topics.size > prevTopicIndex + 1) {
                            emitter.onSuccess(
                                FindNextTopicResult.Success(
                                    topics[prevTopicIndex + 1].topicId!!
                                )
                            )
                        } else {
                            emitter.onSuccess(FindNextTopicResult.NotFound)
                        }
                    }
                } else {
                    emitter.onSuccess(FindNextTopicResult.NotFound)
                }
            }
            .addOnFailureListener { emitter.onError(it) }
    }
}
