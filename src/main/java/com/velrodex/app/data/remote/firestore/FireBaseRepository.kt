package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.storage.FirebaseStorage
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ArticlePref
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.activity.ActivityLogger
import com.velrodex.app.util.FirebaseNetworkCallBack
import javax.inject.Inject
import javax.inject.Singleton
import android.net.Uri
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.storage.StorageMetadata
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.util.FunctionCallBack
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.util.Utility
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.request.server.NotificationRequest
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.data.model.response.IAPPurchaseLog
import java.util.ArrayList
import java.util.HashMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.data.model.response.ContactUser
import com.velrodex.app.data.model.response.LogModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.activity.Activity
import com.velrodex.app.module.links.LinksModel
import com.velrodex.app.util.Constants
import com.google.firebase.storage.StorageReference
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.data.model.response.ReportModel
import java.io.File
import java.io.IOException
import com.google.android.gms.tasks.OnFailureListener
import kotlin.jvm.internal.Ref
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.data.model.response.BannerImage
import com.velrodex.app.data.model.response.FavoriteModel

/**
 * One instance is shared through injection, so lastVisible, user, token and the storage handle are
 * shared by every caller. Firestore and the activity logger come from the constructor, while Auth
 * and Storage come from their static getInstance() calls.
 */
@Singleton
class FireBaseRepository @Inject constructor(internal val firestore: FirebaseFirestore,private val activityLogger: ActivityLogger) {


    /**
     * Snapshot field marked internal, so code in the same module can read and replace it; no
     * method in this class reads it, though several listener objects are given this repository.
     */
    internal var lastVisible: DocumentSnapshot? = null
    /**
     * Because it is lateinit, reading it before some caller assigns it throws
     * UninitializedPropertyAccessException; no method in this class assigns it.
     */
    lateinit var user: UserModel
    /**
     * Starts as "" and is set only when the instance id task started in init succeeds. Until then,
     * or if that task fails, updateUserToken writes "" as deviceToken and updateUserAppVersion
     * queries AppInfo for deviceToken "".
     */
    var token: String = ""
    var TAG: String
    /**
     * Nullable but assigned in init. Most upload and download methods reach it through ?. chains,
     * so a null handle would skip the call without invoking any callback.
     */
    var mFireBaseStorage: FirebaseStorage?

    init {
        TAG = "FireBaseRepository"

        // The instance id request is asynchronous, so the constructor returns before token is
        // filled. A failure has no listener and leaves token at "".
        FirebaseInstanceId.getInstance().instanceId

                .addOnSuccessListener { instanceIdResult ->
                    token = instanceIdResult.token

                }


        mFireBaseStorage = FirebaseStorage.getInstance()


    }

    /**
     * FirebaseAuth is resolved on first access, for example by loginUser, signout, or the note
     * writers reading uid.
     */
    val fireBaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * for downloading the pages of a menu collection, ordered by "order"
     */
    fun getPageList(menuRef: String?, callBack: FirebaseNetworkCallBack) {

        // The try only covers code that runs synchronously here, such as menuRef!! throwing for a
        // null argument, which is printed and leaves callBack uncalled. Exceptions thrown later
        // inside the listener lambda are not caught by it.
        try {
            Log.e(TAG, "getPageList: in home screen $menuRef")
            // Created once per call and captured by the listener, so every snapshot clears and
            // refills the same list object that earlier onSuccess calls received.
            val menuLists = ArrayList<MenuList>()
            // Firestore leaves out documents that lack the "order" field when ordering on it, so
            // such menu entries do not appear here. Example: orders 3, 1, 2 arrive as 1, 2, 3.
            val query =  firestore.collection(menuRef!!).orderBy("order",Query.Direction.ASCENDING)
            // This unordered reference is only used for its path, which is the collection path
            // given as menuRef.
            val docRefS = firestore.collection(menuRef)
            query.addSnapshotListener { value, e ->
                if (e != null) {
                    callBack.onError(e.toString())
                    return@addSnapshotListener
                }
                // A null or empty snapshot produces no callback at all, whereas getHomeMenu
                // reports onError in the same case.
                if (value != null && !value.isEmpty) {
                    menuLists.clear()
                    for (documentSnapshot in value.documents) {
                        val menuItem = documentSnapshot.toObject(MenuList::class.java)
                        Log.e(TAG, "getPageList: Firebase 1 "+documentSnapshot.id )
                        Log.e(TAG, "getPageList: Firebase 2 "+docRefS.path)
                        Log.e(TAG, "getPageList: Firebase 3 "+menuRef)
                        Log.e(TAG, "getPageList: Firebase 4 "+menuItem?.image)
                        Log.e(TAG, "getPageList: Firebase 5 "+menuItem?.name)
                        // Each item records its document id (menuRefid), the collection path
                        // (menuRef) and the given menuRef string (referencePath). updateMenuItem
                        // and setOrderList later use referencePath and menuRefid to address this
                        // same document, and menuItem!! throws inside the listener if a document
                        // does not map to MenuList.
                        menuItem!!.menuRefid = documentSnapshot.id
                        menuItem!!.menuRef = docRefS.path

                        menuItem!!.referencePath = menuRef
                        menuLists.add(menuItem)
                    }
                    callBack.onSuccess(menuLists)
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * for downloading the menu items of the selected virtual app for the current client
     */
    fun getHomeMenu(callBack: FirebaseNetworkCallBack) {

        // currentclientdata!! throws before the selected-app check when no client is stored. Its
        // id is the value matched against each menu item's virtualAppIds.
        val clientdata = PrefManager.getInstance().currentclientdata!!.id

        val menuLists = ArrayList<MenuList>()

        // An empty selected app id reports onError("null") and registers no listener.
        if(PrefManager.getInstance().selectedVappId == "")
        {
            callBack.onError("null")
            return
        }
        Log.e(TAG, "getHomeMenu: selectedvappid "+PrefManager.getInstance().selectedVappId )
        Log.e(TAG, "getHomeMenu: client id $clientdata")

        // Reads menu/{selectedVappId}/menu and keeps only documents whose virtualAppIds array
        // contains the current client id. Example: client id "c1" matches an item with
        // virtualAppIds ["c1","c9"] but not one with ["c9"].
        val query =
            firestore
                .collection("menu")
                .document(PrefManager.getInstance().selectedVappId!!)
                .collection("menu")
                    .whereArrayContains("virtualAppIds", clientdata!!)
        // Same collection without the filter, used only to take its path, for example
        // "menu/{selectedVappId}/menu".
        val docRefS = firestore
            .collection("menu")
            .document(PrefManager.getInstance().selectedVappId!!)
            .collection("menu")

        // The listener stays registered, so any change to a matching menu document delivers the
        // whole list again through onSuccess.
        query.addSnapshotListener { value, e ->
            if (e != null) {
                callBack.onError(e.toString())
                return@addSnapshotListener
            }
            // Unlike getPageList, an empty or null result reports onError("Current data: null").
            if (value != null && !value.isEmpty) {
                menuLists.clear()
                val menuItemList = ArrayList<MenuList>()
                for (documentSnapshot in value.documents) {
                    val menuItem = documentSnapshot.toObject(MenuList::class.java)
                    menuItem?.menuRefid = documentSnapshot.id
                    Log.e(TAG, "getHomeMenu: all item $menuItem")
                    Log.e(TAG, "getHomeMenu:  id "+menuItem?.id)
                    Log.e(TAG, "getHomeMenu:  active "+menuItem?.active)
                    Log.e(TAG, "getHomeMenu: name "+menuItem?.name)
                    Log.e(TAG, "getHomeMenu: userId "+menuItem?.userId)
                    Log.e(TAG, "getHomeMenu: background "+menuItem?.background)
                    Log.e(TAG, "getHomeMenu: image "+menuItem?.image)
                    Log.e(TAG, "getHomeMenu: protected "+menuItem?.protected)
                    Log.e(TAG, "getHomeMenu: referencePath "+menuItem?.referencePath)
                    Log.e(TAG, "getHomeMenu: data "+menuItem?.data)
                    Log.e(TAG, "getHomeMenu: data 1 "+menuItem?.progressPref)
                    Log.e(TAG, "getHomeMenu: data 2 "+menuItem?.progress)
                    Log.e(TAG, "getHomeMenu: containingComponentCount ${menuItem?.containingComponentCount}" )
                    Log.e(TAG, "getHomeMenu: containingTagIds ${menuItem?.containingTagIds}" )

                    // menuItem!! throws inside the listener if a document fails to map to
                    // MenuList.
                    menuItemList.add(menuItem!!)

                }
                // The second pass gives every item the collection path as both menuRef and
                // referencePath. checkForInnerPage, getInnerPage and updateMenuItem then address
                // this same menu collection for these items.
                for (menuItem in menuItemList) {
                    menuItem.menuRef = docRefS.path
                    menuItem.referencePath = docRefS.path
                    menuLists.add(menuItem)
                }
                callBack.onSuccess(menuLists)

            }
            else
            {
                callBack.onError("Current data: null")
            }
        }
    }

    /**
     * for inserting user articles progress details to firebase
     */
    fun setProgressArticles(
        articleId: String,
        mArticlePref: ArticlePref,
        callBack: FirebaseNetworkCallBack
    ) {
        // Writes to Articles/{articleId}/articlePreferences/{userId}. set() replaces the whole
        // preference document rather than merging fields, and userId!! throws when no user id is
        // stored.
        firestore.collection("Articles").document(articleId)
            .collection("articlePreferences")
            .document(PrefManager.getInstance().userId!!)
            .set(mArticlePref)
            .addOnCompleteListener(SetProgressArticlesCompleteListener(callBack))
    }

    fun getProgressForArticles(articleId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Watches the same document that setProgressArticles writes, so each later progress write
        // calls back again.
        firestore.collection("Articles").document(articleId)
            .collection("articlePreferences")
            .document(PrefManager.getInstance().userId!!)
            .addSnapshotListener(ProgressForArticlesEventListener(callBack))
    }
    /**
     * for downloading data in inner pages
     */
    fun checkForInnerPage(menuList: MenuList, callBack: FirebaseNetworkCallBack) {
        // Listens to the whole collection stored in menuList.menuRef. The listener keeps firing on
        // each change, unlike the one-time read in getInnerPage.
        val borrowsRef = firestore.collection(menuList.menuRef.toString())
        borrowsRef.addSnapshotListener(CheckForInnerPageListener(callBack, menuList))
    }

    fun getInnerPage(menuItem: MenuList, callBack: FirebaseNetworkCallBack) {

        // One-time read of the same collection as checkForInnerPage, with success and failure
        // going to separate listener objects.
        val docRef = firestore.collection(menuItem.menuRef.toString())
        docRef.get()
            .addOnSuccessListener(InnerPageSuccessListener(menuItem, callBack))
            .addOnFailureListener(InnerPageFailureListener(callBack))
    }

    /**
     * get the client list from the current user's document
     */
    fun getClientList(callBack: FirebaseNetworkCallBack) {
        // The user document is keyed by the stored user id. The listener receives this repository
        // as well as the callback, so it can start further calls.
        val docRef = firestore.collection("users")
            .document(Velrodex.prefManager.userId!!)

        docRef.addSnapshotListener(UserSnapshotListener(this, callBack))
    }

    /**
     * Has no callback of its own; whatever follows from the user document is handled by
     * GetSelectedClientListener with virtualAppId.
     */
    fun getSelectedClient(virtualAppId: String) {
        val docRef = firestore.collection("users")
            .document(PrefManager.getInstance().userId!!)

        docRef.addSnapshotListener(GetSelectedClientListener(this, virtualAppId))
    }

    fun getPdfResources(
        courseId: String,
        topicId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Resources sit four levels deep, at
        // courses/{courseId}/topics/{topicId}/lessons/{lessonId}/resources. The listener fires
        // again on each change of that collection.
        firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
            .collection("resources").addSnapshotListener(PdfResourcesEventListener(callBack))
    }

    fun getUserAllNotes(
        courseId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // A fresh list per call is given to the listener, so separate calls do not share results.
        val list = ArrayList<LessonNotesResponse>()
        firestore.collection("users").document(PrefManager.getInstance().userId!!)
            .collection("CoursePreferences").document(courseId)
            .collection("LessonPreferences").document(lessonId)
            .collection("Notes")
            .addSnapshotListener(UserAllNotesListener(list, callBack))
    }

    fun getUserAllNotesForArticles(
        articleId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val list = ArrayList<LessonNotesResponse>()
        // Article notes use a separate tree, notes/{userId}/Articles/{articleId}/articleNotes, not
        // the users/{userId}/CoursePreferences tree used for lesson notes.
        firestore.collection("notes").document(PrefManager.getInstance().userId!!)
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes").addSnapshotListener(ArticleNotesListener(list,callBack))
    }

    fun addUserNotesForArticle(
        position: Long, articleId: String,
        callBack: FirebaseNetworkCallBack
    ) {

        // add() gives the note a generated id. The model gets position, then null where
        // addUserNotes passes lessonId, then articleId, the current time, type "none", the
        // signed-in uid and empty text, so the note starts blank until updateUserNotesForArticle
        // fills it.
        firestore.collection("notes").document(PrefManager.getInstance().userId!!)
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .add(
                LessonNotesResponse(
                    position, null, articleId, System.currentTimeMillis(),
                    "none",
                    fireBaseAuth.uid,
                    ""
                )
            )
            .addOnCompleteListener(AddUserNotesForArticleCompleteListener(callBack))
    }

    fun updateUserNotesForArticle(
        noteId: String,
        text: String,
        articleId: String,
        isAudio: Boolean,
        fileUrl: String,
        duration: Double
    ) {
        // There is no callback, so the caller is not told whether the update succeeded, and
        // update() fails when the note document does not exist.
        val db = firestore.collection("notes").document(PrefManager.getInstance().userId!!)
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)

        // The audio branch replaces audio_files with a one-element list holding only the new
        // recording, sets type "audio" and leaves text unchanged. addAudioNoteForArticle appends
        // to the list instead.
        if (isAudio){
            var list = emptyList<LessonNotesResponse.AudioModel>()
            val audioModel = LessonNotesResponse.AudioModel()
            audioModel.url = fileUrl
            audioModel.duration = duration
            audioModel.progess = 0.0
            list = listOf(audioModel)

            val audio = mapOf(
                "audio_files" to list,
                "type" to "audio",
                "timeStamp" to System.currentTimeMillis()
            )

            db.update(audio)

        }else{
            // The text branch changes only text and timeStamp, leaving type and audio_files
            // untouched.
            val updates = mapOf(
                "text" to text,
                "timeStamp" to System.currentTimeMillis()
            )

            db.update(updates)
        }
    }

    // Operations that write and read notes, app version, topics, lessons and uploads
    // against Firestore and Firebase Storage.



    fun updateUserNotesForLessons(
        noteId: String,
        text: String,
        courseId: String,
        lessonId: String,
        isAudio: Boolean,
        fileUrl: String,
        duration: Double
    ) {
        // Same note path as addUserNotes and deleteNote:
        // users/{userId}/CoursePreferences/{courseId}/LessonPreferences/{lessonId}/Notes/{noteId}.
        val dbReference = firestore.collection("users")
            .document(PrefManager.instance.getUserId())
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
        // As in the article variant, the audio branch replaces audio_files with just this
        // recording, and the text branch updates only text and timestamp. Neither branch reports
        // back.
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


        // Appends one recording to an article note. The update rewrites the whole audio_files
        // array from noteModel, so the stored array becomes the caller's copy plus the new entry.
        val dbReference = firestore.collection("notes")
            .document(PrefManager.instance.getUserId())
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)


        // noteModel.audio_files!! throws if the list is null; an empty list is fine. Example: two
        // existing recordings give a three-element list with the new one last.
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

        // A Task's complete listener runs on success and on failure alike, so a failed update
        // reaches both the complete and the failure listener. The complete listener also receives
        // the new AudioModel.
        dbReference.update(map).addOnCompleteListener(
            AddAudioNoteForArticleCompleteListener(callBack, audio)
        ).addOnFailureListener(
            AddAudioNoteForArticleFailureListener(callBack)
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
        // Lesson counterpart of addAudioNoteForArticle. It writes under the user's lesson Notes
        // path with the same append-and-rewrite of audio_files.
        val dbReference = firestore.collection("users")
            .document(PrefManager.instance.getUserId())
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)


        // Same precondition: noteModel.audio_files must be non-null. The new recording goes at the
        // end, for example at index 1 when one already exists.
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
            AddAudioNoteForLessonCompleteListener(callBack, audio)
        ).addOnFailureListener(
            AddAudioNoteForLessonFailureListener(callBack)
        )
    }

    fun deleteAudioNoteForArticle(
        noteModel: LessonNotesResponse,
        noteId: String,
        articleId: String,
        position: Int,
        callBack: FunctionCallBack
    ) {


        // Deletes one recording from an article note by rewriting audio_files without it, then
        // picks the note type from what is left.
        val dbReference = firestore.collection("notes")
            .document(PrefManager.instance.getUserId())
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)


        // removeAt throws IndexOutOfBoundsException for a position outside the list, before any
        // write is made.
        val audioList: MutableList<LessonNotesResponse.AudioModel> = ArrayList()
        audioList.addAll(noteModel.audio_files!!)
        audioList.removeAt(position)

        val map = HashMap<String, Any?>()
        map["audio_files"] = audioList
        // Recordings left give "audio"; none left while noteModel.text differs from "" gives
        // "text"; otherwise "none". Example: one recording, text "hi", delete position 0: the list
        // is empty and the type becomes "text".
        if (audioList.size > 0) {
            map["type"] = "audio"
        } else if (audioList.size == 0 && noteModel.text != "") {
            map["type"] = "text"
        } else {
            map["type"] = "none"
        }

        map["timeStamp"] = System.currentTimeMillis()
        dbReference.update(map).addOnCompleteListener(
            DeleteAudioNoteForArticleCompleteListener(callBack)
        ).addOnFailureListener(
            DeleteAudioNoteForArticleFailureListener(callBack)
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
        // Lesson counterpart of deleteAudioNoteForArticle, with the same removal, type rule and
        // listeners, on the user's lesson Notes path.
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
        audioList.removeAt(position)

        val map = HashMap<String, Any?>()
        map["audio_files"] = audioList
        if (audioList.size > 0) {
            map["type"] = "audio"
        } else if (audioList.size == 0 && noteModel.text != "") {
            map["type"] = "text"
        } else {
            map["type"] = "none"
        }

        map["timeStamp"] = System.currentTimeMillis()
        dbReference.update(map).addOnCompleteListener(
            DeleteAudioNoteForLessonCompleteListener(callBack)
        ).addOnFailureListener(
            DeleteAudioNoteForLessonFailureListener(callBack)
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

        // With text, the note is written at the caller's noteId with type "text", since the inline
        // check is true in this branch. The plain completion task goes to
        // AddUserNotesCompleteListener.
        if (text.isNotEmpty()) {
            dbReference.document(noteId)
                .set(
                    LessonNotesResponse(
                        position,
                        lessonId,
                        null,
                        timeStamp,
                        if (text.isNotEmpty())"text" else "none",
                        fireBaseAuth.uid,
                        text,
                        noteId
                    )
                )
                .addOnCompleteListener(
                    AddUserNotesCompleteListener(callBack)
                )
        } else {
            // Without text, the note is written at a generated id, and the same id is stored in
            // the id field.
            val newNote = dbReference.document()
            // Here the type works out to "none". continueWith turns the set() task into one whose
            // result is the new DocumentReference, rethrowing any write exception so the listener
            // sees a failed task instead of a reference.
            newNote.set(
                LessonNotesResponse(
                    position,
                    lessonId,
                    null,
                    timeStamp,
                    if (text.isNotEmpty())"text" else "none",
                    fireBaseAuth.uid,
                    text,
                    newNote.id
                )
            )
                .continueWith { task ->
                    task.exception?.let { throw it }
                    newNote
                }
                .addOnCompleteListener(
                    AddUserNotesDocumentListener(callBack)
                )
        }
    }



    fun getAppVersionSnapShot(callBack: FirebaseNetworkCallBack) {
        // Listener on AppVersion/android, so every change to the stored version calls back again;
        // getAppVersion below reads it once.
        val dbReference = firestore.collection("AppVersion").document("android")
        dbReference.addSnapshotListener(
            AppVersionListener(callBack)
        )
    }

    fun getAppVersion(callBack: FirebaseNetworkCallBack) {

        val dbReference = firestore.collection("AppVersion").document("android")
        dbReference.get()
            .addOnSuccessListener(object : OnSuccessListener<DocumentSnapshot?> {
                override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
                    // A missing document still arrives as a snapshot, and toObject then returns
                    // null, which reports "App version document does not exist".
                    if (documentSnapshot != null) {
                        Log.e(TAG, "getAppVersion: $documentSnapshot")
                        val appVersion = documentSnapshot.toObject(AppVersion::class.java)
                        Log.e(TAG, "getAppVersion: ${appVersion?.versionNumber}")
                        if (appVersion != null) callBack.onSuccess(appVersion)
                        else callBack.onError("App version document does not exist")
                    } else {
                        callBack.onError("documentSnapshot in null")
                    }
                }
            })
            .addOnFailureListener {
                callBack.onError(it.localizedMessage ?: "Failed to fetch app version")
            }


    }

    // Courses API's
    fun getTopicsByCourseId(courseId: String, callBack: FirebaseNetworkCallBack) {
        // Listens to all topics of the course; any ordering is left to
        // GetTopicsByCourseIdListener.
        val dbReference: CollectionReference = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
        dbReference
            .addSnapshotListener(
                GetTopicsByCourseIdListener(callBack)
            )

    }

    fun addLessonToDb(
        courseId: String,
        topicId: String,
        lessonModel: LessonsResponse,
        callBack: FirebaseNetworkCallBack,
        type: String
    ) {
        // Reads the topic's lessons ordered by "order" ascending. AddLessonToDbListener receives
        // that result together with the lesson model, ids, type and this repository, and on
        // failure both attached listeners run.
        val dbReference = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons").orderBy("order", Query.Direction.ASCENDING)
        dbReference.get()
            .addOnCompleteListener(
                AddLessonToDbListener(this, lessonModel, courseId, topicId, type, callBack)
            ).addOnFailureListener(
                AddLessonToDbFailureListener(callBack)
            )
    }

    fun updateLesson1(
        courseId: String, topicId: String, lessonId: String,
        key: String, value: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Sets one string field named by key. update() fails if the lesson document is missing,
        // and that failure reaches UpdateLesson1Failure.
        val dbReference = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
        val map: MutableMap<String, Any?> = HashMap()
        map[key] = value
        dbReference.update(map).addOnCompleteListener(
            UpdateLesson1Success(callBack)
        ).addOnFailureListener(
            UpdateLesson1Failure(callBack)
        )
    }

    fun updateLesson(
        courseId: String, topicId: String, lessonId: String,
        map: HashMap<String, Any?>, callBack: FirebaseNetworkCallBack, type: String
    ) {

        var dbReference: DocumentReference
        // For "pdf" the caller's map is changed in place: an id from getPdfId() as a string and
        // resourceCount 1 are added, so the caller sees these keys afterwards. Both branches
        // address the same lesson document.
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

        // The reference travels in a Ref.ObjectRef holder and the map is cast to HashMap<String,
        // Any>. The complete listener also receives type.
        dbReference.update(map)
            .addOnCompleteListener(
                UpdateLessonCompleteListener(type, Ref.ObjectRef<DocumentReference>().apply { element = dbReference }, map as HashMap<String, Any>, callBack)
            )
            .addOnFailureListener(
                UpdateLessonFailureListener(callBack)
            )
    }

    // Firebase Storage API'S
    fun uploadThumbnailToFirebaseStorage(
        lesssonId: String,
        thumbnail: ByteArray,
        callBack: FirebaseNetworkCallBack
    ) {

        mFireBaseStorage?.reference
        // The thumbnail is stored as UploadCourseVideoThumbnails/{lesssonId}, so a second upload
        // for the same lesson replaces the first. With a null storage handle nothing is uploaded
        // and no callback fires.
        mFireBaseStorage?.reference
            ?.child("/UploadCourseVideoThumbnails")
            ?.child(lesssonId)
            ?.putBytes(thumbnail)
            ?.addOnSuccessListener(
                UploadThumbnailSuccessListener(callBack)
            )
            ?.addOnFailureListener(
                UploadThumbnailFailureListener(callBack)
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
        // The file comes from Velrodex.prefManager.audioUri, not from the arguments, so the caller
        // must store the recording's URI there first.
        val file = Uri.parse(Velrodex.prefManager.audioUri)
        // The object name is {userId}/LessonAudio/{lessonId}/{current millis}, so every upload
        // gets a new name. Example: lesson "L7" at 1234 ms gives {userId}/LessonAudio/L7/1234.
        val storageReference = mFireBaseStorage?.reference?.child(PrefManager.instance.getUserId())
            ?.child("/LessonAudio/" + lessonId + "/" + System.currentTimeMillis())
        if (storageReference != null) {
            // The success listener is given the storage reference along with the callback, and
            // progress goes to a single shared listener object.
            storageReference.putFile(file)
                ?.addOnSuccessListener(
                    UploadAudioFileSuccessListener(storageReference,callBack)
                )
                ?.addOnFailureListener(
                    UploadAudioFileFailureListener(callBack)
                )
                ?.addOnProgressListener(UploadAudioFileProgressListener)
        }
    }



    fun getCourseDetail(courseId: String, callBack: FirebaseNetworkCallBack) {
        // One-time read. A missing course maps to null and reports "Failed to fetch information",
        // the same text used when a failure has no message.
        val docRef = firestore.collection("courses").document(courseId)
        docRef.get().addOnSuccessListener {
            val courseData = it.toObject(CourseModel::class.java)
            if (null != courseData) {
                callBack.onSuccess(courseData)
            } else {
                callBack.onError("Failed to fetch information")
            }
        }.addOnFailureListener {
            callBack.onError(it.localizedMessage ?: "Failed to fetch information")
        }
    }

    fun signout() {
        // userId is read before clearPrefData below, so the deviceToken reset targets the
        // signed-in user. The update is started but not awaited, and the sign-out follows at once.
        val docuData: DocumentReference =
            firestore.collection("users").document(Velrodex.prefManager.userId)
        docuData.update(
            hashMapOf<String, Any>(
                "deviceToken" to ""
            )
        )
        fireBaseAuth.signOut()
        Velrodex.prefManager.clearPrefData()
        firestore.clearPersistence()
        // Resets the app colour to its default hex value. oldLocalDataCleared is set after
        // clearPrefData, so that call does not wipe it.
        Velrodex.appthemeColor = "#387BBC"
        Velrodex.prefManager.oldLocalDataCleared = true
    }

    fun loginUser(email: String, password: String, callBack: FirebaseNetworkCallBack) {
        // Names that are not an email address are signed in under a fixed domain, without any "+"
        fireBaseAuth.signInWithEmailAndPassword(
            if (!Utility.isValidEmail(email)) {
                "$email@learner-accounts.example"
            } else {
                email
            }.let {
                // Example: "learner+7" is not an email, so it gets the fixed domain and then loses
                // the "+", giving "learner7" at that domain. A valid email also has every "+"
                // removed.
                if (it.contains("+")) it.replace("+", "") else it
            },
            password
        ).addOnCompleteListener {
            // On success the uid is stored as tempId before onSuccess, and then updateDeviceToken
            // writes the messaging token to that user. A successful task with no current user
            // reports nothing.
            if (it.isSuccessful) {
                if (fireBaseAuth.currentUser != null) {
                    PrefManager.instance.tempId = fireBaseAuth.currentUser?.uid!!
                    callBack.onSuccess(fireBaseAuth.currentUser?.uid!!)
                    updateDeviceToken(fireBaseAuth.currentUser?.uid ?: "")
                }
            } else {
                callBack.onError(it.exception?.localizedMessage!!)
            }
        }
    }


    fun createUserDatabase(user: UserModel, callBack: FirebaseNetworkCallBack) {
        // set() replaces any existing user document with this model. Success reports "Success"
        // from the complete listener, and a failure reaches the last failure listener with its
        // message.
        firestore.collection("users").document(user.id.toString())
            .set(user)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    callBack.onSuccess("Success")
                }
            }.addOnFailureListener {
            }.addOnSuccessListener {

            }.addOnFailureListener {
                callBack.onError(it.localizedMessage ?: "Something went wrong")
            }
    }


    fun getProgressList(courseId: String, callBack: FirebaseNetworkCallBack) {
        // One list per call, cleared on each snapshot, so all onSuccess calls share the same list
        // object.
        val progressList = arrayListOf<Any>()
        val docRef = firestore.collection("users").document(PrefManager.instance.userId)
            .collection("CoursePreferences").document(courseId)
            .collection("LessonPreferences")
        // Watches every lesson preference of the course. A snapshot error reports onError and
        // skips the rest of that event.
        docRef.addSnapshotListener { value, erroe ->
            if (erroe != null) {
                callBack.onError(erroe.localizedMessage ?: "Something went wrong")
                return@addSnapshotListener
            }
            value?.let {
                progressList.clear()
                for (result in it.documents) {
                    // Documents that fail to map to LessonsPref are skipped, so the list can
                    // be shorter than the collection.
                    result.toObject(LessonsPref::class.java)?.let { data ->
                        progressList.add(data)
                    }
                }
                callBack.onSuccess(progressList)

            }
        }
    }

    fun setOrderList(listItem: MenuList, listId: String, callBack: FirebaseNetworkCallBack) {

        val docRef: CollectionReference = firestore.collection(listItem.referencePath)
        // Writes the item back into its own collection at listId, replacing that document with the
        // whole MenuList. referencePath must hold the collection path set by getPageList or
        // getHomeMenu.
        docRef.document(listId).set(listItem).addOnCompleteListener {
            if (it.isSuccessful) {
                callBack.onSuccess("Success")
            } else {
                callBack.onError("Failed to create the list")
            }
        }
    }

    fun getCoursePref(callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(Velrodex.prefManager.userId)
            .collection("CoursePreferences")
        // A new list is built on each snapshot, unlike getProgressList, so earlier results are not
        // changed by later events.
        docRef.addSnapshotListener { value, error ->
            if (error != null) {
                callBack.onError(error.localizedMessage ?: "Something went wrong")
                return@addSnapshotListener
            }
            value?.let { query ->
                val allcoursePrefs = arrayListOf<CoursePref>()
                for (result in query.documents) {
                    result.toObject(CoursePref::class.java)?.let {
                        allcoursePrefs.add(it)
                    }
                }
                callBack.onSuccess(allcoursePrefs)
            }
        }
    }

    fun getSingleCoursePref(cousreId: String, callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(PrefManager.instance.userId)
            .collection("CoursePreferences").document(cousreId)
        docRef.addSnapshotListener { value, error ->
            if (error != null) {
                callBack.onError(error.localizedMessage ?: "Something went wrong")
                return@addSnapshotListener
            }

            // A missing preference document maps to null, so onSuccess receives an empty list
            // rather than an error; otherwise the list holds one CoursePref.
            value?.let { query ->
                val coursePrefs = arrayListOf<CoursePref>()
                query.toObject(CoursePref::class.java)?.let {
                    coursePrefs.add(it)
                }

                callBack.onSuccess(coursePrefs)
            }
        }

    }

    /**
     * name!! and description!! throw before anything is written when either is null. Only a
     * successful update goes on to updateCorrespondingItem, which copies the change to the course
     * or article and to linked menus.
     */
    fun updateMenuItem(menuitem: MenuList, callBack: FirebaseNetworkCallBack) {
        val docRef: DocumentReference =
            firestore.collection(menuitem.referencePath).document(menuitem.menuRefid!!)
        docRef.update(
            hashMapOf<String, Any>(
                "name" to menuitem.name!!,
                "description" to menuitem.description!!,
                "active" to menuitem.active
            )
        ).addOnCompleteListener {
            if (it.isSuccessful) {
                updateCorrespondingItem(menuitem)
                callBack.onSuccess("Success")
            } else {
                callBack.onError(it.exception.toString())
            }
        }
    }

    /**
     * Mirrors name, description and active onto courses/{id} or Articles/{id}, depending on type.
     * Other types skip this mirror but still run the steps below, and none of these writes is
     * awaited.
     */
    fun updateCorrespondingItem(menuitem: MenuList) {
        if (menuitem.type == "course") {
            val docRef: DocumentReference =
                firestore.collection("courses").document(menuitem.id)
            docRef.update(
                hashMapOf<String, Any>(
                    "name" to menuitem.name!!,
                    "description" to menuitem.description!!,
                    "active" to menuitem.active
                )
            )
        } else if (menuitem.type == "article") {
            val docRef: DocumentReference =
                firestore.collection("Articles").document(menuitem.id)
            docRef.update(
                hashMapOf<String, Any>(
                    "name" to menuitem.name!!,
                    "description" to menuitem.description!!,
                    "active" to menuitem.active
                )
            )
        }
        // An inactive item starts removal of every menu document that links to its course or
        // article.
        if (!menuitem.active) {
            startRemovalComponentFromMenu(menuitem)
        }
        // Runs whether or not the item is active, so linked menu documents get the new fields too.
        // This step and the removal above both run asynchronously.
        updateMenuItemForAllPages(menuitem)
    }

    /**
     * Reads the course or article, then updates each document path in its linkedMenu with the same
     * three fields. Example: linkedMenu ["menu/a/menu/x"] updates menu/a/menu/x.
     */
    fun updateMenuItemForAllPages(menuitem: MenuList) {
        if (menuitem.type == "course") {
            val docRef: DocumentReference =
                firestore.collection("courses").document(menuitem.id)
            docRef.get().addOnCompleteListener {
                if (it.result != null) {
                    val courseData = it.result?.toObject(CourseModel::class.java)
                    courseData?.let { course ->
                        course.id = it.result!!.id
                        for (link in course.linkedMenu) {
                            val docRef: DocumentReference =
                                firestore.document(link)
                            docRef.update(
                                hashMapOf<String, Any>(
                                    "name" to menuitem.name!!,
                                    "description" to menuitem.description!!,
                                    "active" to menuitem.active
                                )
                            )
                        }
                    }
                }
            }
        } else if (menuitem.type == "article") {
            val docRef: DocumentReference =
                firestore.collection("Articles").document(menuitem.id)
            docRef.get().addOnCompleteListener {
                if (it.result != null) {
                    val articleData = it.result?.toObject(ArticleModel::class.java)
                    articleData?.let { article ->
                        for (link in article.linkedMenu) {
                            val docRef: DocumentReference =
                                firestore.document(link)
                            docRef.update(
                                hashMapOf<String, Any>(
                                    "name" to menuitem.name!!,
                                    "description" to menuitem.description!!,
                                    "active" to menuitem.active
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes every menu document listed in the course's or article's linkedMenu, then empties
     * linkedMenu so the source no longer points at deleted entries.
     */
    fun startRemovalComponentFromMenu(menuitem: MenuList) {
        if (menuitem.type == "course") {
            val docRef: DocumentReference =
                firestore.collection("courses").document(menuitem.id)
            docRef.get().addOnCompleteListener {
                if (it.result != null) {
                    val courseData = it.result?.toObject(CourseModel::class.java)
                    courseData?.let { course ->
                        course.id = it.result!!.id
                        // The deletes and the clearing write are started one after another, and
                        // none of them waits for the others.
                        for (link in course.linkedMenu) {
                            removeComponentFromMenu(link)
                        }
                        clearCourseLinkedMenu(course)
                    }
                }
            }
        } else if (menuitem.type == "article") {
            val docRef: DocumentReference =
                firestore.collection("Articles").document(menuitem.id)
            docRef.get().addOnCompleteListener {
                if (it.result != null) {
                    val articleData = it.result?.toObject(ArticleModel::class.java)
                    articleData?.let { article ->

                        for (link in article.linkedMenu) {
                            removeComponentFromMenu(link)
                        }
                        clearArticleLinkedMenu(article)
                    }
                }
            }
        }
    }

    /**
     * Uses article.articleId, because startRemovalComponentFromMenu does not copy the snapshot id
     * into the article model. articleId!! throws when it is null.
     */
    fun clearArticleLinkedMenu(article: ArticleModel) {
        val docRef: DocumentReference =
            firestore.collection("Articles").document(article.articleId!!)
        docRef.update(
            hashMapOf<String, Any>(
                "linkedMenu" to listOf<String>()
            )
        )
    }

    /**
     * Uses courseModel.id, which startRemovalComponentFromMenu fills from the snapshot id before
     * calling this.
     */
    fun clearCourseLinkedMenu(courseModel: CourseModel) {
        val docRef: DocumentReference = firestore.collection("courses").document(courseModel.id)
        docRef.update(
            hashMapOf<String, Any>(
                "linkedMenu" to listOf<String>()
            )
        )
    }

    /**
     * link is a full document path such as "menu/a/menu/x". Deleting a document in Firestore
     * leaves its subcollections in place.
     */
    fun removeComponentFromMenu(link: String) {
        firestore.document(link).delete()
    }

    fun getArticledata(articleId: String, callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("Articles").document(articleId)

        // Listener on the article document. A missing article reports onError, while an event with
        // a null value produces no callback.
        docRef.addSnapshotListener(object : EventListener<DocumentSnapshot> {
            override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                Log.e(TAG, "getArticledata: ")
                if (value != null) {
                    Log.e(TAG, "getArticledata: if")
                    val signInData = value.toObject(ArticleModel::class.java)
                    if (signInData != null) {
                        Log.e(TAG, "getArticledata: artical$signInData")
                        callBack.onSuccess(signInData)
                    } else {
                        Log.e(TAG, "getArticledata: else")
                        callBack.onError("document Snapshot in null")
                    }
                }
            }

        })
    }

    /**
     * Collects every notification of the given user, skipping documents that fail to map.
     */
    fun getAllNotifications(userID: String, callBack: FirebaseNetworkCallBack) {
        val notificationItem = arrayListOf<Any>()
        val docRef =
            firestore.collection("Notifications").document(userID).collection("notifications")
        // The elvis branch runs only when value is null, because onSuccess returns Unit, which is
        // not null. It then reports the error text or a default.
        docRef.addSnapshotListener { value, error ->
            value?.let {
                notificationItem.clear()
                for (doc in it.documents) {
                    val notification = doc.toObject(NotificationItem::class.java)
                    notification?.let { data ->
                        notificationItem.add(data)
                    }
                }
                callBack.onSuccess(notificationItem)
            } ?: callBack.onError(error?.localizedMessage ?: "Something went wrong")
        }
    }

    fun addNotificationToFireStore(
        notification: NotificationItem,
        callBack: FirebaseNetworkCallBack
    ) {
        val docRef =
            firestore.collection("Notifications").document(PrefManager.instance.userId)
                .collection(
                    "notifications"
                )
        // The notification goes into the stored user's collection under a generated id, and only
        // success calls back.
        val task = docRef.add(notification)
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                callBack.onSuccess("Success")
            }
        }
    }



    /**
     * Reads the user document first and writes the token only after that read succeeds. uid!!
     * throws for a null uid.
     */
    fun updateDeviceToken(uid : String?, updatedToken : String = "") {
        val docRef = firestore.collection("users").document(uid!!)
        docRef.get().addOnSuccessListener { documentSnapshot ->
            val userModel : UserModel? = documentSnapshot.toObject(UserModel::class.java)
            if(updatedToken == "") {
                userModel?.deviceToken = token
            } else {
                userModel?.deviceToken = updatedToken
            }
            // updateUserToken writes updatedToken, or the stored token when updatedToken is "".
            updateUserToken(uid, updatedToken, callback = null)
        }
    }

    private fun updateUserToken(userId : String?,deviceToken : String = "",callback : FirebaseNetworkCallBack?) {
        var updatedDeviceToken = deviceToken
        // Example: a call with "" while token holds "abc" writes deviceToken "abc"; if token is
        // still "" as well, "" is written.
        if(deviceToken == "") {
            updatedDeviceToken = token
        }
            val docRef = firestore.collection("users").document(userId!!)
            val data = HashMap<String, Any?>()
            data["deviceToken"] = updatedDeviceToken
            docRef.update(data)
    }

    /**
     * Keyed by the signed-in uid, so currentUser?.uid!! throws when nobody is signed in. Sets one
     * string field.
     */
    fun updateUserStringValue(key : String, value : String, callback: FirebaseNetworkCallBack?) {
        val docRef = firestore.collection("users").document(
                fireBaseAuth.currentUser?.uid!!
        )
        val data = HashMap<String, Any?>()
        data[key] = value
        docRef.update(data).addOnCompleteListener(UpdateUserStringValueCompleteListener(callback)
        ).addOnFailureListener(UpdateUserStringValueFailureListener(callback))
    }

    fun updateUser(key : String, value : Boolean, passcode : String, firebaseNetworkCallBack: FirebaseNetworkCallBack) {
        // Both updateUser overloads write to the temporary id document, the uid stored by
        // loginUser, not to the regular user id.
        val docRef = firestore.collection("users").document(PrefManager.getInstance().tempId)
        val data = HashMap<String, Any?>()
        data[key] = value
        data["lastPasscodeSent"] = passcode
        docRef.update(data).addOnCompleteListener(UpdateUserCompleteListener(firebaseNetworkCallBack)
        ).addOnFailureListener(UpdateUserFailureListener(firebaseNetworkCallBack))
    }

    fun updateUser(map: Map<String, Any?>, firebaseNetworkCallBack: FirebaseNetworkCallBack) {
        // This overload writes the given fields as they are to the same tempId document.
        val docRef = firestore.collection("users").document(PrefManager.getInstance().tempId)
        docRef.update(map).addOnCompleteListener(UpdateUserSuccess(firebaseNetworkCallBack)
        ).addOnFailureListener(UpdateUserFailure(firebaseNetworkCallBack))
    }

    fun updateNotificationIsReadStatus(notificationId: String, isRead: Boolean) {
        val docRef = firestore.collection("Notifications").document(PrefManager.getInstance().userId)
            .collection("notifications").document(notificationId)
        val data = hashMapOf<String, Any?>("read" to true)
        docRef.update(data)
    }

    fun updateNotifictionIsStarred(notificationId: String, isStarred: Boolean) {
        // Writes the starred flag on the stored user's notification. The results go to shared
        // listener objects, not to a caller callback.
        val docRef = firestore.collection("Notifications")
            .document(PrefManager.getInstance().userId)
            .collection("notifications").document(notificationId)
        val data = hashMapOf<String, Any?>("starred" to isStarred)
        docRef.update(data)
            .addOnCompleteListener(UpdateNotificationIsStarredSuccess)
            .addOnFailureListener(UpdateNotificationIsStarredFailure)
    }

    fun getUserData(isSaveUserData: Boolean = true,userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?){
        // A missing currentvAppModel makes userRole null, which differs from 3, so the users
        // branch runs. Only role 3 reads a contact instead.
        if(Velrodex.prefManager.currentvAppModel?.userRole != 3){
            // An empty userId returns without any callback.
            if (userId == "")
                return
            val docRef = firestore.collection("users").document(
                userId
            )
            docRef.get().addOnSuccessListener(UserDataDocumentListener(isSaveUserData,firebaseNetworkCallBack))
                .addOnFailureListener (UserDataDocumentFailureListener(firebaseNetworkCallBack))
        } else {
            // Role 3 reads the contact whose id field equals userId in
            // clients/{staticvAppId}/contacts, at most one document. It uses Utility.staticvAppId
            // rather than the selected app id.
            val query: Query = firestore.collection("clients").document(Utility.staticvAppId)
                .collection("contacts").whereEqualTo("id", userId).limit(1)
            query.get().addOnSuccessListener(
                UserDataQueryListener(isSaveUserData,firebaseNetworkCallBack)
            ).addOnFailureListener (UserDataQueryFailureListener(firebaseNetworkCallBack))
        }
    }

    fun getAssociatedAppData(isSaveUserData: Boolean = true,userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?) {
        // An empty userId does nothing and calls back neither way.
        if (userId.isNotEmpty()){
            val colRef =
                firestore.collection("users").document(userId).collection("virtualApps")
            colRef.get().addOnSuccessListener(
                AssociatedAppDataListener(firebaseNetworkCallBack)
            ).addOnFailureListener (AssociatedAppDataFailureListener(firebaseNetworkCallBack))
        }
    }

    fun getUserContactDetails(userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?){
        // With no selected app id there is no listener and no callback. Otherwise the contact is
        // matched by its id field, at most one document.
        if(Velrodex.prefManager.selectedVappId.isNotEmpty()) {
            val query: Query = firestore
                .collection("clients").document(Velrodex.prefManager.selectedVappId)
                .collection("contacts").whereEqualTo("id", userId).limit(1)

            query.addSnapshotListener (
                ContactDetailsListener(firebaseNetworkCallBack)
            )
        }
    }

    fun getUserUpdatedData(isSaveUserData: Boolean = true,userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?) {
        val docRef = firestore.collection("users").document(userId)
        // firebaseNetworkCallBack!! throws at once when null is passed, before the listener is
        // registered.
        docRef.addSnapshotListener(
           UserUpdatedDataListener(isSaveUserData,firebaseNetworkCallBack!!)
        )
    }

    fun getUserMenu(callback: FirebaseNetworkCallBack) {
        // Unlike getHomeMenu, an empty selected app id reports onSuccess(null). A failed read has
        // no listener and reports nothing.
        if (PrefManager.getInstance().selectedVappId == "") {
            callback.onSuccess(null)
        } else {
            val query = firestore.collection("menu").document(PrefManager.getInstance().selectedVappId)
            query.get().addOnSuccessListener(
                UserMenuListener(callback)
            )
        }
    }
    fun getMyCourses(callback: FirebaseNetworkCallBack) {
        // currentclientdata!! throws when no client is stored. The client id selects courses whose
        // virtualAppIds contains it.
        val vAppId = Velrodex.prefManager.currentclientdata!!.id
        var listId = ArrayList<CourseModel>()
        listId.clear()
        val query = firestore.collection("courses").whereArrayContains("virtualAppIds",vAppId)
        query.addSnapshotListener(object : EventListener<QuerySnapshot> {
            override fun onEvent(
                value: QuerySnapshot?,
                error: FirebaseFirestoreException?
            ) {
                if (value != null) {
                    listId.clear()
                    Log.e(
                        TAG,
                        "getMyCourses: " + value.documents.toString()
                    )
                    // Each course takes its document id as id. The list is cleared first on each
                    // event, so it holds only the latest result.
                    for (document in value) {
                        var courseModel: CourseModel = document.toObject(CourseModel::class.java)
                        courseModel.id = document.id
                        listId.add(courseModel)
                    }
                    callback.onSuccess(listId)
                } else {
                    callback.onError("$error")
                }
            }
        })
    }
    fun getNotificationsV2(selectedID: String, useriId: String, callBack: FirebaseNetworkCallBack) {
        val tempNotificationList = arrayListOf<NotificationItem>()
        Log.e(TAG, "getNotificationsV2: selectedId " + selectedID.toString())
        Log.e(TAG, "getNotificationsV2: $useriId")
        // Selects notifications of the given app that list useriId in userIds. The listener
        // reports the full set again on each change.
        val docRef: Query = firestore
            .collection("Notifications").document(selectedID).collection("notifications")
            .whereArrayContains("userIds", useriId)
        docRef.addSnapshotListener(object : EventListener<QuerySnapshot> {
            override fun onEvent(
                value: QuerySnapshot?,
                error: FirebaseFirestoreException?
            ) {
                if(value != null && !value.isEmpty) {
                    for (i in 0 until value.documents.size) {
                        android.util.Log.e(
                            TAG,
                            "getNotificationsV2: " + value.documents[i].data
                        )
                    }
                    tempNotificationList.clear()
                    // toObjects keeps document order, so notificationList[index] pairs with
                    // value.documents[index] when document ids are copied into notificationID.
                    val notificationList: List<NotificationItem> =
                        value.toObjects(NotificationItem::class.java)
                    var index = 0
                    for (notificationItem in notificationList) {
                        notificationItem.notificationID = value.documents[index].id

                        android.util.Log.e(TAG, "getNotificationsV2: " + notificationItem.title)
                        android.util.Log.e(TAG, "getNotificationsV2: " + notificationItem.componentType)

                        tempNotificationList.add(notificationItem)
                        index++
                    }
                    callBack.onSuccess(tempNotificationList)
                } else {
                    callBack.onError("No notification found")
                }
            }
        })
    }
    fun addCreatedContactToFirebase(selectedVappId: String, contactFirestore: ContactModel, callBack: FirebaseNetworkCallBack) {
        // The new contact id is reported before updateCreatedContact stores it in the contact_id
        // field, so a read right after onSuccess may not see that field yet.
        firestore.collection("clients")
            .document(selectedVappId)
            .collection("contacts")
            .add(contactFirestore)
            .addOnSuccessListener {
                callBack.onSuccess(it.id)
                updateCreatedContact(selectedVappId, it.id)
            }.addOnFailureListener(AddCreatedContactFailureListener(callBack))
    }

    fun updateContact(userId: String, contactFirestore: ContactModel, callBack: FirebaseNetworkCallBack) {
        // Replaces the contact under users/{userId}/contacts/{contactId}, not under the clients
        // tree used by addCreatedContactToFirebase.
        firestore.collection("users")
            .document(userId)
            .collection("contacts")
            .document(contactFirestore.contactId)
            .set(contactFirestore)
            .addOnSuccessListener(UpdateContactSuccessListener(callBack))
            .addOnFailureListener(UpdateContactFailureListener(callBack))
    }

    private fun updateCreatedContact(vAppId: String, contactId: String) {
        val docRef = firestore.collection("clients").document(vAppId).collection("contacts")
            .document(contactId)
        val data = HashMap<String, Any?>()
        data["contact_id"] = contactId
        docRef.update(data)
    }

    fun getLessonComments(lessonId: String, callBack: FirebaseNetworkCallBack) {
        val listComment : ArrayList<CommentModel> = ArrayList<CommentModel>()
        val colRef = firestore.collection("LessonComments").document(lessonId).collection("Comments")
        listComment.clear()
        colRef.addSnapshotListener(
            LessonCommentsEventListener(listComment,callBack)
        )
    }

    fun updatePassWord(oldPasscode: String, passCode: String, phoneEmail: String, callback: FirebaseNetworkCallBack) {
        // Any empty argument reports "Error in credentials" without touching Auth. Example for the
        // rule below: old passcode "4821" re-authenticates with password "482199".
        if (oldPasscode != "" && passCode != "" && phoneEmail != "") {
            // The account password is the passcode followed by "99"
            val credentials = EmailAuthProvider.getCredential(phoneEmail, "${oldPasscode}99")
            val user = fireBaseAuth.currentUser
            // With no signed-in user nothing happens and no callback fires. Otherwise
            // UpdatePassWordListener receives the new passcode after re-authentication.
            if (user != null) {
                user.reauthenticate(credentials)?.addOnCompleteListener(UpdatePassWordListener(this, passCode, callback))
            }
        } else {
            callback.onError("Error in credentials")
        }
    }


    fun updateUserPasscode(passcode: String, firebaseNetworkCallBack: FirebaseNetworkCallBack) {
            // The document is keyed by the temporary id from PrefManager, not by the signed-in
            // user id. A successful update reports onSuccess(""), and a failed update reports
            // onError.
            firestore.collection("users").document(PrefManager.getInstance().tempId)
                    .update(mapOf("lastPasscodeSent" to passcode))
                    .addOnSuccessListener {
                        firebaseNetworkCallBack.onSuccess("")
                    }
                    .addOnFailureListener {
                        firebaseNetworkCallBack.onError(it.localizedMessage)
                    }


    }

    fun updateAuthEmail(email: String, callback: FirebaseNetworkCallBack) {
        val user = fireBaseAuth.getCurrentUser()
        // With no signed-in user the chain is skipped and neither callback fires. A failure
        // reports onError only.
        user?.updateEmail(email)
        ?.addOnSuccessListener {
            callback.onSuccess(email)
        }
        ?.addOnFailureListener {
            callback.onError(it.localizedMessage)
        }
    }

    fun getSubCommentList(path: String, callBack: FirebaseNetworkCallBack) {
        var subcommentlist = ArrayList<CommentModel>()
        // path names a collection, for example the
        // "LessonComments/{lessonId}/Comments/{commentId}/SubComments" path that createSubComment
        // builds.
        val docRef = firestore.collection(path)
        subcommentlist.clear()

        // A listener error is only printed and not reported. A missing or empty result reports an
        // empty list through onSuccess.
        docRef.addSnapshotListener(EventListener<QuerySnapshot> {value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }
            subcommentlist.clear()

            if (value == null || value.isEmpty) {
                Log.e("comments ", "SubComment data: null")
                callBack.onSuccess(subcommentlist)
                return@EventListener
            }
            var subcomment = value.toObjects(CommentModel::class.java)
            subcommentlist.addAll(subcomment)
            if(subcomment.isNotEmpty())
                callBack.onSuccess(subcommentlist)
            else
                callBack.onSuccess(subcommentlist)

        })
    }

    fun getUserSpecificNotificationStatus(selectedVirtualAppID: String, userId: String, callBack: FirebaseNetworkCallBack) {
        // Read/unread state is kept in one document per user and app, at
        // users/{userId}/Notifications/{appId}/notification/readUnreadStatus. The listener fires
        // on every change.
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(selectedVirtualAppID).collection("notification").document("readUnreadStatus")
        docRef.addSnapshotListener(UserNotificationStatusListener(callBack))
    }

    fun updateNotificationReadStatusV2(userId: String, selectedVirtualAppID: String,notificationID: String, callBack: FirebaseNetworkCallBack) {
        // The path uses the selectedVirtualAppID argument for the virtual app segment.
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(selectedVirtualAppID).collection("notification").document("readUnreadStatus")
        // Reads the status document once. The success listener receives the notification id and
        // the document reference along with the callback.
        docRef.get().addOnSuccessListener(UpdateNotificationReadStatusV2Listener(notificationID, docRef, callBack))
            .addOnFailureListener(UpdateNotificationReadStatusV2Failure(callBack))
    }

    /**
     * Add or remove favorite
     * @param isFavorite true for add and false for removing
     * */

    fun updateNotificationFavorite(isFavorite: Boolean, notificationID: String, callBack: FirebaseNetworkCallBack) {
        // Favorites live at users/{userId}/Favorites/{selectedVappId}/UserFavorites.
        val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites")

        // Adding writes messageId, timestamp and favoriteType 2, the type that
        // getFavoriteMesssages filters on. The add does not call back, so callBack is used only on
        // removal.
        if (isFavorite){
            val data = HashMap<String, Any>()
            data["messageId"] = notificationID
            data["timestamp"] =  System.currentTimeMillis()
            data["favoriteType"] =  2
            userFavorite.add(data)
        }else{
           updateRemoveFavorite(notificationID, callBack)
        }


    }

    /**
     * Lesson favorite
     * @param isFavorite true looks up the existing favorite for the lesson, false adds the given data
     * */

    fun updateLessonFavorite(isFavorite: Boolean, hashmap: HashMap<String,Any>, callBack: FirebaseNetworkCallBack) {
        if (isFavorite){
            // Looks up favorites with this lesson id and decides from the first match only. A
            // match with isCourse reports onSuccess(false), a match without it reports
            // onError("Already added in favorites"), and no match reports nothing.
            val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                    .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                    .collection("UserFavorites").whereEqualTo("lessonId", hashmap["lessonId"])
            userFavorite.get().addOnSuccessListener {
              more@  for (document in it.documents) {
                     if(document.data?.get("isCourse")!=null){
                         callBack.onSuccess(false)
                         break@more
                     }
                     else {
                         callBack.onError("Already added in favorites")
                         break@more
                     }
                }
            }
        }else{
            val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                    .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                    .collection("UserFavorites")
            // The add is started and onSuccess(true) is reported at once, without waiting for the
            // write.
            userFavorite.add(hashmap)
            callBack.onSuccess(true)
        }


    }

    /**
     * Check is lesson favorite
     * Reports through callBack true for favorite and false for not favorite
     * */

    fun checkIsLessonFavorite(lessonId: String, callBack: FirebaseNetworkCallBack) {
        // Only the first matching favorite decides the answer: true when it has an isCourse field,
        // false otherwise or when nothing matches. Example: a first match {lessonId, isCourse:
        // true} gives true.
        val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites").whereEqualTo("lessonId", lessonId)
        userFavorite.get().addOnSuccessListener {
            var isFound = false
            more@  for (document in it.documents) {
                if(document.data?.get("isCourse")!=null){
                    isFound = true
                    break@more
                }
                else{
                    isFound = false
                    break@more
                }
            }
            callBack.onSuccess(isFound)

        }
    }

    fun getTopicId(courseId: String, lessonId: String, callBack: FirebaseNetworkCallBack){
        var courseTopicList = ArrayList<TopicModel>()
        // getting topiclist from courses->courseId
        val docRef = firestore.collection("courses").document(courseId).collection("topics")
        // Registers a topics listener that gets this repository, fresh lists, the course id and
        // the lesson id; the lookup itself happens in GetTopicIdSnapshotListener.
        docRef.addSnapshotListener(GetTopicIdSnapshotListener(this, courseTopicList, courseId, ArrayList(), lessonId, callBack))
    }


    /**
     * Remove from favorite
     * @param favoriteId messageId of the favorite to remove
     * */

    fun updateRemoveFavorite(favoriteId: String, callBack: FirebaseNetworkCallBack) {
        val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites").whereEqualTo("messageId", favoriteId)
                userFavorite.get().addOnSuccessListener {
                    // Only the first favorite with this messageId is deleted, and no match
                    // produces no callback.
                    if(it.documents.isNotEmpty()){
                        it.documents[0].reference.delete().addOnSuccessListener {
                                    callBack.onSuccess("Removed")
                                }.addOnFailureListener{
                                    callBack.onError(it.localizedMessage)
                                }
                    }
                }.addOnFailureListener{
                        callBack.onError(it.localizedMessage)
                    }


    }

    fun updateNotificationStarredStatusV2(userId: String, selectedVirtualAppID: String, isRead: Boolean,notificationID: String, callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(selectedVirtualAppID).collection("notification").document("readUnreadStatus")
        // The complete listener runs on success and on failure alike, so a failed read reaches
        // both listeners.
        docRef.get().addOnCompleteListener(UpdateNotificationStarredStatusV2Listener(notificationID, docRef, callBack))
            .addOnFailureListener(UpdateNotificationStarredStatusV2Failure(callBack))
    }

    fun updateNotificationActiveStatus(userId: String, selectedVirtualAppID: String, notificationID: String, callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(selectedVirtualAppID).collection("notification").document("readUnreadStatus")
        // Only a complete listener is attached, so success and failure are both handled there.
        docRef.get().addOnCompleteListener(UpdateNotificationActiveStatusListener(notificationID, docRef, callBack))
    }

    fun getUserToken(userID: String, callBack: FirebaseNetworkCallBack){
        // Matches the id field, not the document key. Only the first document reports, and no
        // match reports nothing.
        val docRef = firestore.collection("users").whereEqualTo("id", userID)
        docRef.get().addOnSuccessListener { result ->
            for (document in result) {
                // A missing deviceToken field becomes the string "null", because toString on a
                // null Any? gives "null".
                callBack.onSuccess(document.data?.get("deviceToken").toString())
                break
            }
        }.addOnFailureListener {
            callBack.onError(it.localizedMessage)
        }

    }


    fun addNotificationInVapp(virtualAppId: String, notification: NotificationRequest, callBack: FirebaseNetworkCallBack){
        val docRef =
            firestore.collection("Notifications").document(virtualAppId)
                    .collection("notifications").add(notification.data)
        // Reports the generated notification id on success. On failure, exception!! assumes the
        // failed task carries an exception.
        docRef.addOnCompleteListener {
            if (it.isSuccessful)
                callBack.onSuccess(it.result!!.id)
            else
                callBack.onError(it.exception!!.localizedMessage)
        }

    }

    fun getIAPProductViaTag(linked_iap_tag_id: Int, callBack: FirebaseNetworkCallBack){
        // Reads once the products of the selected app whose iapTagId equals the given tag id.
        val docRef =
            firestore.collection("clients").document(PrefManager.getInstance().selectedVappId)
                    .collection("InAppPurchases").whereEqualTo("iapTagId", linked_iap_tag_id)
        docRef.get().addOnCompleteListener {
            val productList = arrayListOf<StoreListResponse>()
            if (it.isSuccessful) {
                productList.addAll(it.result?.toObjects(StoreListResponse::class.java)!!)
                callBack.onSuccess(productList)
            } else {
                callBack.onSuccess(productList)
            }

        }.addOnFailureListener {
            callBack.onError(it.localizedMessage)
        }
    }

    fun updateLastPushNotification(userId: String, callBack: FirebaseNetworkCallBack){
        val docRef =
            firestore.collection("users").document(userId)
        val exists = HashMap<String, Any>()
        exists["lastPushNotification"] = System.currentTimeMillis()
        // Both outcomes report onSuccess("Last Time").
        docRef.update(exists).addOnCompleteListener {
            if (it.isSuccessful) {
               callBack.onSuccess("Last Time")
            } else {
                callBack.onSuccess("Last Time")
            }

        }
    }

    fun getStoreListing(selectedVirtualAppID: String, callBack:FirebaseNetworkCallBack) {
        // Watches every in-app purchase item of the given app.
        val termTemplete = firestore.collection("clients").document(selectedVirtualAppID).collection("InAppPurchases")
        var storeList = arrayListOf<StoreListResponse>()
        // Listener errors are only printed. A null or empty result reports the current list;
        // otherwise the same list is cleared and refilled each time.
        termTemplete.addSnapshotListener(EventListener { value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }

            if (value == null || value.isEmpty) {
                Log.e("Store Response", "data: null")
                callBack.onSuccess(storeList)
                return@EventListener
            }
            var store = value.toObjects(StoreListResponse::class.java)
            storeList.clear()
            storeList.addAll(store)

            if(store.size>=0)
                callBack.onSuccess(storeList)
            else
                callBack.onSuccess(storeList)
        })

    }

    fun saveIAPPurchaseLog(iapPurchase: IAPPurchaseLog, callBack: FirebaseNetworkCallBack) {
        // Purchase logs are grouped by the log's vAppId at PurchaseLog/{vAppId}/PurchaseLog, and
        // success reports the new document id.
        val coursePurchaseLog = firestore.collection("PurchaseLog").document(iapPurchase.vAppId).collection("PurchaseLog")
        coursePurchaseLog.add(iapPurchase).addOnCompleteListener {
            if (it.isSuccessful) {
                callBack.onSuccess(it.result?.id)
            } else {
                callBack.onError(it.exception!!.localizedMessage)
            }
        }

    }

    fun getMenuBanner(menuid: String,isPage: Boolean, reference: String?, callback: FirebaseNetworkCallBack) {
        // For a page, images come from {reference}/{menuid}/images, and reference!! throws when
        // null; otherwise they come from menu/{menuid}/images.
        val ref = if (isPage){
            firestore.collection(reference!!).document(menuid).collection("images")
        } else{
            firestore.collection("menu").document(menuid).collection("images")
        }

        ref.get().addOnCompleteListener {
            if (it.isSuccessful){
                callback.onSuccess(it.result?.toObjects(BannerImage::class.java))
            } else{
                callback.onError(it.exception?.localizedMessage)
            }
        }
    }

    fun getMenuBannerImage(menuid: String, isPage: Boolean, reference: String?, callback: FirebaseNetworkCallBack) {
        // Listens on the menu document itself and maps it to BannerImage. A missing document gives
        // onSuccess(null), and a null value gives onSuccess("").
        firestore.collection("menu").document(menuid).addSnapshotListener(EventListener { value, e ->
                    if (e != null) {
                        System.err.println("Listen failed: $e")
                        return@EventListener
                    }

                    if (value != null) {
                        val menuImageData = value.toObject(BannerImage::class.java)
                        callback.onSuccess(menuImageData)
                    }else{
                        callback.onSuccess("")
                    }



        })
    }

    fun getAllCourselessons(courseId: String, callBack: FirebaseNetworkCallBack) {
        var courseTopicList = ArrayList<TopicModel>()
        // getting topiclist from courses->courseId
        val docRef = firestore.collection("courses").document(courseId).collection("topics")

        // The listener stays registered, so the lessons lookup runs again whenever the topics
        // change.
        docRef.addSnapshotListener(CourseLessonsListener(this, courseTopicList, courseId, ArrayList(), callBack))
    }

    /**
     * An empty user id or course id reports onError before any write.
     */
    fun setCoursePref(courseId: String, courseName: String, coursepref: CoursePref, callback: FirebaseNetworkCallBack) {
        if (PrefManager.getInstance().userId == "" || courseId == "") {
            callback.onError("User id or course id is empty")
            return
        } else {
                firestore
                        .collection("users").document(PrefManager.getInstance().userId)
                        .collection("CoursePreferences").document(courseId)
                        .set(coursepref)
                        .addOnSuccessListener {
                            // Example: a preference with percentage 100 logs course completion
                            // (log type 5) with courseName before onSuccess, while 99 or null logs
                            // nothing.
                            coursepref.percentage?.let {
                                if (it == 100) {
                                    setLog(5, courseName = courseName)
                                }
                            }
                            callback.onSuccess("")
                        }
                        .addOnFailureListener {
                            callback.onError(it.localizedMessage)
                        }
        }



    }

    fun getAllTagList(callBack: FirebaseNetworkCallBack) {
        // Watches all tags of the selected app. getManageCourseTagList narrows this to category_id
        // 1, the category that assignTagToUser treats as course tags.
        val docRef =  firestore.collection("clients").document(PrefManager.getInstance().selectedVappId).collection("Tags")


        var tagList = ArrayList<TagModel>()


        docRef.addSnapshotListener(TagListListener(tagList, callBack))
    }

    fun getManageCourseTagList(callBack: FirebaseNetworkCallBack) {

        val docRef =  firestore.collection("clients").document(PrefManager.getInstance().selectedVappId).collection("Tags").whereEqualTo("category_id", 1)
        var tagList = ArrayList<TagModel>()
        tagList.clear()
        docRef.addSnapshotListener(ManageCourseTagListEventListener(tagList, callBack))

    }

    fun getCourses(userID: String, callBack: FirebaseNetworkCallBack) {

        val courseReference =
            firestore
                    .collection("courses")
                    .whereArrayContains("virtualAppIds", Velrodex.prefManager.selectedVappId)


        var courseList = ArrayList<CourseModel>()
        // Unlike getMyCourses, the document id is not copied into the model, so each course keeps
        // the id its stored data holds. A failed read reports its message.
        courseReference.get().addOnSuccessListener { result ->
            for (document in result) {
                courseList.add(document.toObject(CourseModel::class.java))
                }
                callBack.onSuccess(courseList)

        }.addOnFailureListener {
            callBack.onError(it.localizedMessage)
        }
    }

    fun contactFetchPagination(isPaging: Boolean, callback: FirebaseNetworkCallBack){
        val contacts = ArrayList<Any>()
        // Contacts ordered by their id field. The listener gets this repository, the list it fills
        // and isPaging.
        val doc = firestore.collection("clients")
            .document(Velrodex.prefManager.selectedVappId)
            .collection("contacts").orderBy("id")
        doc.addSnapshotListener(ContactFetchPaginationListener(this, callback, contacts, isPaging))
    }



    fun getDeeplinkData(deeplinkId: String, callBack: FirebaseNetworkCallBack) {
        val query = firestore.collection("Links").whereEqualTo("deeplinkId", deeplinkId)
        val list = ArrayList<LinksModel>()
        query.get()
                .addOnSuccessListener(object : OnSuccessListener<QuerySnapshot> {
                    override fun onSuccess(queryDocumentSnapshots: QuerySnapshot) {
                        // An empty result reports "No Links Data."; otherwise every mappable link
                        // document for the deeplink id is returned.
                        if (!queryDocumentSnapshots.isEmpty) {
                            for (doc in queryDocumentSnapshots.documents) {
                                val links = doc.toObject(LinksModel::class.java)
                                if (links != null) {
                                    Log.e(TAG, "getDeeplinkData: " + links.deeplink)
                                    list.add(links)
                                }
                            }
                            callBack.onSuccess(list)
                        } else callBack.onError("No Links Data.")
                    }
                })
                .addOnFailureListener(DeeplinkFailureListener(callBack))
    }


    /**
     * Get the favoured contents details
     */
    fun getFavourites(callback: FirebaseNetworkCallBack) {

        // The result list is wrapped in a Ref.ObjectRef holder before it is handed to the
        // listener.
        var ref = Ref.ObjectRef<ArrayList<FavoriteModel>>().apply { element = ArrayList() }

        firestore.collection("users")
                .document(Velrodex.prefManager.userId)
                .collection("Favorites")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites")
                .addSnapshotListener(FavouritesListener(callback, ref))
    }

    /**
     * Get the favoured contents details
     */


    fun getFavouritesMessgaeDetail(callback: FirebaseNetworkCallBack) {

        val list = ArrayList<NotificationItem>()

        // Two filters apply: the user must be in userIds and active must be true. The listener
        // reports on each change.
        firestore.collection("Notifications")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("notifications")
                .whereArrayContains("userIds", Velrodex.prefManager.userId)
                .whereEqualTo("active", true)
                .addSnapshotListener(FavouritesMessageDetailListener(list, callback))

    }


    /**
     * Get the favoured messages details
     */
    fun getFavoriteMesssages(callback: FirebaseNetworkCallBack) {

        var ref = Ref.ObjectRef<ArrayList<FavoriteModel>>().apply { element = ArrayList() }

        // favoriteType 2 selects the message favorites that updateNotificationFavorite writes.
        firestore.collection("users")
                .document(Velrodex.prefManager.userId)
                .collection("Favorites")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites")
                .whereEqualTo("favoriteType", 2)
                .addSnapshotListener(FavoriteMessagesListener(callback, ref))
    }


    /**
     * get all tags from DB
     */
    fun getLastTagId(callBack: FirebaseNetworkCallBack) {
        val list = ArrayList<TagModel>()
        // Reads all tags once, ordered by numeric id. LastTagIdCompleteListener gets the list and
        // the callback.
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").orderBy("id")
                .get()
                .addOnCompleteListener(LastTagIdCompleteListener(list, callBack))
    }


    fun createTagModel(tagModel: TagModel, callBack: FirebaseNetworkCallBack) {
        // add() gives the tag a generated document id. editTagModel and deleteTagModel address a
        // tag by tagDocId, so that field has to hold this id for them to find it.
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").add(tagModel)
                .addOnCompleteListener(CreateTagModelCompleteListener(callBack))
    }

    fun editTagModel(tagModel: TagModel, callBack: FirebaseNetworkCallBack) {
        // set() replaces the whole tag document.
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").document(tagModel.tagDocId).set(tagModel)
                .addOnCompleteListener(EditTagCompleteListener(callBack))

    }


    fun deleteTagModel(data: TagModel, callBack: FirebaseNetworkCallBack) {
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").document(data.tagDocId).delete()
                .addOnCompleteListener(DeleteTagModelCompleteListener(callBack))
    }


    /**
     * search document based on mobile number
     */

    fun findUserWithUID(mobile: String, callBack: FirebaseNetworkCallBack) {

        // Matches the field "user_mobile", while findUserWithMobile below matches "userMobile".
        // Neither method attaches a failure listener.
        val query: Query = firestore.collection("users").whereEqualTo("user_mobile", mobile)
        query.get().addOnSuccessListener(UserByUidSuccessListener(callBack))
    }


    fun findUserWithMobile(mobile: String, callBack: FirebaseNetworkCallBack) {
        val query: Query = firestore.collection("users").whereEqualTo("userMobile", mobile)
        query.get().addOnSuccessListener(UserByMobileSuccessListener(callBack))
    }

    /**
     * list of tagid's according to user
     */
    fun getListTagListAccoringToUser(contactId: String, callBack: FirebaseNetworkCallBack) {

        val reference: DocumentReference = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("contacts")
                .document(contactId)
        // Watches the contact document in the selected app, reporting each change.
        reference.addSnapshotListener(TagListAccordingToUserEventListener(callBack))
    }


    fun assignTagToUser(tagModel: TagModel, contactId: String, liveTagid: ArrayList<Int>, callBack: FirebaseNetworkCallBack) {

        // The caller's liveTagid list is changed before the write and stays changed whatever the
        // outcome. add can create a duplicate id, and remove drops the first equal id.
        if (tagModel.isAssignedThisUser) {
            liveTagid.add(tagModel.id!!)
        } else {
            liveTagid.remove(tagModel.id!!)
        }

        val reference: DocumentReference = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("contacts")
                .document(contactId)
        Log.d("LiveTagID------>", liveTagid.toString())
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap.put("tagIDs", liveTagid)
        // The whole tagIDs array is replaced with the caller's list.
        reference.update(hashMap).addOnCompleteListener(object : OnCompleteListener<Void?> {
            override fun onComplete(task: Task<Void?>) {
                if (task.isSuccessful) {
                    // Log types: a course tag (category_id 1) being assigned is 9, any other tag
                    // being assigned is 10, and every removal is 11. setLog maps these numbers to
                    // activities.
                    val text: String
                    //setLog
                    if (tagModel.category_id != null && tagModel.category_id == 1) {
                        if (tagModel.isAssignedThisUser) {
                            setLog(9, tagModel.name)
                            text = "Course tag assigned"
                        } else {
                            setLog(11, tagModel.name)
                            text = "Course tag removed"

                        }
                    } else {
                        if (tagModel.isAssignedThisUser) {
                            setLog(10, tagModel.name)
                            text = "Tag assigned"
                        } else {
                            setLog(11, tagModel.name)
                            text = "Tag removed"
                        }
                    }
                    Log.d("TwoTimeCall-------->", "jfhj")
                    callBack.onSuccess(text)
                } else {
                    // A failed write is also reported through onSuccess, with the text "Tag is
                    // created failed".
                    callBack.onSuccess("Tag is created failed")
                }
            }
        })
    }


    private fun removeAllAppTagID() {

        val map = hashMapOf(Velrodex.prefManager.selectedVappId to  emptyList<Any>())

        val hashMap = HashMap<String, Any>()
        hashMap["tagIDs"] = map

        firestore.collection("users")
                .document(Constants.CRM_CURRENT_USER)
                .update(hashMap)


    }

    fun getUserLiveData(userId: String, callBack: FirebaseNetworkCallBack) {
        val query: Query = firestore.collection("clients").document(Velrodex.prefManager.selectedVappId).collection("contacts").whereEqualTo("id", userId)
        query.get().addOnSuccessListener(UserLiveDataListener(callBack))
    }

    /**
     * get course by tag id
     */
    fun getCourseByTagId(tagId: Int, callBack: FirebaseNetworkCallBack) {
        firestore.collection("courses").whereArrayContains("virtualAppIds", Velrodex.prefManager.selectedVappId).get().addOnSuccessListener(CourseByTagIdListener(tagId, callBack))
    }

    /**
     * update previous tags with current coming tags
     */


    fun updateUserTagsForVApp(tagsToAppend: ArrayList<Int>, callBack: FirebaseNetworkCallBack) {
        // Reads the current user's contact document first. When that read succeeds, tagIDs is
        // replaced with tagsToAppend, the tags are logged and onSuccess(true) is reported without
        // waiting for the update.
        val reference: CollectionReference = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId).collection("contacts")
        // currentUserData!! throws when no user data is stored.
        val currentUserData: UserModel = PrefManager.getInstance().currentUserData!!

        reference.document(currentUserData.vAppContactId).get().addOnSuccessListener(object : OnSuccessListener<DocumentSnapshot?> {
            override fun onSuccess(snapshot: DocumentSnapshot?) {
                val hashMap = HashMap<String, Any>()
                hashMap["tagIDs"] = tagsToAppend
                firestore.collection("clients")
                        .document(Velrodex.prefManager.selectedVappId).collection("contacts")
                        .document(PrefManager.getInstance().currentUserData!!.vAppContactId)
                        .update(hashMap)
                updateTagEventLog(tagsToAppend)
                callBack.onSuccess(true)
            }
        })
    }

    private fun updateTagEventLog(tagsToAppend: ArrayList<Int>) {
        val tagModel = ArrayList<TagModel>()
        // An empty list logs nothing.
        if (tagsToAppend.size > 0) {
            iterateTags(0, tagsToAppend, tagModel)
        }
    }

    /**
     * Looks the tags up one at a time: each lookup's success starts the next index, and only the
     * last one builds the log entries, so the lookups run strictly in order. A lookup error ends
     * the chain without any report.
     */
    private fun iterateTags(index: Int, tagsToAppend: ArrayList<Int>, actualTagModels: ArrayList<TagModel>) {
        getTagActualModelwithExternalLoop(index, tagsToAppend, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val tagModel: TagModel = response as TagModel
                actualTagModels.add(tagModel)
                // Example: tags [4, 7], where 7 has category_id 1, give three entries: "Tag
                // Applied" for 4, "Tag Applied" for 7 and "Enrolled in Course" for 7.
                if (index == tagsToAppend.size - 1) {
                    if (actualTagModels.size > 0) {
                        val feedModels = ArrayList<LogModel>()
                        for (i in actualTagModels.indices) {
                            val model = actualTagModels[i]
                            var feedModel: LogModel? = LogModel()
                            feedModel!!.type = 10
                            feedModel.title = "Tag Applied"
                            feedModel.description = "Tag " + model.name.toString() + " was Applied"
                            feedModel.timestamp = System.currentTimeMillis()
                            feedModel.name = model.name
                            feedModels.add(feedModel)

                            // check for course assigned type(1)
                            if (model.category_id != null && model.category_id == 1) {
                                feedModel = LogModel()
                                feedModel.type = 9
                                feedModel.title = "Enrolled in Course"
                                feedModel.description = "Course " + model.name.toString() + " was assigned"
                                feedModel.timestamp = System.currentTimeMillis()
                                feedModel.name = model.name
                                feedModels.add(feedModel)
                            } else if (model.category_id == 3) {
                                feedModel = LogModel()
                                feedModel.type = 8
                                feedModel.title = "Purchased In-app Product"
                                feedModel.description = "In-App Purchase " + model.name.toString() + " was made"
                                feedModel.timestamp = System.currentTimeMillis()
                                feedModel.name = model.name
                                feedModels.add(feedModel)
                            }
                        }
                        // Each entry is logged separately through addEventLog.
                        for (j in feedModels.indices) {
                            addEventLogWithExternalCount(j, feedModels)
                        }
                    }
                } else {
                    iterateTags(index + 1, tagsToAppend, actualTagModels)
                }
            }

            override fun onError(errorMessages: String) {}
        })
    }

    private fun addEventLogWithExternalCount(index: Int, feedModels: ArrayList<LogModel>) {
        addEventLog(feedModels[index])
    }

    private fun addEventLog(model: LogModel) {
        // Types 10, 9 and 8 map to activities, and any other type is dropped. These calls pass no
        // user id, while setLog passes Constants.CRM_CURRENT_USER.
        val activity = when (model.type) {
            10 -> {
                Activity.TAG_ADDED
            }
            9 -> {
                Activity.COURSE_ASSIGNED
            }
            8 -> {
                Activity.IAP_DONE
            }
            else -> {
                null
            }
        }
        // model.name!! throws for a mapped type with no name.
        val params: Map<String, String> = when (model.type) {
            10 -> {
                mapOf("tagName" to model.name!!)
            }
            9 -> {
                mapOf("tagName" to model.name!!)
            }
            8 -> {
                mapOf("tagName" to model.name!!)
            }
            else -> {
                emptyMap()
            }
        }
        if (activity != null) {
            activityLogger.log(activity, params)
        }
    }

    private fun getTagActualModelwithExternalLoop(index: Int, tagArray: ArrayList<Int>, callBack: FirebaseNetworkCallBack) {
        // Finds a tag by its numeric id field. tagArray[index] throws when index is out of range.
        val query: Query = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId).collection("Tags")
                .whereEqualTo("id", tagArray[index])
        query.get()
                .addOnSuccessListener(GetTagActualModelSuccessListener(callBack))
                .addOnFailureListener(GetTagActualModelFailureListener(callBack))
    }


    private fun createTagIds(userModel: ContactUser, callBack: FirebaseNetworkCallBack) {
        val response: FirebaseNetworkCallBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                callBack.onSuccess(userModel)
            }

            override fun onError(errorMessages: String) {
                callBack.onError(errorMessages)
            }
        }
        createTagIDsKeyDB(userModel, response)
    }


    fun handleTagCount(virtuappId: String, tagId: String,
                       currentCount: Int,
                       isAssigned: Boolean,
                       callBack: FirebaseNetworkCallBack) {

        // assigned_users_count is computed from the caller's currentCount, not from the stored
        // value. Example: currentCount 5 gives 6 when assigned and 4 when not.
        val document = firestore.collection("clients")
                .document(virtuappId)
                .collection("Tags")
                .document(tagId)


        if(isAssigned){
            val hashMap = HashMap<String, Any>()
            hashMap["assigned_users_count"] = currentCount + 1
            document
                    .update(hashMap)

            // onSuccess(isAssigned) is reported right after the update starts, without waiting for
            // it.
            callBack.onSuccess(isAssigned)

        }else{
            val hashMap = HashMap<String, Any>()
            hashMap["assigned_users_count"] = currentCount - 1

            document
                    .update(hashMap)

            callBack.onSuccess(isAssigned)
        }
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
        user.tagIDs = hashMapOf(
            Pair(
                Velrodex.prefManager.selectedVappId, arrayListOf<Int>()
            )
        )
        val reference = firestore.collection("users").document(user.id!!)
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
        val arrayList = arrayListOf<LogModel>()
        // Reads logs for the selected app only, at
        // users/{userId}/ActivityLog/{selectedVappId}/Logs. GetUserActivityListener fills the
        // list.
        val activityCollectionQuery =
            firestore.collection("users").document(userId).collection("ActivityLog")
                .document(Velrodex.prefManager.selectedVappId).collection("Logs").get()
        activityCollectionQuery.addOnCompleteListener(
            GetUserActivityListener(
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
        // Types 1, 3 and 4, and any unknown type, map to null, so nothing is logged for them.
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
        // Types 5 to 11 need their matching argument, and the !! throws without it. Example:
        // setLog(9, "Algebra") logs COURSE_ASSIGNED with tagName "Algebra", while setLog(5)
        // without courseName throws.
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
        // Logged under Constants.CRM_CURRENT_USER, not under the user id from the preferences.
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
        // Selects the contact in the given app whose id field matches. The listener gets this
        // repository and both ids, and keeps firing on changes.
        val query = firestore.collection("clients").document(appId)
            .collection("contacts").whereEqualTo("id", userId)
        val snapshotListener = ContactDetailsUpdatePhoneVerifiedListener(
            this,
            userId,
            appId,
            firebaseNetworkCallBack
        )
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
        map: Map<String, Any?>,
        callback: FirebaseNetworkCallBack
    ) {
        // Only the given keys change, and update() fails when the user document does not exist.
        val reference = firestore.collection("users").document(userId)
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
        map: Map<String, Any?>,
        callback: FirebaseNetworkCallBack
    ) {
        // The app id is read from PrefManager.instance here, while the rest of this class reads it
        // from Velrodex.prefManager.
        val reference =
            firestore.collection("clients").document(PrefManager.instance.selectedVappId)
                .collection("contacts").document(contactId)
        // Addresses a contact in the selected app, and update() fails when that contact does not
        // exist.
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
        // The object is named after the file's last path segment under IMAGES/USERS. Example:
        // "/sdcard/pics/me.jpg" uploads to IMAGES/USERS/me.jpg, and a later upload with the same
        // file name replaces it.
        val file = File(profile)
        val usersStorageReference: StorageReference? =
            mFireBaseStorage?.reference?.child("/IMAGES")?.child("/USERS")
        val fileStorageReference: StorageReference? =
            usersStorageReference?.child(Uri.fromFile(file).lastPathSegment.toString())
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
        // whereInFirestore is used as a Storage folder, and the object name is the file's last
        // path segment, as in uploadProfile.
        val file = File(image)
        val bucketStorageReference = mFireBaseStorage?.reference
            ?.child(whereInFirestore)
        val storageReference: StorageReference? =
            bucketStorageReference?.child(Uri.fromFile(file).lastPathSegment.toString())
        val uploadTask = storageReference?.putFile(Uri.fromFile(file))
        uploadTask?.addOnSuccessListener(UploadImageToSuccessListener(callBack))
            ?.addOnFailureListener(
                UploadImageToFailureListener(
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

        // Same naming as uploadImageTo: {whereInFirestore}/{file name}.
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
            // path is the cache directory itself. Its parent and the directory are created if
            // missing before the temp file is made.
            val cacheDir = Velrodex.applicationContext().cacheDir
            val path: File = File(cacheDir?.absolutePath)
            if (!path.parentFile.exists()) {
                path.parentFile.mkdirs()
            }
            if (!path.exists()) {
                path.createNewFile()
            }
            // createTempFile adds a unique part between "AudioLesson" and ".mp3", so repeated
            // downloads do not clash.
            val localFile = File.createTempFile("AudioLesson", ".mp3", path)
            println("audio : local  file :$localFile")
            // START The Download
            val downloadTask = mFireBaseStorage?.reference?.getFile(localFile)
            // The listener objects are shared across calls, and the success listener is given the
            // local file.
            downloadTask?.addOnSuccessListener(DownloadToLocalFileSuccessListener(localFile))
                ?.addOnFailureListener(DownloadFailureListener)
                ?.addOnProgressListener(DownloadProgressListener)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun checkData(smsCode: String, callback: FirebaseNetworkCallBack) {
        // Reads the stored user's document once and passes it to CheckDataCompleteListener with
        // the SMS code. On failure both attached listeners run.
        firestore.collection("users").document(Velrodex.prefManager.userId).get()
            .addOnCompleteListener(CheckDataCompleteListener(smsCode, callback))
            .addOnFailureListener(CheckDataFailureListener(callback))
    }

    fun deleteComment(lessonId: String, commentId: String, callBack: FirebaseNetworkCallBack) {
        // Deleting the comment document leaves its SubComments subcollection in Firestore.
        firestore.collection("LessonComments").document(lessonId)
            .collection("Comments").document(commentId).delete()
            .addOnSuccessListener(DeleteCommentSuccessListener(callBack))
            .addOnFailureListener(DeleteCommentFailureListener(callBack))
    }

    fun getProfinityList(callBack: FirebaseNetworkCallBack) {
        // Watches the profanity document, so edits to it reach the app while the listener lives.
        firestore.collection("ProfanityFiltering").document("BadLanguage")
            .addSnapshotListener(ProfinityListEventListener(callBack))
    }

    fun createComment(
        lessonID: String,
        commentModel: CommentModel,
        callBack: FirebaseNetworkCallBack
    ) {
        // The id is generated locally before the write, so the document can store its own id and
        // path.
        val commentRef = firestore.collection("LessonComments").document(
            lessonID
        ).collection("Comments").document()
        // commentID must equal the document id, because toggleCommentLike and
        // updateSubCommentCountInParticularComment find comments by commentID but write by
        // document id. Example path: "LessonComments/L1/Comments/abc".
        commentModel.commentID = commentRef.id
        commentModel.path = "LessonComments/" + lessonID + "/" +
                "Comments/" + commentRef.id

        commentRef.set(commentModel).addOnSuccessListener(CreateCommentSuccessListener(callBack))
            .addOnFailureListener(CreateCommentFailureListener(callBack))
    }

    fun reportComment(
        lessonId: String, isSubComment: Boolean, reportModel: ReportModel,
        commentId: String, callBack: FirebaseNetworkCallBack
    ) {
        // Reports are added under LessonComments/{lessonId}/Reports with generated ids.
        firestore.collection("LessonComments").document(lessonId)
            .collection("Reports").add(reportModel)
            .addOnSuccessListener(object : OnSuccessListener<DocumentReference> {
                override fun onSuccess(documentReference: DocumentReference?) {
                    callBack.onSuccess("Reported")
                    // For a sub comment, commentId is treated as the parent comment, and its
                    // subCommentCount is lowered by one, as a sub comment delete does.
                    if (isSubComment)
                        updateSubCommentCountInParticularComment(
                            lessonId,
                            false, commentId, callBack
                        )
                }
            }).addOnFailureListener(ReportCommentFailureListener(callBack))
    }

    fun getAllReportedComments(lessonId: String, callBack: FirebaseNetworkCallBack) {
        // Reads every report of the lesson once.
        firestore.collection("LessonComments").document(lessonId)
            .collection("Reports").get()
            .addOnSuccessListener(ReportedCommentsSuccessListener(callBack))
            .addOnFailureListener(ReportedCommentsFailureListener(callBack))
    }

    /**
     * Adds or removes the current user's like on the given comment.
     */
    fun toggleCommentLike(lessonId: String, commentId: String, callBack: FirebaseNetworkCallBack) {
        // Finds the comment by its commentID field, then writes to the document named commentId,
        // which relies on createComment keeping the two equal.
        firestore.collection("LessonComments").document(lessonId)
            .collection("Comments").whereEqualTo("commentID", commentId).get()
            .addOnSuccessListener(object : OnSuccessListener<QuerySnapshot> {
                override fun onSuccess(value: QuerySnapshot?) {
                    if (value != null && !value.isEmpty) {
                        val comment = value.toObjects(CommentModel::class.java)
                        val commentModel = comment[0]
                        val likedByIDs = arrayListOf<String>()
                        // likedByID!! throws when the field is null. Example: [u1] with current
                        // user u2 becomes [u1, u2], and with current user u1 becomes [].
                        likedByIDs.addAll(commentModel.likedByID!!)
                        // Remove the like if already given, otherwise add it
                        if (likedByIDs.contains(Velrodex.prefManager.userId)) {
                            likedByIDs.remove(Velrodex.prefManager.userId)
                        } else {
                            likedByIDs.add(Velrodex.prefManager.userId)
                        }
                        val data = hashMapOf<String, Any>(
                            Pair("likedByID", likedByIDs)
                        )
                        // updateComment reports through its own shared listeners, so callBack is
                        // not called after a successful toggle, and an empty result calls nothing.
                        updateComment(lessonId, commentId, data, callBack)
                    }
                }
            }).addOnFailureListener(ToggleCommentLikeFailureListener(callBack))
    }





    companion object {
        /**
         * getFilExentation reads this as the storage location whose metadata it fetches.
         */
        private const val FIREBASE_STORAGE_URL =
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/AUDIO%2FMEDIA%2F1588148799.0361562.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN"
    }

    fun createSubComment(
        lessonID: String,
        commentID: String,
        subComment: CommentModel,
        callBack: FirebaseNetworkCallBack
    ) {
        // Sub comments go under the parent comment's SubComments subcollection with a locally
        // generated id.
        val documentReference = firestore
            .collection("LessonComments")
            .document(lessonID)
            .collection("Comments")
            .document(commentID)
            .collection("SubComments")
            .document()
        // Example path for lesson L1, comment c1 and new id s9:
        // "LessonComments/L1/Comments/c1/SubComments/s9". getSubCommentList can read the
        // collection part of it.
        subComment.commentID = documentReference.id
        subComment.path =
            "LessonComments/$lessonID/Comments/$commentID/SubComments/${documentReference.id}"

        documentReference.set(subComment)
            .addOnSuccessListener {
                // onSuccess("Comment added") is reported before the parent's count is raised, so
                // the count may still show the old value right after.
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
                // As in createSubComment, the delete is reported before the parent count is
                // lowered.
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
                // No matching sub comment returns without a callback. Otherwise the first match's
                // likedByID is toggled for the current user.
                val likedByIDs = data.toObjects(
                    CommentModel::class.java
                )[0].likedByID
                val likedList = ArrayList<String>()
                likedList.addAll(likedByIDs)
                if (likedList.contains(Velrodex.prefManager.userId)) {
                    likedList.remove(Velrodex.prefManager.userId)
                } else {
                    likedList.add(Velrodex.prefManager.userId)
                }
                val data1 = HashMap<String, Any>()
                data1["likedByID"] = likedList
                // The write goes to document id subCommentID, so the sub comment's commentID field
                // must equal its document id, as createSubComment sets it.
                updateSubComment(lessonId, commentId, subCommentID, data1, callBack)
            }).addOnFailureListener(ToggleSubCommentLikeFailureListener(callBack))
    }

    private fun updateSubCommentCountInParticularComment(
        lessonId: String,
        increaseCount: Boolean,
        commentId: String,
        firebaseNetworkCallBack: FirebaseNetworkCallBack
    ) {
        // Reads the parent comment by its commentID field and writes the count plus or minus one
        // back through updateComment.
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
                // Example: 3 becomes 4 when increasing and 2 when decreasing. A null count throws
                // NullPointerException inside the success listener, and no matching comment makes
                // [0] throw, so nothing is written in either case.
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
        // Results go to shared listener objects, not to the given callback.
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
        // Sub comment counterpart of updateComment, with the same shared-listener reporting.
        firestore
            .collection("LessonComments")
            .document(lessonId)
            .collection("Comments")
            .document(commentId)
            .collection("SubComments")
            .document(subCommentId)
            .update(commentMap)
            .addOnCompleteListener(UpdateSubCommentSuccess)
            .addOnFailureListener(UpdateSubCommentFailure)
    }

    fun getProgressPref(
        courseId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Reads one lesson preference once, from the collection that getProgressList watches.
        firestore.collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .get()
            .addOnSuccessListener(GetProgressPrefSuccessListener(callBack))
            .addOnFailureListener(GetProgressPrefFailureListener(callBack))
    }

    fun getLessonsDetail(
        courseId: String,
        topicId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val document = java.util.ArrayList<Any?>()
        // Watches one lesson document, and the list given to the listener is new for each call.
        val path = firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
        path.addSnapshotListener(
           LessonsDetailEventListener(
               document,
               callBack
           )
        )
    }

    //get file metadata from firebase storage
    fun getFilExentation() {
        // Throws NullPointerException at once when the storage handle is null. Metadata results go
        // to shared listener objects only.
        val storageReference = mFireBaseStorage
            ?.getReference(FIREBASE_STORAGE_URL)
            ?: throw NullPointerException()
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
        // Deletes at the same path that addUserNotes and updateUserNotesForLessons write.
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
        // Deletes at the same article note path that addUserNotesForArticle writes.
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
        // Same query as getCourses and getCourseByTagId, read once.
        firestore.collection("courses")
            .whereArrayContains("virtualAppIds", Velrodex.prefManager.selectedVappId)
            .get()
            .addOnSuccessListener(TestDriveCoursesSuccessListener(callBack))
            .addOnFailureListener(TestDriveCoursesFailureListener(callBack))
    }

    // update note text
    fun updateNoteTxt(
        courseId: String,
        lessonId: String,
        noteId: String,
        updatedText: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Only text changes, so type and audio_files are left as they are. Only a complete
        // listener is attached.
        firestore.collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("CoursePreferences")
            .document(courseId)
            .collection("LessonPreferences")
            .document(lessonId)
            .collection("Notes")
            .document(noteId)
            .update("text", updatedText)
            .addOnCompleteListener(UpdateNoteTxtSuccess(callBack))
    }

    //check active status of app
    fun checkAppStatus(callBack: FirebaseNetworkCallBack) {
        // Watches SystemStatus/android, so a status change reaches the app while the listener
        // lives.
        val documentReference = firestore
            .collection("SystemStatus")
            .document("android")
        documentReference.addSnapshotListener(CheckAppStatusListener(callBack))
    }

    fun updateUserAppVersion() {
        // Finds AppInfo entries of the stored user whose deviceToken equals the current token.
        // While token is still "", entries with an empty token match.
        firestore
            .collection("users")
            .document(Velrodex.prefManager.userId)
            .collection("AppInfo")
            .whereEqualTo("deviceToken", token)
            .get()
            .addOnSuccessListener(UpdateUserAppVersionSuccessListener)
            .addOnFailureListener(UpdateUserAppVersionFailureListener)
    }

    fun getTagArticlesData(
        tagId: Int,
        catId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // catId "1" reads courses, and any other value reads Articles. Example: (12, "1") finds
        // courses whose tagIDs contains 12.
        val table =
            if (catId == "1") "courses" else "Articles"
        Log.e("getTagArticlesData", "$table -> $tagId - $catId")
        val task = firestore.collection(table).whereArrayContains(
            "tagIDs",
            tagId
        ).get()
        task.addOnSuccessListener(
            GetTagArticlesDataSuccessListener(
                catId,
                callBack
            )
        )
        // Both success listeners are attached to the same task and run on the same result.
        task.addOnSuccessListener(GetTagArticlesDataLogListener)
    }

    fun getExternalCrmId(
        userContactId: String,
        key: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // The try catches only exceptions raised while building and starting the queries; task
        // failures go to the listeners.
        try {
            // key is a collection name, and at most one document whose contactId equals
            // userContactId is read.
            val query = firestore
                .collection(key)
                .whereEqualTo("contactId", userContactId)
                .limit(1)

            query.get()
                .addOnSuccessListener(ExternalCrmIdListener(callBack))
            query.get().addOnFailureListener(object : OnFailureListener {
                override fun onFailure(error: Exception) {
                    Log.e(
                        TAG,
                        "getExternalCrmId: failure ${error.message}"
                    )
                    // A null error message reports onError("").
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
        // Matches the id field rather than the document key.
        val usersRef: Query = firestore
            .collection("users")
            .whereEqualTo("id", userID)
        usersRef.get()
            .addOnSuccessListener(TagMigratedValueSuccessListener(callBack))
            .addOnFailureListener(TagMigratedValueFailureListener(callBack))
    }

    fun fetchVAppData(virtualAppId: String, callBack: FirebaseNetworkCallBack) {
        // Watches the app's clients document, reporting each change.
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
        // Marks the account by setting accountStatus to 0; the user document and the Auth account
        // stay in place.
        val updateAccountStatus = hashMapOf("accountStatus" to 0)
        documentReference.update(updateAccountStatus as Map<String, Any>).addOnCompleteListener { task1 ->
            if (task1.isSuccessful) {
                // firebaseNetworkCallBack!! throws inside the listener when null was passed.
                firebaseNetworkCallBack!!.onSuccess(true)
                Log.e(TAG, "callDeleteAccount: success")
            } else {
                firebaseNetworkCallBack!!.onError("Failed")
                Log.e(TAG, "callDeleteAccount: failed")
            }
        }
    }

}
