/*
 * View model behind the note detail screen that turns screen actions into FireBaseRepository calls
 * and reports results in three ways. Audio uploads and audio clip deletions answer through the
 * caller's FunctionCallBack; note deletion sets the noteDeleted LiveData to true on success;
 * failures of deletion and of the lesson text update post their text to the base class's message
 * LiveData. Recording uploads go through uploadRecording, which stores the file first and only
 * then appends the returned URL to the note.
 */
package com.velrodex.app.module.player_activity.note_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.FunctionCallBack

/**
 * One note of a lesson (users/{uid}/CoursePreferences/{cid}/LessonPreferences/{lid}/Notes) or of
 * an article (notes/{uid}/Articles/{aid}/articleNotes): edit its text, add or delete audio clips,
 * delete it.
 */
class NoteDetailViewModel(
    private val firebaseRepo: FireBaseRepository,
    prefManager: PrefManager
) : BaseViewModel<NoteDetailViewActor>(firebaseRepo, prefManager) {

    /**
     * Only ever set to true, after a successful lesson or article note delete; nothing here resets
     * it.
     */
    private val noteDeleted = MutableLiveData<Boolean>()

    fun isNoteDeleted(): LiveData<Boolean> = noteDeleted

    /** Uploads the recording to Storage, then appends it to the article note; cb gets the AudioModel. */
    fun uploadAudioNote(
        note: LessonNotesResponse, noteId: String, articleId: String,
        path: String, duration: Double, callBack: FunctionCallBack
    ) {
        uploadRecording(path, callBack) { url ->
            firebaseRepo.addAudioNoteForArticle(note, noteId, articleId, url, duration, callBack)
        }
    }

    /**
     * Lesson counterpart of uploadAudioNote: same Storage upload, but the URL is appended to the
     * note under the course and lesson.
     */
    fun uploadAudioNoteForLesson(
        note: LessonNotesResponse, noteId: String, courseId: String, lessonId: String,
        path: String, duration: Double, callBack: FunctionCallBack
    ) {
        uploadRecording(path, callBack) { url ->
            firebaseRepo.addAudioNoteForLesson(note, noteId, courseId, lessonId, url, duration, callBack)
        }
    }

    /**
     * Two-step chain: if the upload fails, then is skipped and the error goes straight to
     * callBack; on success the upload's response, as a string, is taken as the file URL.
     */
    private fun uploadRecording(path: String, callBack: FunctionCallBack, then: (String) -> Unit) {
        firebaseRepo.uploadAudio(AUDIO_FOLDER, path, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                then(response.toString())
            }

            override fun onError(errorMessages: String) {
                callBack.onError(errorMessages)
            }
        })
    }

    fun deleteNotes(courseId: String, lessonId: String, noteId: String) {
        firebaseRepo.deleteNote(courseId, lessonId, noteId, deletedCallBack())
    }

    fun deleteNotesArticle(articleId: String, noteId: String) {
        firebaseRepo.deleteNoteArticle(articleId, noteId, deletedCallBack())
    }

    /**
     * Shared by both delete paths so lesson and article deletes report alike; a fresh callback
     * object is built per call.
     */
    private fun deletedCallBack() = object : FirebaseNetworkCallBack {
        override fun onSuccess(response: Any?) {
            noteDeleted.value = true
        }

        override fun onError(errorMessages: String) {
            message.value = errorMessages
        }
    }

    /** cb gets true once the clip at index is gone from the note. */
    fun deleteAudioNoteLesson(
        note: LessonNotesResponse, noteId: String, courseId: String, lessonId: String,
        index: Int, callBack: FunctionCallBack
    ) {
        firebaseRepo.deleteAudioNoteForLesson(note, noteId, courseId, lessonId, index, callBack)
    }

    /**
     * Article counterpart of deleteAudioNoteLesson; index goes unchanged to the repository.
     */
    fun deleteAudioNoteArticle(
        note: LessonNotesResponse, noteId: String, articleId: String,
        index: Int, callBack: FunctionCallBack
    ) {
        firebaseRepo.deleteAudioNoteForArticle(note, noteId, articleId, index, callBack)
    }

    fun updateTextNote(courseId: String, lessonId: String, noteId: String, text: String) {
        firebaseRepo.updateNoteTxt(courseId, lessonId, noteId, text, object : FirebaseNetworkCallBack {
            // Success is ignored; only a failure reaches the screen, through message.
            override fun onSuccess(response: Any?) {}

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun updateTextNoteForArticle(articleId: String, noteId: String, text: String) {
        // No callback is passed, so this view model learns nothing of success or failure; false,
        // the empty string and 0.0 are fixed values for the repository's remaining parameters.
        firebaseRepo.updateUserNotesForArticle(noteId, text, articleId, false, "", 0.0)
    }

    companion object {
        /** Storage folder of recorded notes, as used by the player's and the article's notes. */
        private const val AUDIO_FOLDER = "/AUDIO/MEDIA"
    }
}
