package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.server.NotificationRequest
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.data.model.response.IAPPurchaseLog
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Singleton

@Singleton
class FireBaseRepository constructor(private val firestore: FirebaseFirestore) {

    fun updateUserPasscode(passcode: String, firebaseNetworkCallBack: FirebaseNetworkCallBack) {
            // The document is keyed by the temporary id from PrefManager, not by the signed-in
            // user id. The complete listener runs on failure as well as success, so a failed
            // update reports onSuccess("") and then onError.
            firestore.collection("users").document(PrefManager.getInstance().tempId)
                    .update(mapOf("lastPasscodeSent" to passcode))
                    .addOnCompleteListener {
                        firebaseNetworkCallBack.onSuccess("")
                    }
                    .addOnFailureListener {
                        firebaseNetworkCallBack.onError(it.localizedMessage)
                    }


    }

    fun updateAuthEmail(email: String, callback: FirebaseNetworkCallBack) {
        val user = getFireBaseAuth().getCurrentUser()
        // With no signed-in user the chain is skipped and neither callback fires. On failure the
        // complete listener still reports onSuccess(email) before onError runs.
        user?.updateEmail(email)
        ?.addOnCompleteListener {
            callback.onSuccess(email)
        }
        ?.addOnFailureListener {
            callback.onError(it.localizedMessage)
        }
    }

    fun getSubCommentList(path: String, callBack: FirebaseNetworkCallBack) {
        var subcommentlist = ArrayList<SubComment>()
        val docRef = firestore.collection(path)
        subcommentlist.clear()

        // The snapshot listener stays registered and runs again on every change to the collection,
        // so callBack can be called many times. A listen error is only printed, and callBack is
        // not told.
        docRef.addSnapshotListener(EventListener<QuerySnapshot> {value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }

            // An empty or missing snapshot still reports onSuccess with the list, so callers get a
            // list rather than an error.
            if (value == null || value.isEmpty) {
                Log.e("comments ", "SubComment data: null")
                callBack.onSuccess(subcommentlist)
                return@EventListener
            }
            var subcomment = value.toObjects(SubComment::class.java)
            subcommentlist.addAll(subcomment)
            if(subcomment.isNotEmpty())
                callBack.onSuccess(subcommentlist)
            else
                callBack.onSuccess(subcommentlist)

        })
    }

    fun getUserSpecificNotificationStatus(selectedVirtualAppID: String, userId: String, callBack: FirebaseNetworkCallBack) {
        var subcommentlist = UserNotification()
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(selectedVirtualAppID).collection("notification").document("readUnreadStatus")

        // The listener stays registered, so callBack runs again each time the readUnreadStatus
        // document changes.
        docRef.addSnapshotListener(EventListener<DocumentSnapshot> {value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }

            // A missing document reports a default UserNotification instead of an error.
            if (value == null || value.data==null || !value.exists()) {
                Log.e("Notifications", "SubComment data: null")
                callBack.onSuccess(subcommentlist)
                return@EventListener
            }
            val subcomment = value.toObject(UserNotification::class.java)
            subcommentlist = subcomment!!
            if(subcommentlist!=null)
                callBack.onSuccess(subcommentlist)
            else
                callBack.onSuccess(subcommentlist)

        })
    }

    fun updateNotificationReadStatusV2(userId: String, selectedVirtualAppID: String,notificationID: String, callBack: FirebaseNetworkCallBack) {
        // The path uses Utility.getStaticvAppId() for the virtual app segment, not the
        // selectedVirtualAppID argument.
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(Utility.getStaticvAppId()).collection("notification").document("readUnreadStatus")
        docRef.get().addOnSuccessListener {
            var updatedObject = it.toObject(UserNotification::class.java)
            // Marks the notification read, then writes back the whole object with set(), which
            // replaces every field of the document.
            updatedObject!!.readUnreadStatus!![notificationID] = true
            docRef.set(updatedObject)
        }.addOnFailureListener {
            callBack.onError(it.localizedMessage)
        }


    }

    /**
     * Add or remove favorite
     * @param isFavorite true for add and false for removing
     * */

    fun updateNotificationFavorite(isFavorite: Boolean, notificationID: String, callBack: FirebaseNetworkCallBack) {
        val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites")

        // A favourite is a new auto-id document. A favoriteType of 2 tags it as a notification
        // favourite, and the timestamp is epoch milliseconds.
        if (isFavorite){
            val data = HashMap<String, Any>()
            data["messageId"] = notificationID
            data["timestamp"] =  System.currentTimeMillis()
            data["favoriteType"] =  2
            userFavorite.add(data)
        }else{
           // Removal matches the favourite by messageId, so the notification id must be the value
           // that was stored in messageId.
           updateRemoveFavorite(notificationID, callBack)
        }


    }

    /**
     * Lesson favorite
     * @param isFavorite true looks up the existing favorite for the lesson, false adds the given data
     * */

    fun updateLessonFavorite(isFavorite: Boolean, hashmap: HashMap<String,Any>, callBack: FirebaseNetworkCallBack) {
        if (isFavorite){
            val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                    .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                    .collection("UserFavorites").whereEqualTo("lessonId", hashmap["lessonId"])
            // Only the first matching document decides the result. If it has an isCourse field,
            // onSuccess(false) is reported; otherwise onError is reported. With no match, neither
            // callback fires.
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
            // The add is not awaited, so onSuccess(true) is reported before the write completes
            // and even if it fails.
            userFavorite.add(hashmap)
            callBack.onSuccess(true)
        }


    }

    /**
     * Check is lesson favorite
     * Reports through callBack true for favorite and false for not favorite
     * */

    fun checkIsLessonFavorite(lessonId: String, callBack: FirebaseNetworkCallBack) {
        val userFavorite =  firestore.collection("users").document(Velrodex.prefManager.userId)
                .collection("Favorites").document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites").whereEqualTo("lessonId", lessonId)
        userFavorite.get().addOnSuccessListener {
            var isFound = false
            // As in updateLessonFavorite, only the first document with this lessonId is checked.
            // With no match, the result stays false.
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
        var courseTopicList = ArrayList<Topic>()
        var courseTopicModuleList = ArrayList<CourseTopicModule>()
        // getting topiclist from courses->courseId
        val docRef = firestore.collection("courses").document(courseId).collection("topics")

        docRef.addSnapshotListener(EventListener<QuerySnapshot> {value, e ->
            if (e != null) {
                System.err.println("Listen failed: " + e)
                return@EventListener
            }
            if (value == null || value.isEmpty) {
                Log.e("comments ", "SubComment data: null")
                return@EventListener
            }



            var coursetopic = value.toObjects(Topic::class.java)
            courseTopicList.addAll(coursetopic)
            if(coursetopic.size>=0)
                // The result is taken from element 0 of the module list, so the list must not be
                // empty. That element's courseName is passed as lessonId.
                getallitems(lessonId, topiclist = courseTopicList, callBack = object :FirebaseNetworkCallBack{
                    override fun onSuccess(p0: Any) {
                        courseTopicModuleList = (p0  as ArrayList<CourseTopicModule>)
                            callBack.onLessonCompleted(CompletedLesson(topicId = courseTopicModuleList[0].topicId, jsonKey = courseTopicModuleList[0].itemId, lessonId = courseTopicModuleList[0].courseName))

                    }

                    override fun onError(p0: String?) {
                    }

                })


        })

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
                    if(it.documents.isNotEmpty()){
                        // Only the first document with this messageId is deleted. If there is no
                        // match, no callback fires.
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
        docRef.get().addOnCompleteListener {
            if(it.isSuccessful){
                var updatedObject = it.result!!.toObject(UserNotification::class.java)

                // toggles the stored starred flag
                val starred = updatedObject!!.starredStatus!![notificationID] ?: false
                updatedObject.starredStatus!![notificationID] = !starred
                // set() replaces the whole document with the updated object. The set is not
                // awaited before the callback is reported.
                docRef.set(updatedObject)
                callBack.onSuccess(!starred)
            }

        }.addOnFailureListener{
            callBack.onError(it.localizedMessage)
        }


    }

    fun updateNotificationActiveStatus(userId: String, selectedVirtualAppID: String, notificationID: String, callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(userId).collection("Notifications")
                .document(selectedVirtualAppID).collection("notification").document("readUnreadStatus")
        docRef.get().addOnCompleteListener {
            if(it.isSuccessful){
                var updatedObject = it.result!!.toObject(UserNotification::class.java)

                    // Clears both the starred and read flags for this notification and then
                    // rewrites the document.
                    updatedObject!!.starredStatus!![notificationID] = false
                updatedObject!!.readUnreadStatus!![notificationID] = false
                docRef.set(updatedObject)
                // Reports the string "true", not a Boolean.
                callBack.onSuccess("${true}")

            }

        }


    }

    fun getUserToken(userID: String, callBack: FirebaseNetworkCallBack){
        // Matches users by their "id" field, not by document id. Only the first match is reported,
        // and with no match no callback fires.
        val docRef = firestore.collection("users").whereEqualTo("id", userID)
        docRef.get().addOnSuccessListener { result ->
            for (document in result) {
                callBack.onSuccess(document.data?.get("id").toString())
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
        docRef.addOnCompleteListener {
            if (it.isSuccessful)
                callBack.onSuccess(it.result!!.id)
            else
                callBack.onError(it.exception!!.localizedMessage)
        }

    }

    fun getIAPProductViaTag(linked_iap_tag_id: Int, callBack: FirebaseNetworkCallBack){
        val docRef =
            firestore.collection("clients").document(PrefManager.getInstance().selectedVappId)
                    .collection("InAppPurchases").whereEqualTo("iapTagId", linked_iap_tag_id)
        // A failed task reports an empty list through onSuccess. The failure listener then also
        // reports onError, so both callbacks fire.
        docRef.get().addOnCompleteListener {
            val productList = arrayListOf<IAPProduct>()
            if (it.isSuccessful) {
                productList.addAll(it.result?.toObjects(IAPProduct::class.java)!!)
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
        // The timestamp is epoch milliseconds. update() requires the user document to already
        // exist.
        exists["lastPushNotification"] = System.currentTimeMillis()
        // Success and failure are reported the same way, so callers cannot tell whether the write
        // happened.
        docRef.update(exists).addOnCompleteListener {
            if (it.isSuccessful) {
               callBack.onSuccess("Last Time")
            } else {
                callBack.onSuccess("Last Time")
            }

        }
    }

    fun getStoreListing(selectedVirtualAppID: String, callBack:FirebaseNetworkCallBack) {
        val termTemplete = firestore.collection("clients").document(selectedVirtualAppID).collection("InAppPurchases")
        var storeList = arrayListOf<Storefront>()
        // The listener stays registered, so callBack runs again on every change to the
        // InAppPurchases collection.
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
            var store = value.toObjects(Storefront::class.java)
            storeList.addAll(store)

            if(store.size>=0)
                callBack.onSuccess(storeList)
            else
                callBack.onSuccess(storeList)
        })

    }

    fun saveIAPPurchaseLog(iapPurchase: IAPPurchaseLog, callBack: FirebaseNetworkCallBack) {
        val coursePurchaseLog = firestore.collection("PurchaseLog").document(iapPurchase.vAppId).collection("PurchaseLog")
        // On success the callback receives the new log document id. Logs are grouped under the
        // purchase's vAppId.
        coursePurchaseLog.add(iapPurchase).addOnCompleteListener {
            if (it.isSuccessful) {
                callBack.onSuccess(it.result?.id)
            } else {
                callBack.onError(it.exception!!.localizedMessage)
            }
        }

    }

    fun getMenuBanner(menuid: String,isPage: Boolean, reference: String?, callback: FirebaseNetworkCallBack) {
        // When isPage is true, reference names the collection and must not be null.
        val ref = if (isPage){
            firestore.collection(reference!!).document(menuid).collection("images")
        } else{
            firestore.collection("menu").document(menuid).collection("images")
        }

        // A single get() with no listener, so the result is delivered once.
        ref.get().addOnCompleteListener {
            if (it.isSuccessful){
                callback.onSuccess(it.result?.toObjects(MenuImage::class.java))
            } else{
                callback.onError(it.exception?.localizedMessage)
            }
        }
    }

    fun getMenuBannerImage(menuid: String, isPage: Boolean, reference: String?, callback: FirebaseNetworkCallBack) {
        // Always reads the menu document; isPage and reference do not change the path. The
        // listener stays registered for later changes.
        firestore.collection("menu").document(menuid).addSnapshotListener(EventListener { value, e ->
                    if (e != null) {
                        System.err.println("Listen failed: $e")
                        return@EventListener
                    }

                    if (value != null) {
                        // toObject returns null for a document that does not exist, so onSuccess
                        // can receive null.
                        val menuImageData = value.toObject(MenuImage::class.java)
                        callback.onSuccess(menuImageData)
                    }else{
                        callback.onSuccess("")
                    }



        })
    }

    fun getAllCourselessons(courseId: String, callBack: FirebaseNetworkCallBack) {
        var courseTopicList = ArrayList<Topic>()
        var courseTopicModuleList = ArrayList<CourseTopicModule>()
        // getting topiclist from courses->courseId
        val docRef = firestore.collection("courses").document(courseId).collection("topics")

        // The listener stays registered, so the items lookup runs again whenever the topics
        // change.
        docRef.addSnapshotListener(EventListener<QuerySnapshot> {value, e ->
            if (e != null) {
                System.err.println("Listen failed: " + e)
                return@EventListener
            }

            // An empty topics collection fires no callback at all.
            if (value == null || value.isEmpty) {
                Log.e("comments ", "SubComment data: null")
                return@EventListener
            }

            var coursetopic = value.toObjects(Topic::class.java)
            courseTopicList.addAll(coursetopic)
            if (coursetopic.size >= 0) {
                // getting itemlist from courses->courseId->topicId->items

                getallitems(lessonId = courseId, topiclist = courseTopicList, callBack = object :FirebaseNetworkCallBack{
                    override fun onSuccess(p0: Any) {
                        courseTopicModuleList = (p0  as ArrayList<CourseTopicModule>)
                            callBack.onSuccess(courseTopicModuleList)

                    }
                    override fun onError(p0: String?) {
                    }
                })

            }
        })
    }

    fun setCoursePref(courseId: String, courseName: String, coursepref: CoursePref, callback: FirebaseNetworkCallBack) {
        // Blank user or course ids are rejected before any Firestore path is built with an empty
        // segment.
        if (PrefManager.getInstance().userId == "" || courseId == "") {
            callback.onError("User id or course id is empty")
            return
        } else {
                firestore
                        .collection("users").document(PrefManager.getInstance().userId)
                        .collection("CoursePreferences").document(courseId)
                        .set(coursepref)
                        .addOnSuccessListener {
                            coursepref.percentage?.let {
                                // Only a percentage of exactly 100 writes log type 5. A null
                                // percentage skips the log.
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
        val docRef =  firestore.collection("clients").document(PrefManager.getInstance().selectedVappId).collection("Tags")


        var tagList = ArrayList<Tag>()


        // The listener stays registered and reports the tag list again on every change to Tags.
        docRef.addSnapshotListener(EventListener<QuerySnapshot> { value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }

            if (value == null || value.isEmpty) {
                Log.e("Tags Response", "Tag data: null")
                callBack.onSuccess(tagList)
                return@EventListener
            }
            var newtaglist = value.toObjects(Tag::class.java)
            tagList.addAll(newtaglist)


            if(newtaglist.size>=0)
                callBack.onSuccess(tagList)
            else
                callBack.onSuccess(tagList)
        })
    }

    fun getManageCourseTagList(callBack: FirebaseNetworkCallBack) {

        // Only tags with category_id 1 are returned.
        val docRef =  firestore.collection("clients").document(PrefManager.getInstance().selectedVappId).collection("Tags").whereEqualTo("category_id", 1)
        var tagList = ArrayList<Tag>()
        tagList.clear()
        docRef.addSnapshotListener(EventListener<QuerySnapshot> { value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }

            if (value == null || value.isEmpty) {
                Log.e("Tags Response", "Tag data: null")
                callBack.onSuccess(tagList)
                return@EventListener
            }
            var newtaglist = value.toObjects(Tag::class.java)
            tagList.addAll(newtaglist)
            if(newtaglist.size>=0)
                callBack.onSuccess(tagList)
            else
                callBack.onSuccess(tagList)
        })

    }

    fun getCourses(userID: String, callBack: FirebaseNetworkCallBack) {

        val courseReference =
            firestore
                    .collection("courses")
                    .whereArrayContains("virtualAppIds", Velrodex.prefManager.selectedVappId)


        var courseList = ArrayList<Course>()
        // A single read; the list is reported once, after every document has been added.
        courseReference.get().addOnSuccessListener { result ->
            for (document in result) {
                courseList.add(document.toObject(Course::class.java))
                }
                callBack.onSuccess(courseList)

        }.addOnFailureListener {
            callBack.onError(it.localizedMessage)
        }
    }

    fun contactFetchPagination(isPaging: Boolean, callback: FirebaseNetworkCallBack){
        val contacts = ArrayList<ContactListDataItem>()
        val doc = firestore.collection("clients")
            .document(Velrodex.prefManager.selectedVappId)
            .collection("contacts").orderBy("id")
        doc.addSnapshotListener(EventListener { value, e ->
            if (e != null) {
                System.err.println("Listen failed: $e")
                return@EventListener
            }
            // A null snapshot still reports a ContactPagination built from the current list.
            if (value != null) {
                for (list in value.toObjects(ContactListDataItem::class.java)){
                    contacts.add(list)
                }
            }
            callback.onSuccess(ContactPagination(contacts,getLastItemID(contacts), isPaging))

        })
    }
}
