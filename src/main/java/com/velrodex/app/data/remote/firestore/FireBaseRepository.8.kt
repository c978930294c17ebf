package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import javax.inject.Singleton

@Singleton
class FireBaseRepository constructor() {

    internal lateinit var firestore: FirebaseFirestore
    private var mFireBaseStorage: FirebaseStorage? = null

    private val fireBaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    private var token: String? = null

    companion object {
        private const val FIREBASE_STORAGE_URL =
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/AUDIO%2FMEDIA%2F1588148799.0361562.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"
    }

    fun createSubComment(
        lessonID: String,
        commentID: String,
        subComment: CommentModel,
        callBack: FirebaseNetworkCallBack
    ) {
        val documentReference = firestore
            .collection("LessonComments")
            .document(lessonID)
            .collection("Comments")
            .document(commentID)
            .collection("SubComments")
            .document()
        // The generated id is stored on the model itself so toggleSubCommentLike can find the
        // reply by its commentID field.
        subComment.commentID = documentReference.id
        // The stored path must match the collection chain built above; change both together.
        subComment.path =
            "LessonComments/$lessonID/Comments/$commentID/SubComments/${documentReference.id}"

        documentReference.set(subComment)
            .addOnSuccessListener {
                // onSuccess fires before the parent count is updated, so the caller sees success
                // even if the count update later fails.
                callBack.onSuccess(
                    "Comment added"
                )
                //increment the parent comment count field
                updateSubCommentCountInParticularComment(
                    lessonID,
                    true,
                    commentID,
                    callBack
                )
            }
            .addOnFailureListener(CreateSubCommentFailureListener(callBack))
    }

    fun deleteSubComment(
        lessonId: String,
        commentId: String,
        subCommentID: String,
        callBack: FirebaseNetworkCallBack
    ) {
        firestore
            .collection("LessonComments")
            .document(lessonId)
            .collection("Comments")
            .document(commentId)
            .collection("SubComments")
            .document(subCommentID)
            .delete()
            .addOnSuccessListener {
                callBack.onSuccess(
                    "Your Comment is Deleted.."
                )
                //decrement the parent comment count field
                updateSubCommentCountInParticularComment(
                    lessonId,
                    false,
                    commentId,
                    callBack
                )
            }
            .addOnFailureListener(DeleteSubCommentFailureListener(callBack))
    }

    fun toggleSubCommentLike(
        lessonId: String,
        commentId: String,
        subCommentID: String,
        callBack: FirebaseNetworkCallBack
    ) {
        firestore.collection("LessonComments")
            .document(lessonId)
            .collection("Comments")
            .document(commentId)
            .collection("SubComments")
            .whereEqualTo("commentID", subCommentID)
            .get()
            .addOnSuccessListener(OnSuccessListener { data ->
                if (data == null || data.isEmpty) return@OnSuccessListener
                // Only the first match is used, so commentID values are expected to be unique
                // within one comment's replies.
                val likedByIDs = data.toObjects(
                    CommentModel::class.java
                )[0].likedByID
                // Copied into a fresh list so the toggle does not modify the list held by the
                // loaded model.
                val likedList = ArrayList<String>()
                likedList.addAll(likedByIDs)
                // The toggle is decided on the client's copy and the whole list is written back,
                // so a like from another user between the read and the write is overwritten.
                if (likedList.contains(Velrodex.prefManager.userId)) {
                    likedList.remove(Velrodex.prefManager.userId)
                } else {
                    likedList.add(Velrodex.prefManager.userId)
                }
                val data1 = HashMap<String, Any>()
                data1["likedByID"] = likedList
                updateSubComment(lessonId, commentId, subCommentID, data1, callBack)
            }).addOnFailureListener(ToggleSubCommentLikeFailureListener(callBack))
    }

    private fun updateSubCommentCountInParticularComment(
        lessonId: String,
        increaseCount: Boolean,
        commentId: String,
        firebaseNetworkCallBack: FirebaseNetworkCallBack
    ) {
        firestore.collection("LessonComments")
            .document(lessonId)
            .collection("Comments")
            .whereEqualTo("commentID", commentId)
            .get()
            .addOnSuccessListener(OnSuccessListener { documentSnapshot ->
                val subCount = documentSnapshot.toObjects(
                    CommentModel::class.java
                )[0].subCommentCount
                val data = HashMap<String, Any>()
                // A null subCommentCount throws here instead of writing a count, so the parent
                // keeps its old value. Example: 3 becomes 4 on create and 2 on delete.
                val updatedCount =
                    (if (increaseCount) subCount?.inc() else subCount?.dec())
                        ?: throw NullPointerException()
                data["subCommentCount"] = updatedCount
                updateComment(
                    lessonId, commentId, data, firebaseNetworkCallBack
                )
            })
    }

    private fun updateComment(
        lessonId: String,
        commentId: String,
        commentMap: HashMap<String, Any>,
        firebaseNetworkCallBack: FirebaseNetworkCallBack
    ) {
        firestore
            .collection("LessonComments")
            .document(lessonId)
            .collection("Comments")
            .document(commentId)
            .update(commentMap)
            .addOnCompleteListener(UpdateCommentCompleteListener)
            .addOnFailureListener(UpdateCommentFailureListener)
    }

    private fun updateSubComment(
        lessonId: String,
        commentId: String,
        subCommentId: String,
        commentMap: HashMap<String, Any>,
        firebaseNetworkCallBack: FirebaseNetworkCallBack
    ) {
        firestore
            .collection("LessonComments")
            .document(lessonId)
            .collection("Comments")
            .document(commentId)
            .collection("SubComments")
            .document(subCommentId)
            .update(commentMap)
            .addOnCompleteListener(UpdateSubCommentCompleteListener)
            .addOnFailureListener(UpdateSubCommentFailureListener)
    }

    fun getProgressPref(
        courseId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        firestore.collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .get()
            .addOnSuccessListener(ProgressPrefSuccessListener(callBack))
            .addOnFailureListener(ProgressPrefFailureListener(callBack))
    }

    fun getLessonsDetail(
        courseId: String,
        topicId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val document: MutableList<Any?> = java.util.ArrayList()
        val path = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
        // A snapshot listener keeps firing on every change to the lesson and is never removed
        // here, so each call adds another listener.
        path.addSnapshotListener(
           LessonsDetailListener(
               document,
               callBack
           )
        )
    }

    //get file metadata from firebase storage
    fun getFilExentation() {
        // mFireBaseStorage is never set in this class, so unless it is set elsewhere this throws.
        val storageReference = mFireBaseStorage
            ?.getReference(FIREBASE_STORAGE_URL)
            ?: throw NullPointerException()
        // The result of this line is not used; only the request below has listeners.
        mFireBaseStorage?.reference?.metadata
        storageReference.metadata
            .addOnSuccessListener(FileExtensionSuccessListener)
            .addOnFailureListener(FileExtensionFailureListener)
    }

    fun deleteNote(
        courseId: String,
        lessonId: String,
        noteId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        firestore.collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
            .delete()
            .addOnSuccessListener(DeleteNoteSuccessListener(callBack))
            .addOnFailureListener(DeleteNoteFailureListener(callBack))
    }

    fun deleteNoteArticle(
        articleId: String,
        noteId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Article notes live under a top-level "notes" collection keyed by user, unlike lesson
        // notes, which live under "users".
        firestore.collection("notes")
            .document(PrefManager.getInstance().userId)
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)
            .delete()
            .addOnSuccessListener(DeleteNoteArticleSuccessListener(callBack))
            .addOnFailureListener(DeleteNoteArticleFailureListener(callBack))
    }

    // fetch test drive courses of the selected virtual app
    fun fetchTestDriveCourses(callBack: FirebaseNetworkCallBack) {
        firestore.collection("courses")
            .whereEqualTo("virtualAppIds", Velrodex.prefManager.selectedVappId)
            .get()
            .addOnSuccessListener(FetchTestDriveSuccessListener(callBack))
            .addOnFailureListener(FetchTestDriveFailureListener(callBack))
    }

    // update note text
    fun updateNoteTxt(
        courseId: String,
        lessonId: String,
        noteId: String,
        updatedText: String,
        callBack: FirebaseNetworkCallBack
    ) {
        firestore.collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
            .update("text", updatedText)
            .addOnCompleteListener(UpdateNoteTxtCompleteListener(callBack))
    }

    //check active status of app
    fun checkAppStatus(callBack: FirebaseNetworkCallBack) {
        val documentReference = firestore
            .collection("SystemStatus")
            .document("android")
        // Listens for as long as the process lives; the callback can be called many times, once
        // per status change.
        documentReference.addSnapshotListener(AppStatusListener(callBack))
    }

    fun updateUserAppVersion() {
        // token is never set in this class, so this matches documents whose deviceToken equals
        // null unless it is set elsewhere.
        firestore
            .collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("AppInfo")
            .whereEqualTo("deviceToken", token)
            .get()
            .addOnSuccessListener(UserAppVersionSuccessListener)
            .addOnFailureListener(UserAppVersionFailureListener)
    }

    fun getTagArticlesData(
        tagId: Int,
        catId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Category "1" means courses; every other value, including an unknown one, reads Articles.
        val table =
            if (catId == "1") "courses" else "Articles"
        Log.e("getTagArticlesData", "$table -> $tagId - $catId")
        val task = firestore.collection(table).whereArrayContains(
            "tagIDs",
            tagId
        ).get()
        // Two success listeners are attached to the same task and both run on success; failures
        // have no listener.
        task.addOnSuccessListener(
            TagArticlesSuccessListener(
                catId,
                callBack
            )
        )
        task.addOnSuccessListener(TagArticlesAllSuccessListener)
    }

    fun getExternalCrmId(
        userContactId: String,
        key: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // This catch only covers building the query; errors in the asynchronous results are
        // reported by the listener instead.
        try {
            val query = firestore
                .collection(key)
                .whereEqualTo("contactId", userContactId)
                .limit(1)

            // get() is called twice, so two separate queries run: success comes from the first and
            // failure from the second.
            query.get()
                .addOnSuccessListener(ExternalCrmSuccessListener(callBack))
            query.get().addOnFailureListener(object : OnFailureListener {
                override fun onFailure(error: Exception) {
                    Log.e(
                        TAG,
                        "getExternalCrmId: failure ${error.message}"
                    )
                    // error.message is checked first, so the throw branch is never reached; a null
                    // message gives an empty error string.
                    if (error.message != null)
                        callBack.onError(
                            error.message ?: throw NullPointerException()
                        )
                    else
                        callBack.onError("")
                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getUserTagMigratedValue(
        userID: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val usersRef: Query = firestore
            .collection("users")
            .whereEqualTo("id", userID)
        usersRef.get()
            .addOnSuccessListener(UserTagMigratedSuccessListener(callBack))
            .addOnFailureListener(UserTagMigratedFailureListener(callBack))
    }

    fun fetchVAppData(virtualAppId: String, callBack: FirebaseNetworkCallBack) {
        firestore
            .collection("clients")
            .document(virtualAppId)
            .addSnapshotListener(VAppDataListener(callBack))
    }

    fun getVelrodexTagIDsForExternalCrm(
        tagIds: List<Int>,
        networkCallBack: FirebaseNetworkCallBack
    ) {
        // Matches documents whose velrodexTagIDs share at least one value with tagIds. Firestore
        // limits how many values array-contains-any accepts and rejects an empty list.
        firestore
            .collection(Utility.tableNameForExternalCRMTags)
            .whereArrayContainsAny("velrodexTagIDs", tagIds)
            .get()
            .addOnSuccessListener(VelrodexTagIdsSuccessListener(networkCallBack))
    }

    fun callDeleteAccount(userId: String, firebaseNetworkCallBack: FirebaseNetworkCallBack?) {
        val documentReference =
            firestore.collection("users").document(userId)
        // Deleting the account only sets accountStatus to 0; the user document stays in place.
        val updateAccountStatus = hashMapOf("accountStatus" to 0)
        documentReference.update(updateAccountStatus as Map<String, Any>).addOnCompleteListener { task1 ->
            if (task1.isSuccessful) {
                // The callback may be null by its type but is forced here, so passing null crashes
                // once the update completes.
                firebaseNetworkCallBack!!.onSuccess(true)
                Log.e(TAG, "callDeleteAccount: success")
            } else {
                firebaseNetworkCallBack!!.onError("Failed")
                Log.e(TAG, "callDeleteAccount: failed")
            }
        }
    }

}
