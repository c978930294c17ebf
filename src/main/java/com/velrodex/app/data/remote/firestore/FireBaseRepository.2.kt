package com.velrodex.app.data.remote.firestore

import android.net.Uri
import android.util.Log

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.FunctionCallBack
import javax.inject.Inject
import javax.inject.Singleton

// Operations that write and read notes, app version, topics, lessons and uploads
// against Firestore and Firebase Storage.
@Singleton
class FireBaseRepository @Inject constructor() {

    internal val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    private var mFireBaseStorage: FirebaseStorage? = FirebaseStorage.getInstance()

    fun updateUserNotesForLessons(
        noteId: String,
        text: String,
        courseId: String,
        lessonId: String,
        isAudio: Boolean,
        fileUrl: String,
        duration: Double
    ) {
        // Lesson notes live under the user's course and lesson preferences, keyed by the id held
        // in PrefManager.
        val dbReference = firestore.collection("users")
            .document(PrefManager.instance.getUserId())
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
        // Audio notes replace audio_files with a single clip at progress zero rather than
        // appending; the text field is left untouched.
        if (isAudio) {
            val audioList: List<LessonNotesResponse.AudioModel> = emptyList()
            val audio = LessonNotesResponse.AudioModel()
            audio.url = fileUrl
            audio.duration = duration
            audio.progess = 0.0
            val audioFiles = listOf(audio)
            val map = HashMap<String, Any?>()
            map["audio_files"] = audioFiles
            map["type"] = "audio"
            map["timeStamp"] = System.currentTimeMillis()
            // update() only changes an existing document; if noteId does not exist yet, the task
            // fails and nothing here observes it.
            dbReference.update(map)
        } else {
            val map = HashMap<String, Any?>()
            map["text"] = text
            map["timeStamp"] = System.currentTimeMillis()
            dbReference.update(map)
        }
    }

    fun addAudioNoteForArticle(
        noteModel: LessonNotesResponse,
        noteId: String,
        articleId: String,
        fileUrl: String,
        duration: Double,
        callBack: FunctionCallBack
    ) {


        // Article notes use a separate top-level "notes" tree keyed by user id, not the user's
        // lesson preferences.
        val dbReference = firestore.collection("notes")
            .document(PrefManager.instance.getUserId())
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)


        // A fresh list is built from the caller's model and written back whole, so two devices
        // appending at once can overwrite each other's clip.
        val audioList: MutableList<LessonNotesResponse.AudioModel> = ArrayList()
        // noteModel.audio_files must be non-null here; a note with no audio list throws before
        // anything is written.
        audioList.addAll(noteModel.audio_files!!)
        val audio = LessonNotesResponse.AudioModel()
        audio.url = fileUrl
        audio.duration = duration
        audio.progess = 0.0
        // Inserting at audioList.size appends, so the new clip always becomes the last entry and
        // existing clips keep their indexes.
        audioList.add(audioList.size, audio)

        val map = HashMap<String, Any?>()
        map["audio_files"] = audioList
        map["type"] = "audio"
        map["timeStamp"] = System.currentTimeMillis()

        dbReference.update(map).addOnCompleteListener(
            ArticleAudioNoteCompleteListener(callBack, audio)
        ).addOnFailureListener(
            ArticleAudioNoteFailureListener(callBack)
        )
    }

    fun addAudioNoteForLesson(
        noteModel: LessonNotesResponse,
        noteId: String,
        courseId: String,
        lessonId: String,
        fileUrl: String,
        duration: Double,
        callBack: FunctionCallBack
    ) {
        val dbReference = firestore.collection("users")
            .document(PrefManager.instance.getUserId())
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)


        val audioList: MutableList<LessonNotesResponse.AudioModel> = ArrayList()
        audioList.addAll(noteModel.audio_files!!)
        val audio = LessonNotesResponse.AudioModel()
        audio.url = fileUrl
        audio.duration = duration
        audio.progess = 0.0
        audioList.add(audioList.size, audio)

        val map = HashMap<String, Any?>()
        map["audio_files"] = audioList
        map["type"] = "audio"
        map["timeStamp"] = System.currentTimeMillis()

        dbReference.update(map).addOnCompleteListener(
            LessonAudioNoteCompleteListener(callBack, audio)
        ).addOnFailureListener(
            LessonAudioNoteFailureListener(callBack)
        )
    }

    fun deleteAudioNoteForArticle(
        noteModel: LessonNotesResponse,
        noteId: String,
        articleId: String,
        position: Int,
        callBack: FunctionCallBack
    ) {


        val dbReference = firestore.collection("notes")
            .document(PrefManager.instance.getUserId())
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)


        val audioList: MutableList<LessonNotesResponse.AudioModel> = ArrayList()
        audioList.addAll(noteModel.audio_files!!)
        // position indexes the list as the caller last read it; a stale or out-of-range index
        // throws IndexOutOfBoundsException and nothing is written.
        audioList.removeAt(position)

        val map = HashMap<String, Any?>()
        map["audio_files"] = audioList
        // The type follows what is left: any clip keeps "audio", otherwise a non-empty text gives
        // "text", and an empty text gives "none".
        if (audioList.size > 0) {
            map["type"] = "audio"
        } else if (audioList.size == 0 && noteModel.text != "") {
            map["type"] = "text"
        } else {
            map["type"] = "none"
        }

        map["timeStamp"] = System.currentTimeMillis()
        dbReference.update(map).addOnCompleteListener(
            ArticleDeleteAudioCompleteListener(callBack)
        ).addOnFailureListener(
            ArticleDeleteAudioFailureListener(callBack)
        )
    }

    fun deleteAudioNoteForLesson(
        noteModel: LessonNotesResponse,
        noteId: String,
        courseId: String,
        lessonId: String,
        position: Int,
        callBack: FunctionCallBack
    ) {
        val dbReference = firestore.collection("users")
            .document(PrefManager.instance.getUserId())
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
        val audioList: MutableList<LessonNotesResponse.AudioModel> = ArrayList()
        audioList.addAll(noteModel.audio_files!!)
        // Same as the article case: position must index the caller's current audio_files, or
        // removeAt throws before the update.
        audioList.removeAt(position)

        val map = HashMap<String, Any?>()
        map["audio_files"] = audioList
        // Type is recomputed after removal, for example two clips minus one stays "audio", one
        // clip minus one with text "hi" becomes "text".
        if (audioList.size > 0) {
            map["type"] = "audio"
        } else if (audioList.size == 0 && noteModel.text != "") {
            map["type"] = "text"
        } else {
            map["type"] = "none"
        }

        map["timeStamp"] = System.currentTimeMillis()
        dbReference.update(map).addOnCompleteListener(
            LessonDeleteAudioCompleteListener(callBack)
        ).addOnFailureListener(
            LessonDeleteAudioFailureListener(callBack)
        )
    }

    fun addUserNotes(text: String, position: Long, courseId: String, lessonId: String, timeStamp: Long, noteId: String, callBack: FirebaseNetworkCallBack) {

        val dbReference = firestore.collection("users")
            .document(PrefManager.instance.getUserId())
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")

        // With text, the note is written at the caller's noteId, so repeating the call overwrites
        // the same document.
        if (text.isNotEmpty()) {
            dbReference.document(noteId)
                .set(
                    LessonNotesResponse(
                        position,
                        lessonId,
                        null,
                        timeStamp,
                        if (text.isNotEmpty())"text" else "none",
                        getFireBaseAuth().uid,
                        text,
                        noteId
                    )
                )
                .addOnCompleteListener(
                    SetUserNoteCompleteListener(callBack)
                )
        } else {
            // Without text, add() creates a document with a generated id, while the stored id
            // field comes from a separate document() call, so the two ids differ.
            dbReference.add(
                LessonNotesResponse(
                    position,
                    lessonId,
                    null,
                    timeStamp,
                    if (text.isNotEmpty())"text" else "none",
                    getFireBaseAuth().uid,
                    text,
                    dbReference.document().id
                )
            )
                .addOnCompleteListener(
                    AddUserNoteCompleteListener(callBack)
                )
        }
    }



    fun getAppVersionSnapShot(callBack: FirebaseNetworkCallBack) {
        val dbReference = firestore.collection("AppVersion").document("android")
        // The listener keeps firing on every change to the version document until its registration
        // is removed, and that registration is not kept here.
        dbReference.addSnapshotListener(
            AppVersionSnapshotListener(callBack)
        )
    }

    fun getAppVersion(callBack: FirebaseNetworkCallBack) {

        val dbReference = firestore.collection("AppVersion").document("android")
        dbReference.get()
            .addOnSuccessListener(object : OnSuccessListener<DocumentSnapshot?> {
                override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
                    if (documentSnapshot != null) {
                        Log.e(getTAG(), "getAppVersion: $documentSnapshot")
                        val appVersion = documentSnapshot.toObject(AppVersion::class.java)
                        Log.e(getTAG(), "getAppVersion: ${appVersion?.versionNumber}")
                        callBack.onSuccess(
                            appVersion ?: throw NullPointerException()
                        )
                    } else {
                        callBack.onError("documentSnapshot in null")
                    }
                }
            })


    }

    // Courses API's
    fun getTopicsByCourseId(courseId: String, callBack: FirebaseNetworkCallBack) {
        val dbReference: CollectionReference = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
        // The topics listener is registered on each call, so repeated calls stack listeners that
        // all report through their own callBack.
        dbReference
            .addSnapshotListener(
                TopicsSnapshotListener(callBack)
            )

    }

    fun addLessonToDb(
        courseId: String,
        topicId: String,
        lessonModel: LessonsResponse,
        callBack: FirebaseNetworkCallBack,
        type: String
    ) {
        // Lessons are read in ascending "order" so the completion listener sees them in display
        // order before adding lessonModel.
        val dbReference = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons").orderBy("order", Query.Direction.ASCENDING)
        dbReference.get()
            .addOnCompleteListener(
                LessonDbCompleteListener(this, lessonModel, courseId, topicId, type, callBack)
            ).addOnFailureListener(
                LessonDbFailureListener(callBack)
            )
    }

    fun updateLesson1(
        courseId: String, topicId: String, lessonId: String,
        key: String, value: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val dbReference = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
        val map: MutableMap<String, Any?> = HashMap()
        // Only the single named field is changed; other fields of the lesson stay as they are.
        map[key] = value
        dbReference.update(map).addOnCompleteListener(
            Lesson1UpdateCompleteListener(callBack)
        ).addOnFailureListener(
            Lesson1UpdateFailureListener(callBack)
        )
    }

    fun updateLesson(
        courseId: String, topicId: String, lessonId: String,
        map: HashMap<String, Any?>, callBack: FirebaseNetworkCallBack, type: String
    ) {

        var dbReference: DocumentReference
        // For "pdf" the caller's map is mutated with the stored pdf id and a resource count of 1
        // before the update, so the caller sees these extra keys.
        if (type == "pdf") {
            map["id"] = Velrodex.prefManager.getPdfId().toString()
            map["resourceCount"] = 1
            dbReference = firestore.collection("courses")
                .document(courseId).collection("topics")
                .document(topicId).collection("lessons")
                .document(lessonId)
        } else {
            dbReference = firestore.collection("courses")
                .document(courseId)
                .collection("topics")
                .document(topicId)
                .collection("lessons")
                .document(lessonId)
        }

        // The same map and reference go to the completion listener, so it works with the final
        // field set including any pdf additions.
        dbReference.update(map)
            .addOnCompleteListener(
                LessonUpdateCompleteListener(type,dbReference, map, callBack)
            )
            .addOnFailureListener(
                LessonUpdateFailureListener(callBack)
            )
    }

    // Firebase Storage API'S
    fun uploadThumbnailToFirebaseStorage(
        lesssonId: String,
        thumbnail: ByteArray,
        callBack: FirebaseNetworkCallBack
    ) {

        mFireBaseStorage?.reference
        // The reference stays null when mFireBaseStorage is null, so no upload starts and neither
        // listener is called.
        mFireBaseStorage?.reference
            ?.child("/UploadCourseVideoThumbnails")
            ?.child(lesssonId)
            ?.putBytes(thumbnail)
            ?.addOnSuccessListener(
                ThumbnailUploadSuccessListener(callBack)
            )
            ?.addOnFailureListener(
                ThumbnailUploadFailureListener(callBack)
            )
    }

    fun uploadAudioFile(
        courseId: String,
        topicId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val metadata: StorageMetadata = StorageMetadata.Builder()
            .setContentType("audio/mpeg")
            .build()
        // The upload source is whatever URI was last saved in preferences, not a parameter of this
        // call.
        val file = Uri.parse(Velrodex.prefManager.audioUri)
        // The path ends in the current time in milliseconds, so each upload for a lesson gets its
        // own object instead of replacing the last.
        val storageReference = mFireBaseStorage?.reference?.child(PrefManager.instance.getUserId())
            ?.child("/LessonAudio/" + lessonId + "/" + System.currentTimeMillis())
        // A null reference means storage was unavailable; the call then returns silently without
        // invoking callBack.
        if (storageReference != null) {
            storageReference.putFile(file)
                ?.addOnSuccessListener(
                    AudioUploadSuccessListener(storageReference,callBack)
                )
                ?.addOnFailureListener(
                    AudioUploadFailureListener(callBack)
                )
                ?.addOnProgressListener(AudioUploadProgressListener)
        }
    }


}
