package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import javax.inject.Singleton

@Singleton
class FireBaseRepository {

    var TAG = FireBaseRepository::class.java.simpleName
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    var token : String = ""

    fun updateDeviceToken(uid : String?, updatedToken : String) {
        val docRef = firestore.collection("users").document(uid!!)
        docRef.get().addOnSuccessListener { documentSnapshot ->
            val userModel : UserModel? = documentSnapshot.toObject(UserModel::class.java)
            if(updatedToken == "") {
                userModel?.deviceToken = token
            } else {
                userModel?.deviceToken = updatedToken
            }
            updateUserToken(uid, updatedToken, callback = null)
        }
    }

    private fun updateUserToken(userId : String?,deviceToken : String = "",callback : FirebaseNetworkCallBack?) {
        var updatedDeviceToken = deviceToken
        if(deviceToken == "") {
            updatedDeviceToken = token
        }
            val docRef = firestore.collection("users").document(userId!!)
            val data = HashMap<String, Any?>()
            data["deviceToken"] = updatedDeviceToken
            docRef.update(data)
    }

    fun updateUserStringValue(key : String, value : String, callback: FirebaseNetworkCallBack?) {
        val docRef = firestore.collection("users").document(
                getFireBaseAuth().currentUser?.uid!!
        )
        val data = HashMap<String, Any?>()
        data[key] = value
        docRef.update(data).addOnCompleteListener(UpdateUserStringValueCompleteListener(callback)
        ).addOnFailureListener(UpdateUserStringValueFailureListener(callback))
    }

    fun updateUser(key : String, value : Boolean, passcode : String, firebaseNetworkCallBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(PrefManager.getInstance().tempId)
        val data = HashMap<String, Any?>()
        data[key] = value
        data["lastPasscodeSent"] = passcode
        docRef.update(data).addOnCompleteListener(UpdateUserCompleteListener(firebaseNetworkCallBack)
        ).addOnFailureListener(UpdateUserFailureListener(firebaseNetworkCallBack))
    }

    fun updateUser(map: HashMap<String, Any?>, firebaseNetworkCallBack: FirebaseNetworkCallBack) {
        val docRef = firestore.collection("users").document(PrefManager.getInstance().tempId)
        docRef.update(map).addOnCompleteListener(UpdateUserMapCompleteListener(firebaseNetworkCallBack)
        ).addOnFailureListener(UpdateUserMapFailureListener(firebaseNetworkCallBack))
    }

    fun updateNotificationIsReadStatus(notificationId: String, isRead: Boolean) {
        val docRef = firestore.collection("Notifications").document(PrefManager.getInstance().userId)
            .collection("notifications").document(notificationId)
        val data = hashMapOf<String, Any?>("read" to true)
        docRef.update(data)
    }

    fun updateNotifictionIsStarred(notificationId: String, isStarred: Boolean) {
        val docRef = firestore.collection("Notifications")
            .document(PrefManager.getInstance().userId)
            .collection("notifications").document(notificationId)
        val data = hashMapOf<String, Any?>("starred" to isStarred)
        docRef.update(data)
            .addOnCompleteListener(UpdateNotifictionIsStarredOnComplete)
            .addOnFailureListener(UpdateNotifictionIsStarredOnFailure)
    }

    fun getUserData(isSaveUserData: Boolean = true,userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?){
        if(Velrodex.prefManager.currentvAppModel?.userRole != 3){
            if (userId == "")
                return
            val docRef = firestore.collection("users").document(
                userId
            )
            docRef.get().addOnSuccessListener(UserDocSuccessListener(isSaveUserData,firebaseNetworkCallBack))
                .addOnFailureListener (UserDocFailureListener(firebaseNetworkCallBack))
        } else {
            val query: Query = firestore.collection("clients").document(Utility.staticvAppId)
                .collection("contacts").whereEqualTo("id", userId).limit(1)
            query.get().addOnSuccessListener(
                ContactQuerySuccessListener(isSaveUserData,firebaseNetworkCallBack)
            ).addOnFailureListener (ContactQueryFailureListener(firebaseNetworkCallBack))
        }
    }

    fun getAssociatedAppData(isSaveUserData: Boolean = true,userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?) {
        if (userId.isNotEmpty()){
            val colRef =
                firestore.collection("users").document(userId).collection("virtualApps")
            colRef.get().addOnSuccessListener(
                AssociatedAppSuccessListener(firebaseNetworkCallBack)
            ).addOnFailureListener (AssociatedAppFailureListener(firebaseNetworkCallBack))
        }
    }

    fun getUserContactDetails(userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?){
        if(Velrodex.prefManager.selectedVappId.isNotEmpty()) {
            val query: Query = firestore
                .collection("clients").document(Velrodex.prefManager.selectedVappId)
                .collection("contacts").whereEqualTo("id", userId).limit(1)

            query.addSnapshotListener (
                UserContactDetailsListener(firebaseNetworkCallBack)
            )
        }
    }

    fun getUserUpdatedData(isSaveUserData: Boolean = true,userId : String,firebaseNetworkCallBack: FirebaseNetworkCallBack?) {
        val docRef = firestore.collection("users").document(userId)
        docRef.addSnapshotListener(
           UserUpdatedListener(isSaveUserData,firebaseNetworkCallBack)
        )
    }

    fun getUserMenu(callback: FirebaseNetworkCallBack) {
        if (PrefManager.getInstance().selectedVappId == "") {
            callback.onSuccess(null)
        } else {
            val query = firestore.collection("menu").document(PrefManager.getInstance().selectedVappId)
            query.get().addOnSuccessListener(
                UserMenuSuccessListener(callback)
            )
        }
    }
    fun getMyCourses(callback: FirebaseNetworkCallBack) {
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
        val docRef: Query = firestore
            .collection("Notifications").document(selectedID).collection("notifications")
            .whereArrayContains("userIds", useriId)
        docRef.addSnapshotListener(object : EventListener<QuerySnapshot> {
            override fun onEvent(
                value: QuerySnapshot?,
                error: FirebaseFirestoreException?
            ) {
                if(value != null && !value.isEmpty) {
                    for (i in 0 until value.getDocumentChanges().size) {
                        android.util.Log.e(
                            TAG,
                            "getNotificationsV2: " + value.documents[i].data
                        )
                    }
                    tempNotificationList.clear()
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
        firestore.collection("clients")
            .document(selectedVappId)
            .collection("contacts")
            .add(contactFirestore)
            .addOnSuccessListener {
                callBack.onSuccess(it.id)
                updateCreatedContact(selectedVappId, it.id)
            }.addOnFailureListener(ContactCreationFailureListener(callBack))
    }

    fun updateContact(userId: String, contactFirestore: ContactModel, callBack: FirebaseNetworkCallBack) {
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
        val listComment : ArrayList<Comment> = ArrayList<Comment>()
        val colRef = firestore.collection("LessonComments").document(lessonId).collection("Comments")
        listComment.clear()
        colRef.addSnapshotListener(
            LessonCommentsListener(listComment,callBack)
        )
    }

    fun updatePassWord(oldPasscode: String, passCode: String, phoneEmail: String, callback: FirebaseNetworkCallBack) {
        if (oldPasscode != "" && passCode != "" && phoneEmail != "") {
            // The account password is the passcode followed by "99"
            val credentials = EmailAuthProvider.getCredential(phoneEmail, "${oldPasscode}99")
            val user = getFireBaseAuth().currentUser
            if (user != null) {
                user.reauthenticate(credentials)?.addOnCompleteListener(UpdatePassWordOnComplete(this, passCode, callback))
            }
        } else {
            callback.onError("Error in credentials")
        }
    }

}
