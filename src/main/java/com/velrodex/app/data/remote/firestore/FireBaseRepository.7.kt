package com.velrodex.app.data.remote.firestore

import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.data.model.response.ContactUser
import com.velrodex.app.data.model.response.ReportModel
import com.velrodex.app.data.remote.activity.Activity
import com.velrodex.app.data.remote.activity.ActivityLogger
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import java.io.File
import java.io.IOException
import javax.inject.Singleton

@Singleton
class FireBaseRepository {
    private val activityLogger: ActivityLogger
    private var mFireBaseStorage: FirebaseStorage? = null
    private val firestore: FirebaseFirestore
    private var TAG: String? = null

    constructor() {
        // The logger is bound to the app id read when this singleton is built. A later change of
        // app id in prefs does not reach it.
        activityLogger = ActivityLogger(Velrodex.prefManager.vappId)
        mFireBaseStorage = FirebaseStorage.getInstance()

        firestore = FirebaseFirestore.getInstance()
    }

    /**
     * Gives the user an empty tag list for the selected app and saves the user document.
     *
     * @param user The ContactUser object.
     * @param callBack The callback to handle success or failure.
     */
    private fun createTagIDsKeyDB(
        user: ContactUser,
        callBack: FirebaseNetworkCallBack
    ) {
        // Replaces the whole tagIDs map with one entry, an empty list under the selected app id.
        // Tags the user held under any other app id are dropped from the object before it is
        // written.
        user.tagIDs = hashMapOf(
            Pair(
                Velrodex.prefManager.selectedVappId, arrayListOf<String>()
            )
        )
        // The id is force-unwrapped, so a user without an id throws here before anything is
        // written.
        val reference = firestore.collection("users").document(user.id!!)
        // set() overwrites the whole user document with this object instead of merging it into the
        // stored one.
        reference.set(user).addOnCompleteListener(CreateTagIdsKeyDbCompleteListener(callBack))
    }

    /**
     * Retrieves user activity logs from Firestore.
     *
     * @param userId The ID of the user.
     * @param callBack The callback to handle success or failure.
     */
    fun getUserActivity(
        userId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val arrayList = arrayListOf<Any>()
        // Logs are read from the selected app's subtree, so each app id keeps its own activity
        // history for the same user.
        val activityCollectionQuery =
            firestore.collection("users").document(userId).collection("ActivityLog")
                .document(Velrodex.prefManager.selectedVappId).collection("Logs").get()
        activityCollectionQuery.addOnCompleteListener(
            UserActivityCompleteListener(
                arrayList,
                callBack
            )
        )
    }

    /**
     * Logs specific user activities based on the provided type and data.
     *
     * @param logType The type of the log.
     * @param tagName (optional) The name of the tag.
     * @param courseName (optional) The name of the course.
     * @param lessonTitle (optional) The title of the lesson.
     * @param topicTitle (optional) The title of the topic.
     */
    fun setLog(
        logType: Int,
        tagName: String? = null,
        courseName: String? = null,
        lessonTitle: String? = null,
        topicTitle: String? = null
    ) {
        // Maps logType to an activity. Types 1, 3, 4 and any unknown number give null, so nothing
        // is logged for them.
        val type = when (logType) {
            1 -> {
                null
            }

            2 -> {
                Activity.ACCOUNT_UPDATED
            }

            3 -> {
                null
            }

            4 -> {
                null
            }

            5 -> {
                Activity.COURSE_COMPLETED
            }

            6 -> {
                Activity.LESSON_COMPLETED
            }

            7 -> {
                Activity.TOPIC_COMPLETED
            }

            8 -> {
                Activity.IAP_DONE
            }

            9 -> {
                Activity.COURSE_ASSIGNED
            }

            10 -> {
                Activity.TAG_ADDED
            }

            11 -> {
                Activity.TAG_REMOVED
            }

            else -> {
                null
            }
        }
        // Types 5 to 11 force-unwrap the argument their payload needs: courseName for 5,
        // lessonTitle for 6, topicTitle for 7, and tagName for 8 to 11. Calling setLog(6) without
        // lessonTitle throws before anything is logged.
        val value = when (logType) {
            1 -> {
                mapOf()
            }

            2 -> {
                mapOf()
            }

            3 -> {
                mapOf()
            }

            4 -> {
                mapOf()
            }

            5 -> {
                mapOf("courseName" to courseName!!)
            }

            6 -> {
                mapOf("lessonTitle" to lessonTitle!!)
            }

            7 -> {
                mapOf("topicTitle" to topicTitle!!)
            }

            8 -> {
                mapOf("tagName" to tagName!!)
            }

            9 -> {
                mapOf("tagName" to tagName!!)
            }

            10 -> {
                mapOf("tagName" to tagName!!)
            }

            11 -> {
                mapOf("tagName" to tagName!!)
            }

            else -> {
                emptyMap()
            }
        }
        // Nothing is logged unless the first mapping gave an activity, so the payload maps for 1
        // to 4 are built but never sent.
        type?.let {
            activityLogger.log(
                it,
                Constants.CRM_CURRENT_USER,
                value
            )
        }
    }

    /**
     * Retrieves user contact details from Firestore and updates the phone verification status.
     *
     * @param userId The ID of the user.
     * @param appId The ID of the app.
     * @param firebaseNetworkCallBack The callback to handle success or failure.
     */
    fun getUserContactDetailsAndUpdatePhoneVerified(
        userId: String,
        appId: String,
        firebaseNetworkCallBack: FirebaseNetworkCallBack?
    ) {
        Log.e(TAG, "getUserContactDetailsAndUpdatePhoneVerified:  $userId")
        Log.e(TAG, "getUserContactDetailsAndUpdatePhoneVerified: $appId")
        // Contacts are stored per app id under clients, and they are matched on their "id" field,
        // not on the document key.
        val query = firestore.collection("clients").document(appId)
            .collection("contacts").whereEqualTo("id", userId)
        val snapshotListener = ContactDetailsSnapshotListener(
            this,
            userId,
            appId,
            firebaseNetworkCallBack
        )
        // A snapshot listener stays registered and fires again on every later change to matching
        // contacts. Nothing here removes it, so each call adds another listener.
        query.addSnapshotListener(snapshotListener)
    }

    /**
     * Updates user fields in Firestore.
     *
     * @param userId The ID of the user.
     * @param map A HashMap containing the key-value pairs of the fields to be updated.
     * @param callback The callback to handle success or failure.
     */
    fun updateUserFields(
        userId: String,
        map: HashMap<String, Any>,
        callback: FirebaseNetworkCallBack
    ) {
        val reference = firestore.collection("users").document(userId)
        // Firestore update() fails when the document does not exist. The failure listener then
        // gets the error instead of the document being created.
        reference.update(map).addOnSuccessListener(UpdateUserFieldsSuccessListener(callback))
            .addOnFailureListener(UpdateUserFieldsFailureListener(callback))
    }

    /**
     * Updates CRM user fields in Firestore.
     *
     * @param contactId The ID of the contact.
     * @param map A HashMap containing the key-value pairs of the fields to be updated.
     * @param callback The callback to handle success or failure.
     */
    fun updateCrmUserFields(
        contactId: String,
        map: HashMap<String, Any>,
        callback: FirebaseNetworkCallBack
    ) {
        // The app id is read from PrefManager.instance here, while the rest of this class reads it
        // from Velrodex.prefManager.
        val reference =
            firestore.collection("clients").document(PrefManager.instance.selectedVappId)
                .collection("contacts").document(contactId)
        reference.update(map).addOnSuccessListener(UpdateCrmUserFieldsSuccessListener(callback))
            .addOnFailureListener(UpdateCrmUserFieldsFailureListener(callback))
    }

    /**
     * Uploads a profile image to Firebase Storage.
     *
     * @param profile The path of the profile image file.
     * @param callBack The callback to handle success or failure.
     */
    fun uploadProfile(
        profile: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val file = File(profile)
        val usersStorageReference: StorageReference? =
            mFireBaseStorage?.reference?.child("/IMAGES")?.child("/USERS")
        // The object is named after the file's last path segment, so two uploads of files with the
        // same name overwrite each other.
        val fileStorageReference: StorageReference? =
            usersStorageReference?.child(Uri.fromFile(file).lastPathSegment.toString())
        // When storage is null the safe calls leave uploadTask null, and neither listener runs, so
        // the callback is never called.
        val uploadTask = fileStorageReference?.putFile(Uri.fromFile(file))
        uploadTask?.addOnSuccessListener(UploadProfileSuccessListener(callBack))
            ?.addOnFailureListener(
                UploadProfileFailureListener(
                    callBack
                )
            )
    }

    /**
     * Uploads an image to Firebase Storage.
     *
     * @param whereInFirestore The path in Firestore where the image will be stored.
     * @param image The path of the image file.
     * @param callBack The callback to handle success or failure.
     */
    fun uploadImageTo(
        whereInFirestore: String,
        image: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val file = File(image)
        // whereInFirestore is used as a Storage path, not a Firestore path.
        val bucketStorageReference = mFireBaseStorage?.reference
            ?.child(whereInFirestore)
        val storageReference: StorageReference? =
            bucketStorageReference?.child(Uri.fromFile(file).lastPathSegment.toString())
        val uploadTask = storageReference?.putFile(Uri.fromFile(file))
        uploadTask?.addOnSuccessListener(UploadImageSuccessListener(callBack))
            ?.addOnFailureListener(
                UploadImageFailureListener(
                    callBack
                )
            )
    }

    /**
     * Uploads an audio file to Firebase Storage.
     *
     * @param whereInFirestore The path in Firestore where the audio file will be stored.
     * @param audioPath The path of the audio file.
     * @param callBack The callback to handle success or failure.
     */
    fun uploadAudio(
        whereInFirestore: String,
        audioPath: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val file = File(audioPath)

        val usersStorageReference =
            mFireBaseStorage?.reference?.child(whereInFirestore)
        val storageReference: StorageReference? =
            usersStorageReference?.child(Uri.fromFile(file).lastPathSegment.toString())
        val uploadTask = storageReference?.putFile(Uri.fromFile(file))
        uploadTask?.addOnSuccessListener(UploadAudioSuccessListener(callBack))
            ?.addOnFailureListener(
                UploadAudioFailureListener(
                    callBack
                )
            )
    }

    /**
     * Downloads a file to the local cache.
     */
    fun downloadToLocalFile() {
        //AudioTester
        val islandRef: StorageReference? = mFireBaseStorage?.getReferenceFromUrl(
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/YOUR_USER_ID%2FLessonAudio%2FYOUR_LESSON_ID%2FYOUR_FILE_ID?alt=media&token=YOUR_TOKEN"
        )
        if (islandRef == null) return
        try {
            val cacheDir = Velrodex.applicationContext().cacheDir
            val path: File = File(cacheDir?.absolutePath)
            // path is the cache directory itself, so these checks act on that directory and its
            // parent.
            if (!path.parentFile.exists()) {
                path.parentFile.mkdirs()
            }
            if (!path.exists()) {
                path.createNewFile()
            }
            // createTempFile adds a random part to the name, so every call makes a new cache file.
            val localFile = File.createTempFile("AudioLesson", ".mp3", path)
            println("audio : local  file :$localFile")
            // START The Download
            val downloadTask = mFireBaseStorage?.reference?.getFile(localFile)
            downloadTask?.addOnSuccessListener(DownloadSuccessListener(localFile))
                ?.addOnFailureListener(DownloadFailureListener)
                ?.addOnProgressListener(DownloadProgressListener)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun checkData(smsCode: String, callback: FirebaseNetworkCallBack) {
        // The complete listener runs on success and on failure. The failure listener runs as well
        // when the read fails.
        firestore.collection("users").document(Velrodex.prefManager.userId).get()
            .addOnCompleteListener(CheckDataCompleteListener(smsCode, callback))
            .addOnFailureListener(CheckDataFailureListener(callback))
    }

    fun deleteComment(lessonId: String, commentId: String, callBack: FirebaseNetworkCallBack) {
        firestore.collection("LessonComments").document(lessonId)
            .collection("Comments").document(commentId).delete()
            .addOnSuccessListener(DeleteCommentSuccessListener(callBack))
            .addOnFailureListener(DeleteCommentFailureListener(callBack))
    }

    fun getProfinityList(callBack: FirebaseNetworkCallBack) {
        firestore.collection("ProfanityFiltering").document("BadLanguage")
            .addSnapshotListener(ProfanityListListener(callBack))
    }

    fun createComment(
        lessonID: String,
        commentModel: CommentModel,
        callBack: FirebaseNetworkCallBack
    ) {
        // document() with no argument makes the id on the client before the write. This lets the
        // id and full path be stored inside the comment itself.
        val commentRef = firestore.collection("LessonComments").document(
            lessonID
        ).collection("Comments").document()
        commentModel.commentID = commentRef.id
        // For example, lesson "L1" and id "abc" give the path "LessonComments/L1/Comments/abc".
        commentModel.path = "LessonComments/" + lessonID + "/" +
                "Comments/" + commentRef.id

        commentRef.set(commentModel).addOnSuccessListener(CreateCommentSuccessListener(callBack))
            .addOnFailureListener(CreateCommentFailureListener(callBack))
    }

    fun reportComment(
        lessonId: String, isSubComment: Boolean, reportModel: ReportModel,
        commentId: String, callBack: FirebaseNetworkCallBack
    ) {
        firestore.collection("LessonComments").document(lessonId)
            .collection("Reports").add(reportModel)
            .addOnSuccessListener(object : OnSuccessListener<DocumentReference> {
                override fun onSuccess(documentReference: DocumentReference?) {
                    // The caller is told "Reported" before the sub-comment count update is
                    // started, so that update's own result reaches the same callback later.
                    callBack.onSuccess("Reported")
                    if (isSubComment)
                        // The false argument is passed only for sub-comments. Reports on top-level
                        // comments leave the count alone.
                        updateSubCommentCountInParticularComment(
                            lessonId,
                            false, commentId, callBack
                        )
                }
            }).addOnFailureListener(ReportCommentFailureListener(callBack))
    }

    fun getAllReportedComments(lessonId: String, callBack: FirebaseNetworkCallBack) {
        firestore.collection("LessonComments").document(lessonId)
            .collection("Reports").get()
            .addOnSuccessListener(AllReportedCommentsSuccessListener(callBack))
            .addOnFailureListener(AllReportedCommentsFailureListener(callBack))
    }

    /**
     * Adds or removes the current user's like on the given comment.
     */
    fun toggleCommentLike(lessonId: String, commentId: String, callBack: FirebaseNetworkCallBack) {
        firestore.collection("LessonComments").document(lessonId)
            .collection("Comments").whereEqualTo("commentID", commentId).get()
            .addOnSuccessListener(object : OnSuccessListener<QuerySnapshot> {
                override fun onSuccess(value: QuerySnapshot?) {
                    // An empty result, such as a deleted comment, calls neither success nor
                    // failure on the callback.
                    if (value != null && !value.isEmpty) {
                        val comment = value.toObjects(CommentModel::class.java)
                        val commentModel = comment[0]
                        // The ids are copied into a new list so the model read from the snapshot
                        // is not changed. likedByID is force-unwrapped, so a comment stored
                        // without that field throws here.
                        val likedByIDs = arrayListOf<String>()
                        likedByIDs.addAll(commentModel.likedByID!!)
                        // Remove the like if already given, otherwise add it
                        if (likedByIDs.contains(Velrodex.prefManager.userId)) {
                            likedByIDs.remove(Velrodex.prefManager.userId)
                        } else {
                            likedByIDs.add(Velrodex.prefManager.userId)
                        }
                        // The new list replaces the stored likedByID field whole.
                        val data = hashMapOf<String, Any>(
                            Pair("likedByID", likedByIDs)
                        )
                        updateComment(lessonId, commentId, data, callBack)
                    }
                }
            }).addOnFailureListener(ToggleCommentLikeFailureListener(callBack))
    }

}
