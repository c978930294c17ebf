/*
 * Declares the lesson data contract as RxJava types: single reads return Single, reads that can
 * emit repeatedly return Observable, and writes return Completable. It covers lesson content,
 * finding the next lesson, PDF resources, per-user progress, favorites, user notes and audio
 * uploads. The nested FindNextLessonResult gives next-lesson lookups an explicit not-found outcome
 * instead of an error or null.
 */
package com.velrodex.app.data.remote.firestore.v2.lessons

import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.PdfResourcesResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

interface LessonRepository {

    fun getLesson(
        courseId: String,
        topicId: String,
        lessonId: String
    ): Single<LessonsResponse>

    /**
     * prevLesson is nullable. Success carries the found lesson's topic id separately from the
     * topicId argument, so callers learn which topic the returned lesson sits in.
     */
    fun getNextLesson(
        courseId: String,
        topicId: String,
        prevLesson: LessonsResponse?
    ): Single<FindNextLessonResult>

    fun getLessonPdfResources(
        courseId: String,
        topicId: String,
        lessonId: String
    ): Observable<List<PdfResourcesResponse>>

    // Lesson progress

    fun getLessonProgress(
        userId: String,
        courseId: String,
        lessonId: String
    ): Observable<LessonsPref>

    /**
     * Same inputs as getLessonProgress, but yields exactly one value or an error instead of a
     * stream.
     */
    fun getLessonProgressSingle(
        userId: String,
        courseId: String,
        lessonId: String
    ): Single<LessonsPref>

    fun setLessonProgress(
        userId: String,
        courseId: String,
        lessonId: String,
        lessonPref: LessonsPref
    ): Completable

    // Favorite

    fun getLessonIsFavorite(
        userId: String,
        vAppId: String,
        lessonId: String
    ): Observable<Boolean>

    /**
     * Unlike getLessonIsFavorite, which needs only vAppId and lessonId, the setter also takes
     * courseId and topicId.
     */
    fun setLessonIsFavorite(
        userId: String,
        vAppId: String,
        courseId: String,
        topicId: String,
        lessonId: String,
        isFavorite: Boolean
    ): Completable

    // Lesson user notes

    fun getLessonUserNotes(
        userId: String,
        courseId: String,
        lessonId: String
    ): Observable<List<LessonNotesResponse>>

    /**
     * Both text and audioFiles are nullable and are passed alongside isAudioNote and the elapsed
     * lesson time.
     */
    fun createUserNote(
        userId: String,
        courseId: String,
        lessonId: String,
        elapsedLessonTime: Long,
        isAudioNote: Boolean,
        text: String?,
        audioFiles: List<LessonNotesResponse.AudioModel>?,
        timeStamp: Long
    ): Single<String>

    fun deleteLessonNote(
        userId: String,
        courseId: String,
        lessonId: String,
        noteId: String
    ): Completable

    /**
     * Takes the same content fields as createUserNote, plus noteId. It omits elapsedLessonTime.
     */
    fun updateUserNote(
        userId: String,
        courseId: String,
        lessonId: String,
        noteId: String,
        isAudioNote: Boolean,
        text: String?,
        audioFiles: List<LessonNotesResponse.AudioModel>?,
        timeStamp: Long
    ): Completable

    fun uploadAudioNote(
        file: File
    ): Single<String>

    fun getAutoContinueAudio(): Single<String>

    /**
     * Sealed, so a when over the result is exhaustive with just Success and NotFound.
     */
    sealed class FindNextLessonResult {

        data class Success(
            val nextLesson: LessonsResponse,
            val nextLessonTopicId: String
        ) : FindNextLessonResult()

        object NotFound : FindNextLessonResult()
    }
}
