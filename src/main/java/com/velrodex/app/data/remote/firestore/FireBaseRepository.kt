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

@Singleton
class FireBaseRepository @Inject constructor(private val firestore: FirebaseFirestore,private val activityLogger: ActivityLogger) {


    /**
     * lastVisible is never assigned in this class.
     */
    private var lastVisible: DocumentSnapshot? = null
    lateinit var user: UserModel
    var token: String = ""
    var TAG: String
    var mFireBaseStorage: FirebaseStorage?

    init {
        TAG = "FireBaseRepository"

        // The token arrives asynchronously, so token stays "" until the success listener runs.
        FirebaseInstanceId.getInstance().instanceId

                .addOnSuccessListener { instanceIdResult ->
                    token = instanceIdResult.token

                }


        mFireBaseStorage = FirebaseStorage.getInstance()


    }

    val fireBaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * for downloading the pages of a menu collection, ordered by "order"
     */
    fun getPageList(menuRef: String?, callBack: FirebaseNetworkCallBack) {

        try {
            Log.e(TAG, "getPageList: in home screen $menuRef")
            val menuLists = ArrayList<MenuList>()
            // menuRef must be non-null, otherwise the !! throws; that throw is caught below and
            // the callback is never called.
            val query =  firestore.collection(menuRef!!).orderBy("order",Query.Direction.ASCENDING)
            val docRefS = firestore.collection(menuRef)
            // Snapshot listeners stay registered and fire again on every change, so the callback
            // can run many times; the shared menuLists is cleared first so each delivery holds
            // only the current documents. An empty or null snapshot reports nothing at all.
            query.addSnapshotListener { value, e ->
                if (e != null) {
                    callBack.onError(e.toString())
                    return@addSnapshotListener
                }
                if (value != null && !value.isEmpty) {
                    menuLists.clear()
                    for (documentSnapshot in value.documents) {
                        val menuItem = documentSnapshot.toObject(MenuList::class.java)
                        Log.e(TAG, "getPageList: Firebase 1 "+documentSnapshot.id )
                        Log.e(TAG, "getPageList: Firebase 2 "+docRefS.path)
                        Log.e(TAG, "getPageList: Firebase 3 "+menuRef)
                        Log.e(TAG, "getPageList: Firebase 4 "+menuItem?.image)
                        Log.e(TAG, "getPageList: Firebase 5 "+menuItem?.name)
                        // toObject can return null for a missing document, which would throw
                        // inside the listener, outside the surrounding try.
                        menuItem!!.menuRefid = documentSnapshot.id
                        // menuRef is the collection path, so for a plain collection reference it
                        // equals the menuRef argument.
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

        // Requires a stored current client; a missing one throws before the empty-vapp check runs.
        val clientdata = PrefManager.getInstance().currentclientdata!!.id

        val menuLists = ArrayList<MenuList>()

        // An empty selectedVappId is reported as an error with the literal text "null" rather than
        // querying an invalid document path.
        if(PrefManager.getInstance().selectedVappId == "")
        {
            callBack.onError("null")
            return
        }
        Log.e(TAG, "getHomeMenu: selectedvappid "+PrefManager.getInstance().selectedVappId )
        Log.e(TAG, "getHomeMenu: client id $clientdata")

        val query =
            firestore
                .collection("menu")
                .document(PrefManager.getInstance().selectedVappId!!)
                .collection("menu")
                    .whereArrayContains("virtualAppIds", clientdata!!)
        val docRefS = firestore
            .collection("menu")
            .document(PrefManager.getInstance().selectedVappId!!)
            .collection("menu")

        query.addSnapshotListener { value, e ->
            if (e != null) {
                callBack.onError(e.toString())
                return@addSnapshotListener
            }
            // Unlike getPageList, an empty result is reported through onError, so callers see
            // "Current data: null" on every change that leaves no matching items.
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

                    menuItemList.add(menuItem!!)

                }
                // Both menuRef and referencePath point at the same parent collection path, which
                // is later passed to collection() in checkForInnerPage and getInnerPage.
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
        // Progress is stored once per user under each article; set replaces the whole document on
        // every call.
        firestore.collection("Articles").document(articleId)
            .collection("articlePreferences")
            .document(PrefManager.getInstance().userId!!)
            .set(mArticlePref)
            .addOnCompleteListener(SetProgressArticlesListener(callBack))
    }

    fun getProgressForArticles(articleId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // Registers a live listener; each call adds another, so repeated calls deliver duplicate
        // updates.
        firestore.collection("Articles").document(articleId)
            .collection("articlePreferences")
            .document(PrefManager.getInstance().userId!!)
            .addSnapshotListener(GetProgressForArticlesListener(callBack))
    }
    /**
     * for downloading data in inner pages
     */
    fun checkForInnerPage(menuList: MenuList, callBack: FirebaseNetworkCallBack) {
        // menuRef.toString() turns a null menuRef into the text "null", which is then used as a
        // collection name.
        val borrowsRef = firestore.collection(menuList.menuRef.toString())
        borrowsRef.addSnapshotListener(CheckForInnerPageListener(callBack, menuList))
    }

    fun getInnerPage(menuItem: MenuList, callBack: FirebaseNetworkCallBack) {

        val docRef = firestore.collection(menuItem.menuRef.toString())
        // One-time read, unlike checkForInnerPage which keeps listening.
        docRef.get()
            .addOnSuccessListener(GetInnerPageSuccessListener(menuItem, callBack))
            .addOnFailureListener(GetInnerPageFailureListener(callBack))
    }

    /**
     * get the client list from the current user's document
     */
    fun getClientList(callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users")
            .document(Velrodex.prefManager.userId!!)

        // The repository itself is handed to the listener so the result can be written back into
        // it.
        docRef.addSnapshotListener(GetClientListListener(this, callBack))
    }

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
        firestore.collection("courses")
            .document(courseId)
            .collection("topics")
            .document(topicId)
            .collection("lessons")
            .document(lessonId)
            .collection("resources").addSnapshotListener(GetPdfResourcesListener(callBack))
    }

    fun getUserAllNotes(
        courseId: String,
        lessonId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        // A fresh list per call is shared with the listener across all of its snapshot deliveries.
        val list = ArrayList<LessonNotesResponse>()
        firestore.collection("users").document(PrefManager.getInstance().userId!!)
            .collection("CoursePreferences").document(courseId)
            .collection("LessonPreferences").document(lessonId)
            .collection("Notes")
            .addSnapshotListener(GetUserAllNotesListener(list, callBack))
    }

    fun getUserAllNotesForArticles(
        articleId: String,
        callBack: FirebaseNetworkCallBack
    ) {
        val list = ArrayList<LessonNotesResponse>()
        firestore.collection("notes").document(PrefManager.getInstance().userId!!)
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes").addSnapshotListener(GetUserAllNotesForArticlesListener(list,callBack))
    }

    fun addUserNotesForArticle(
        position: Long, articleId: String,
        callBack: FirebaseNetworkCallBack
    ) {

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
            .addOnCompleteListener(AddUserNotesForArticleListener(callBack))
    }

    fun updateUserNotesForArticle(
        noteId: String,
        text: String,
        articleId: String,
        isAudio: Boolean,
        fileUrl: String,
        duration: Double
    ) {
        val db = firestore.collection("notes").document(PrefManager.getInstance().userId!!)
            .collection("Articles")
            .document(articleId)
            .collection("articleNotes")
            .document(noteId)

        // Audio updates replace audio_files with a single entry and switch type to "audio"; text
        // updates leave type and audio_files untouched.
        if (isAudio){
            var list = emptyList<LessonNotesResponse.AudioModel>()
            val audioModel = LessonNotesResponse.AudioModel()
            audioModel.url = fileUrl
            audioModel.duration = duration
            // A newly attached recording starts with playback progress 0.
            audioModel.progess = 0.0
            list = listOf(audioModel)

            val audio = mapOf(
                "audio_files" to list,
                "type" to "audio",
                "timeStamp" to System.currentTimeMillis()
            )

            // update fails if the note document does not exist, and no listener is attached, so
            // failures go unreported.
            db.update(audio)

        }else{
            val updates = mapOf(
                "text" to text,
                "timeStamp" to System.currentTimeMillis()
            )

            db.update(updates)
        }
    }
}
