/*
 * Fetches what a message detail screen navigates to and publishes each result on its own relay: a
 * course, a lesson or a menu item, with course and lesson failures sent as strings on errorRelay.
 * Marking a notification read runs with its outcome discarded. getHomeMenu chains two Firestore
 * snapshot listeners, a parent document and then an ordered subcollection, and keeps every
 * registration in a shared list that onCleared removes. PublishRelay replays nothing, so the
 * screen must subscribe before calling a loader or the result is lost.
 */
package com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2

import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.util.FirebaseNetworkCallBack
import io.reactivex.Observable
import javax.inject.Inject

class MessageDetailViewModel @Inject constructor(
    private val firebaseRepo: FireBaseRepository,
    private val firestore: FirebaseFirestore,
    private val prefManager: PrefManager,
) : ViewModel() {

    /**
     * Relays never terminate, so failures travel as ordinary String values on _errorRelay rather
     * than as stream errors.
     */
    private val _openCourseModel = PublishRelay.create<CourseModel>()
    val openCourseModel: Observable<CourseModel> = _openCourseModel

    private val _openLessonModel = PublishRelay.create<LessonsResponse>()
    val openLessonModel: Observable<LessonsResponse> = _openLessonModel

    private val _openMenu = PublishRelay.create<MenuList>()
    val openMenu: Observable<MenuList> = _openMenu

    private val _errorRelay = PublishRelay.create<String>()
    val errorRelay: Observable<String> = _errorRelay

    /**
     * Holds every listener added by getHomeMenu, nested ones included, until onCleared removes
     * them.
     */
    private val listenerRegistrations = ArrayList<ListenerRegistration>()

    // Mark notification as read (fire and forget)
    fun markNotificationRead(notificationId: String) {
        // User and selected vapp ids come from PrefManager at call time; both callbacks are empty,
        // so nothing is emitted.
        firebaseRepo.updateNotificationReadStatusV2(
            prefManager.userId,
            prefManager.selectedVappId,
            notificationId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                }

                override fun onError(errorMessages: String) {
                    // Errors are ignored
                }
            }
        )
    }

    // Course navigation
    fun getCourseDetail(courseId: String) {
        firebaseRepo.getCourseDetail(courseId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The response is cast to CourseModel and stamped with the requested courseId
                // before it is published.
                val courseModel = response as CourseModel
                courseModel.id = courseId
                _openCourseModel.accept(courseModel)
            }

            override fun onError(errorMessages: String) {
                _errorRelay.accept(errorMessages)
            }
        })
    }

    // Lesson navigation
    fun getLesson(courseId: String, lessonId: String, topicId: String) {
        firebaseRepo.getLessonsDetail(courseId, lessonId, topicId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                _openLessonModel.accept(response as LessonsResponse)
            }

            override fun onError(errorMessages: String) {
                _errorRelay.accept(errorMessages)
            }
        })
    }

    // Menu navigation
    fun getHomeMenu(menuRef: String) {
        // Menu id sits between the first "/menu/" and the last "/menu" segment
        val menuRefid = menuRef.substringAfter("/menu/").substringBeforeLast("/menu").substringAfter("/menu/")
        // For menuRef "menu/v1/menu/m1/menu", this gives the parent document "menu/v1/menu/m1" and
        // menuRefid is "m1"; firestore.document needs an even segment count, so menuRef must name
        // a subcollection under a document.
        val menuRef2 = menuRef.substringBeforeLast("/menu")
        val documentReference = firestore.document(menuRef2)
        val query = firestore.collection(menuRef).orderBy("order", Query.Direction.ASCENDING)
        // Only this reference's path, menu/{selectedVappId}/menu, is used, copied onto each item.
        val databaseReference = firestore.collection("menu").document(prefManager.selectedVappId)
            .collection("menu")
        val menuList = ArrayList<MenuList?>()

        // Fires on every change to the parent document, and each firing registers another query
        // listener in listenerRegistrations.
        listenerRegistrations += documentReference.addSnapshotListener { documentSnapshot, e ->
            if (e != null) {
                // Listener errors are dropped; nothing reaches _errorRelay.
                return@addSnapshotListener
            }
            if (documentSnapshot != null) {
                menuList.clear()
                // A missing field becomes the string "null", because toString on a null value
                // yields that text.
                val name = documentSnapshot["name"].toString()
                val image = documentSnapshot["image"].toString()
                listenerRegistrations += query.addSnapshotListener { querySnapshot, e ->
                    if (e != null) {
                        return@addSnapshotListener
                    }
                    // A missing or empty subcollection emits nothing.
                    if (querySnapshot == null || querySnapshot.isEmpty) {
                    } else {
                        val menuList1: ArrayList<MenuList?> = ArrayList()
                        for (snapshot in querySnapshot.documents) {
                            val menuItem = snapshot.toObject(MenuList::class.java) as MenuList
                            menuItem.menuRef = menuRef
                            menuItem.referencePath = databaseReference.path
                            menuItem.menuRefid = menuRefid
                            menuList1.add(menuItem)
                            menuList.add(menuItem)
                        }
                        // Only the last document is emitted; with orders 1, 2 and 3 that is the
                        // order-3 item, given the parent's name and image and type "page".
                        val menuModel = menuList1.last()
                        menuModel!!.image = image
                        menuModel.name = name
                        menuModel.type = "page"
                        _openMenu.accept(menuModel)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Removing every registration stops snapshot callbacks from reaching relays once the
        // ViewModel is cleared.
        listenerRegistrations.forEach { it.remove() }
        listenerRegistrations.clear()
        super.onCleared()
    }
}
