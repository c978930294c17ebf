package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.CoursePrefModel
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FireBaseRepository @Inject constructor
    (private val firestore: FirebaseFirestore) {

    fun getCourseDetail(courseId: String, callBack: FirebaseNetworkCallBack) {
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
        val docuData: DocumentReference =
            firestore.collection("users").document(Velrodex.prefManager.userId)
        docuData.update(
            hashMapOf<String, Any>(
                "deviceToken" to ""
            )
        )
        getFireBaseAuth().signOut()
        Velrodex.prefManager.clearPrefData()
        // Local cache is dropped after sign-out and pref clearing, so the next user cannot read
        // the previous user's cached documents; the update above is queued before this call and
        // nothing waits for it.
        firestore.clearPersistence()
        Velrodex.appthemeColor = "#387BBC"
        // Set last, after clearPrefData, so the clear does not wipe this flag.
        Velrodex.prefManager.oldLocalDataCleared = true
    }

    fun loginUser(email: String, password: String, callBack: FirebaseNetworkCallBack) {
        // Names that are not an email address are signed in under a fixed domain, without any "+"
        getFireBaseAuth().signInWithEmailAndPassword(
            if (!Utility.isValidEmail(email)) {
                "$email@learner-accounts.example"
            } else {
                email
            }.let {
                if (it.contains("+")) it.replace("+", "") else it
            },
            password
        ).addOnCompleteListener {
            if (it.isSuccessful) {
                if (getFireBaseAuth().currentUser != null) {
                    // The success branch assumes currentUser is set; when it is null no callback
                    // fires.
                    PrefManager.instance.tempId = getFireBaseAuth().currentUser?.uid!!
                    callBack.onSuccess(getFireBaseAuth().currentUser?.uid!!)
                    // The device token is written only after the caller is told of success.
                    updateDeviceToken(getFireBaseAuth().currentUser?.uid ?: "")
                }
            } else {
                // A failed sign-in with no exception message throws here.
                callBack.onError(it.exception?.localizedMessage!!)
            }
        }
    }


    fun createUserDatabase(user: UserModel, callBack: FirebaseNetworkCallBack) {
        firestore.collection("users").document(user.id.toString())
            .set(user)
            .addOnCompleteListener {
                // Success is reported from the complete listener; the last failure listener
                // reports errors, so a failure reaches the callback once.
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
        val progressList = arrayListOf<Any>()
        val docRef = firestore.collection("users").document(PrefManager.instance.userId)
            .collection("CoursePreferences").document(courseId)
            .collection("LessonPreferences")
        // The listener stays registered and calls back on every change to the lessons; nothing
        // removes it here.
        docRef.addSnapshotListener { value, erroe ->
            if (erroe != null) {
                callBack.onError(erroe.localizedMessage ?: "Something went wrong")
                return@addSnapshotListener
            }
            value?.let {
                // The list is shared across snapshot events, so it is cleared before refilling;
                // callers holding the list from an earlier event see it change.
                progressList.clear()
                for (result in it.documents) {
                    // Documents that fail to map to CoursePrefModel are skipped, so the list can
                    // be shorter than the collection.
                    result.toObject(CoursePrefModel::class.java)?.let { data ->
                        progressList.add(data)
                    }
                }
                callBack.onSuccess(progressList)

            }
        }
    }

    fun setOrderList(listItem: MenuList, listId: String, callBack: FirebaseNetworkCallBack) {

        val docRef: CollectionReference = firestore.collection(listItem.referencePath)
        // The document id is listId, so setting the same id twice overwrites the earlier list.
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
        docRef.addSnapshotListener { value, error ->
            if (error != null) {
                callBack.onError(error.localizedMessage ?: "Something went wrong")
                return@addSnapshotListener
            }
            value?.let { query ->
                val allcoursePrefs = arrayListOf<CoursePrefModel>()
                for (result in query.documents) {
                    result.toObject(CoursePrefModel::class.java)?.let {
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

            value?.let { query ->
                val coursePrefs = arrayListOf<CoursePrefModel>()
                // A missing preference document yields an empty list rather than an error.
                query.toObject(CoursePrefModel::class.java)?.let {
                    coursePrefs.add(it)
                }

                callBack.onSuccess(coursePrefs)
            }
        }

    }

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
                // Related course or article and linked menus are updated only after the menu item
                // write succeeds, and their results are not awaited.
                updateCorrespondingItem(menuitem)
                callBack.onSuccess("Success")
            } else {
                callBack.onError(it.exception.toString())
            }
        }
    }

    fun updateCorrespondingItem(menuitem: MenuList) {
        // Types other than "course" and "article" update only the menu item itself.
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
        // An inactive item has its linked menu entries deleted while updateMenuItemForAllPages
        // runs in parallel and writes to the same links; update on a deleted document fails, so
        // the order of the two reads decides which wins.
        if (!menuitem.active) {
            startRemovalComponentFromMenu(menuitem)
        }
        updateMenuItemForAllPages(menuitem)
    }

    fun updateMenuItemForAllPages(menuitem: MenuList) {
        if (menuitem.type == "course") {
            val docRef: DocumentReference =
                firestore.collection("courses").document(menuitem.id)
            docRef.get().addOnCompleteListener {
                // it.result throws when the read task failed, so a failed read ends in an
                // exception instead of being skipped.
                if (it.result != null) {
                    val courseData = it.result?.toObject(CourseModel::class.java)
                    courseData?.let { course ->
                        course.id = it.result!!.id
                        // Each entry of linkedMenu is a full document path, resolved with
                        // firestore.document.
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

    fun startRemovalComponentFromMenu(menuitem: MenuList) {
        if (menuitem.type == "course") {
            val docRef: DocumentReference =
                firestore.collection("courses").document(menuitem.id)
            docRef.get().addOnCompleteListener {
                if (it.result != null) {
                    val courseData = it.result?.toObject(CourseModel::class.java)
                    courseData?.let { course ->
                        course.id = it.result!!.id
                        for (link in course.linkedMenu) {
                            removeComponentFromMenu(link)
                        }
                        // The linked list is emptied only after every delete has been issued, not
                        // after they finish; a failed delete leaves a menu entry no longer listed
                        // here.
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
                        // Articles are addressed by articleId, which must be set in the stored
                        // data; a null id throws here.
                        clearArticleLinkedMenu(article)
                    }
                }
            }
        }
    }

    fun clearArticleLinkedMenu(article: ArticleModel) {
        val docRef: DocumentReference =
            firestore.collection("Articles").document(article.articleId!!)
        docRef.update(
            hashMapOf<String, Any>(
                "linkedMenu" to listOf<String>()
            )
        )
    }

    fun clearCourseLinkedMenu(courseModel: CourseModel) {
        val docRef: DocumentReference = firestore.collection("courses").document(courseModel.id)
        docRef.update(
            hashMapOf<String, Any>(
                "linkedMenu" to listOf<String>()
            )
        )
    }

    fun removeComponentFromMenu(link: String) {
        firestore.document(link).delete()
    }

    fun getArticledata(articleId: String, callBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("Articles").document(articleId)

        docRef.addSnapshotListener(object : EventListener<DocumentSnapshot> {
            override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                Log.e(TAG, "getArticledata: ")
                // A null snapshot with an error never reaches the callback.
                if (value != null) {
                    Log.e(TAG, "getArticledata: if")
                    val signInData = value.toObject(ArticleModel::class.java)
                    if (signInData != null) {
                        Log.e(TAG, "getArticledata: artical$signInData")
                        callBack.onSuccess(signInData)
                    } else {
                        Log.e(TAG, "getArticledata: else")
                        // A deleted or missing article reports an error on each such event while
                        // the listener stays active.
                        callBack.onError("document Snapshot in null")
                    }
                }
            }

        })
    }

    fun getAllNotifications(userID: String, callBack: FirebaseNetworkCallBack) {
        val notificationItem = arrayListOf<Any>()
        val docRef =
            firestore.collection("Notifications").document(userID).collection("notifications")
        // Either a snapshot or an error arrives; a null snapshot reports the error message.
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
        val task = docRef.add(notification)
        task.addOnCompleteListener {
            // Only success is reported; a failed add gives the caller no callback.
            if (it.isSuccessful) {
                callBack.onSuccess("Success")
            }
        }
    }

}
