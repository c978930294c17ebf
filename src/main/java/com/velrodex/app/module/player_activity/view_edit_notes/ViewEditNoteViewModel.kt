/*
 * Loads, deletes and recreates a user's notes for either a lesson (course id plus lesson id) or an
 * article, and hands the results to the view through LiveData. Each operation builds an RxJava
 * chain that runs on the provider's io scheduler and switches to the ui scheduler before it
 * touches LiveData. Every subscription goes into one shared CompositeDisposable, which onCleared
 * clears. The user id comes from preferences once and every call uses it. A delete posts the
 * removed note to restoreNoteLiveData, and the restore methods take such a note and create it
 * again from its fields.
 */
package com.velrodex.app.module.player_activity.view_edit_notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository
import com.velrodex.app.module.base.BaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * A [BaseViewModel] of [ViewEditNoteViewActor].
 * @param firebaseRepo A [FireBaseRepository] instance to initialize parent class[BaseViewModel] with it.
 * @param prefManager A [PrefManager] instance to initialize parent class[BaseViewModel] with it.
 * @param schedulerProvider A [SchedulerProvider] instance to get different [Scheduler]s.
 * */
class ViewEditNoteViewModel

/**
 * The injected CompositeDisposable collects every subscription made here and is cleared only in
 * onCleared.
 */
@Inject constructor(
    val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager,
    private val lessonRepository: LessonRepository,
    private val articleRepository: ArticleRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : BaseViewModel<ViewEditNoteViewActor>(firebaseRepo, prefManager) {

    // Read once at construction, so every request uses the id that preferences held at that
    // moment.
    private val userId = prefManager.userId

    // Lesson and article loads both write this one list, so whichever stream emits last decides
    // what the view shows.
    private val _lessonNotesLiveData = MutableLiveData<List<LessonNotesResponse>>()
    val lessonNotesLiveData: LiveData<List<LessonNotesResponse>> = _lessonNotesLiveData

    // Holds the most recently deleted note and is set only after that note's delete completes.
    private val _restoreNoteLiveData = MutableLiveData<LessonNotesResponse>()
    val restoreNoteLiveData: LiveData<LessonNotesResponse> = _restoreNoteLiveData

    /**
     * Get lesson notes for current course and lesson
     * */
    fun getLessonNotes(courseId : String, lessonId : String) {
        // Each emission is sorted by timeStamp in ascending order and replaces the whole list. A
        // null timeStamp sorts first, so stamps 30, null, 10 become null, 10, 30. Errors are
        // ignored, which leaves the previous list in place.
        lessonRepository
            .getLessonUserNotes(userId, courseId, lessonId)
            .map { it.sortedBy { note->note.timeStamp }  }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onNext = { lessonNotes ->
                    _lessonNotesLiveData.value = lessonNotes
                }
            )
            .addTo(disposable)
    }

    /**
     * Get article notes for current article
     * */
    fun getArticleNotes(articleId : String) {
        // Follows the same flow as getLessonNotes but is keyed only by article id, and it writes
        // into the same list LiveData.
        articleRepository
            .getArticleUserNotes(userId, articleId)
            .map { it.sortedBy { note->note.timeStamp }  }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onNext = { articleNotes ->
                    _lessonNotesLiveData.value = articleNotes
                }
            )
            .addTo(disposable)
    }

    /**
     * delete lesson note for current lessonId
     * */
    fun deleteLessonNote(courseId: String, lessonId: String, note: LessonNotesResponse) {
        // The note must carry a noteId, or the !! throws before any request starts. On completion
        // the deleted note itself is posted so its fields stay available for restoreLessonNote. On
        // failure only the inherited message is set.
        lessonRepository
            .deleteLessonNote(userId, courseId, lessonId, note.noteId!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    message.value = "Could not delete the note."
                },
                onComplete = {
                    _restoreNoteLiveData.value = note
                }
            )
            .addTo(disposable)
    }

    /**
     * delete article note for current articleId
     * */
    fun deleteArticleNote(articleId: String, note: LessonNotesResponse) {
        // Article version of deleteLessonNote, with the same noteId precondition and the same
        // outputs.
        articleRepository
            .deleteUserNote(userId, articleId, note.noteId!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    message.value = "Could not delete the note."
                },
                onComplete = {
                    _restoreNoteLiveData.value = note
                }
            )
            .addTo(disposable)
    }


    /**
     * Restore deleted lesson note for current lessonId
     * */
    fun restoreLessonNote(courseId: String, lessonId: String, note: LessonNotesResponse) {
        // Creates a new note from the old note's fields and passes its original timeStamp so it
        // sorts back into its former place. The timeStamp must be non-null. Success posts nothing
        // here.
        lessonRepository
            .createUserNote(
                userId, courseId, lessonId, note.elapsedLessonTime, note.isAudio(), note.text, note.audio_files, note.timeStamp!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    message.value = "Could not restore the note."
                },
                onSuccess = {
                }
            )
            .addTo(disposable)
    }

    /**
     * Restore deleted article note for current articleId
     * */
    fun restoreArticleNote(articleId: String, note: LessonNotesResponse) {
        // Article version of restoreLessonNote, which also requires a non-null timeStamp.
        articleRepository
            .createUserNote(
                userId, articleId, note.elapsedLessonTime, note.isAudio(), note.text, note.audio_files, note.timeStamp!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    message.value = "Could not restore the note."
                },
                onSuccess = {
                }
            )
            .addTo(disposable)
    }

    override fun onCleared() {
        // Disposes every pending request so no callback writes LiveData after the view model is
        // cleared, and the container itself stays usable.
        disposable.clear()
        super.onCleared()
    }
}
