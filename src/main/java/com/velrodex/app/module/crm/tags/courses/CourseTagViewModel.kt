/*
 * Manages course tags for a contact: it loads and deletes tags, assigns a tag to a contact, and
 * then notifies that contact about the course. An assignment runs as a chain of callbacks.
 * setCountValue updates the tag count, then assignTagtoUser links the tag, then the course is
 * looked up, and finally sendEmail and sendTextToPhone run. sendTextToPhone chooses between a push
 * notification (rate-limited to one per six hours per user), storing the notification without
 * pushing, or a server message call. Results reach the UI through the shared message and loading
 * LiveData, and each RxJava call is registered with addDisposable.
 */
package com.velrodex.app.module.crm.tags.courses

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.application.Velrodex.Companion.apiCallMethods
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.request.server.NotificationRequest
import com.velrodex.app.data.model.request.server.SendEmailModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CourseTagViewModel(
        val firebaseRepo: FireBaseRepository,
        val prefManager: PrefManager
)
    : BaseViewModel<CourseTagViewActor>(firebaseRepo,prefManager) {

    /**
     * Holds the latest course tag list from Firestore; it is null while a fresh load is pending.
     */
    var tagList = MutableLiveData<ArrayList<TagModel>>()
    /**
     * Holds the contact returned by getLiveUserData, or null when that lookup fails.
     */
    var liveUserData = MutableLiveData<ContactModel>()



    fun onCloseIconCLick() {
        viewActor.closeThisFragment()
    }

    fun onTagOptionClick(itemdata: TagModel) {
        viewActor.openTagActionsOption(itemdata)
    }

    fun getManageCourseTagsList() {
        // Setting null first means observers receive a null before the new list arrives, so a
        // previous list is not shown as current.
        tagList.value=null
        firebaseRepo.getManageCourseTagList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                tagList.value = response as ArrayList<TagModel>
            }
            override fun onError(errorMessages: String) {
                message.value=errorMessages
            }
        })
    }

    fun deleteTag(data: TagModel) {
        firebaseRepo.deleteTagModel(data, object: FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The repository's success response is read as a user-facing String and shown
                // through message.
                message.value=response as String
            }

            override fun onError(errorMessages: String) {
                message.value=errorMessages
            }

        })
    }


    /**
     * The tag count must be updated before assignTagtoUser runs, and if it fails the tag is not
     * assigned. The !! on assigned_users_count throws a NullPointerException before any call is
     * made when that count is null.
     */
    fun setCountValue(contactModel: ContactModel, tagModel: TagModel, livetagIds: ArrayList<Int>) {

        firebaseRepo.handleTagCount(prefManager.selectedVappId, tagModel.tagDocId,
                tagModel.assigned_users_count!!,tagModel.isAssignedThisUser,object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                assignTagtoUser(tagModel,contactModel,livetagIds)
            }

            override fun onError(errorMessages: String) {
                message.value=errorMessages
            }

        })
    }

    /**
     * Links the tag to the contact and, for a course assignment only, starts the course lookup
     * that leads to the email and phone notifications.
     */
    private fun assignTagtoUser(tagModel: TagModel, contactModel: ContactModel, livetagList: ArrayList<Int>) {
        firebaseRepo.assignTagToUser(tagModel, contactModel.contactId, livetagList, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                message.value = response as String
                // The analytics hook runs on every successful response, whatever its text.
                viewActor.hitMixPanelCourseApplied(contactModel)
                // to send notification
                if (response == "Course tag assigned") {
                    // The !! throws if the tag has no id, and the course must be found before
                    // either notification can carry its id.
                    firebaseRepo.getCourseByTagId(tagModel.id!!,object : FirebaseNetworkCallBack{
                        override fun onSuccess(response: Any?) {
                            val courseModel=response as CourseModel
                            // The email and phone checks are independent, so a contact with both
                            // an email and a phone number receives both. A null or empty value
                            // skips that channel.
                            if(contactModel.userEmail!=null&&contactModel.userEmail!="")
                                sendEmail(courseModel.id, contactModel.id)
                            if(contactModel.phoneNumber!=null&&contactModel.phoneNumber!="")
                                sendTextToPhone(courseModel.id,contactModel.id,tagModel.name)
                        }

                        // A failed course lookup is dropped without setting message, so no
                        // notification goes out and the UI gets no error text.
                        override fun onError(errorMessages: String) {
                        }
                    })
                }
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages

            }
        })
    }
    /**
     * Reads the contact's current data by userId. On failure it posts null rather than an error
     * message, so observers must handle null.
     */
    fun  getLiveUserData(userId:String){
        firebaseRepo.getListTagListAccoringToUser(userId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                liveUserData.value=response as ContactModel
            }

            override fun onError(errorMessages: String) {
                liveUserData.value=null
            }
        })

    }



    /**
     * Asks the server API to email the user about the course. The call runs on the io scheduler,
     * and both the result and any error are ignored.
     */
    fun sendEmail(courseId: String, userId: String) {
        val model = SendEmailModel()
        model.course_id = courseId
        model.user_id = userId
        model.vapp_id = prefManager.selectedVappId
        addDisposable(apiCallMethods.sendEmail(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { sendEmailResponse ->

                }, Consumer {

                }))
    }
    /**
     * Loads the user and decides how to notify them. A push notification needs a completed first
     * login and a device token. Otherwise the server sendMessage call is used.
     */
    fun sendTextToPhone(courseId: String, userId: String, courseName: String) {
        firebaseRepo.getUserData(false,userId, object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                val userData = response as UserModel
                val deviceToken: String = userData.deviceToken
                // For example, a user with isFirstLogin true, or with an empty deviceToken, goes
                // to the sendMessage branch.
                if (!userData.isFirstLogin && deviceToken != "") {
                    val firebaseNotificationRequest = NotificationRequest()
                    firebaseNotificationRequest.content_available = true
                    val notification = NotificationRequest.Notification()
                    val notificationTitle = "You’ve been granted access to new content"
                    notification.title = notificationTitle
                    // appOwnerName comes through a safe call, so when there is no current client
                    // data Kotlin string concatenation inserts the text "null".
                    val body = "Congrats! " + sharedPreference.getCurrentclientdata()?.appOwnerName + " has just granted you access to " + courseName + " in your Velrodex app.\n\n" +
                            "Simply tap the ‘Access Here’ button to check it out or goto the My Courses area within the navbar of the app.\n\n" +
                            "The My Courses area is where the play button is at the bottom of the app."
                    notification.body = body
                    firebaseNotificationRequest.notification = notification
                    // The data block repeats the title and body and adds the course deep link and
                    // a single recipient id, so the stored notification record describes the same
                    // content as the push.
                    val data = NotificationRequest.Data()
                    data.title = notificationTitle
                    data.description = body
                    val deepLink = "/courses/$courseId"
                    data.deeplink = deepLink
                    data.type = 0
                    data.active = true
                    data.userIds = arrayListOf<String>(userId)
                    data.componentType = 1
                    data.componentId = courseId
                    data.senderId = sharedPreference.getUserId()
                    data.timestamp = System.currentTimeMillis()
                    firebaseNotificationRequest.data = data
                    // Only this one device token is targeted.
                    val deviceTokenList: MutableList<String> = ArrayList()
                    deviceTokenList.add(deviceToken)
                    firebaseNotificationRequest.registration_ids = deviceTokenList
                    // A null lastPushNotification means no push time is recorded, so the push is
                    // sent immediately.
                    val lastNotificationTime: Long? = userData.lastPushNotification
                    if (lastNotificationTime != null) {
                        val currentTime = System.currentTimeMillis()
                        // Example: a last push 2 hours ago gives a difference of about 7,200,000
                        // ms. That is below 21,600,000 ms (6 × 60 × 60 × 1000), so the
                        // notification is only stored.
                        val timeDifference = currentTime - lastNotificationTime
                        // push again only after six hours; otherwise just store the notification
                        if (timeDifference >= 21600000) {
                            val fcmServerKey: String = Velrodex.applicationContext().getString(R.string.fcm_server_key)
                            val pushNotificationUrl: String = Velrodex.applicationContext().getString(R.string.fcm_send_notification_url)
                            sendPushNotification(fcmServerKey, pushNotificationUrl,
                                firebaseNotificationRequest, userId)
                        } else {
                            // Stores the notification record without sending a push, so the user
                            // still sees it inside the app.
                            firebaseRepo.addNotificationInVapp(sharedPreference.getSelectedVappId()
                             , firebaseNotificationRequest, object : FirebaseNetworkCallBack {
                                override fun onSuccess(response: Any?) {
                                    loading.postValue(false)
                                    message.value = response.toString()
                                }

                                override fun onError(errorMessages: String) {
                                    loading.postValue(false)
                                    message.value = errorMessages
                                }
                            })
                        }
                    } else {
                        val fcmServerKey: String = Velrodex.applicationContext().getString(R.string.fcm_server_key)
                        val pushNotificationUrl: String = Velrodex.applicationContext().getString(R.string.fcm_send_notification_url)
                        sendPushNotification(fcmServerKey, pushNotificationUrl,
                            firebaseNotificationRequest, userId)
                    }
                } else {
                    // This branch is used when a push cannot be delivered. Only an error updates
                    // message and clears loading; a success changes nothing.
                    val model = SendEmailModel()
                    model.course_id = courseId
                    model.user_id = userId
                    model.vapp_id = prefManager.selectedVappId

                    addDisposable(apiCallMethods.sendMessage(model)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { sendEmailResponse ->

                            }, Consumer
                            {
                                message.value =it.message
                                loading.postValue(false)
                            }))
                }

            }

            // A failed user lookup is dropped, so no notification of any kind is sent.
            override fun onError(errorMessages: String) {

            }

        })
    }
    /**
     * Sends the prepared request to the push endpoint using the key and URL read from string
     * resources. A success flag of 1 triggers storing the record and stamping the user's last push
     * time. Any other value posts "Failed", and a transport error is ignored.
     */
    fun sendPushNotification(serverKey: String, url: String, notificationRequest: NotificationRequest, userId: String) {

        addDisposable(apiCallMethods.sendPushNotification(serverKey, url, notificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.success == 1) {
                        // The stored record and the timestamp update run at the same time without
                        // waiting for each other, so either can succeed alone.
                        firebaseRepo.addNotificationInVapp(sharedPreference.getSelectedVappId()
                            , notificationRequest, object : FirebaseNetworkCallBack {
                            override fun onSuccess(response: Any?) {
                                loading.postValue(false)
                                message.value=response.toString()
                            }

                            override fun onError(errorMessages: String) {
                                loading.postValue(false)
                                message.value=errorMessages

                            }
                        })
                        // Recording the push time is what makes the six-hour check in
                        // sendTextToPhone hold back the next push for this user.
                        firebaseRepo.updateLastPushNotification(userId, object : FirebaseNetworkCallBack {
                            override fun onSuccess(response: Any?) {
                            }

                            override fun onError(errorMessages: String) {
                            }

                        })
                    } else {
                        loading.postValue(false)
                        // postValue is used here, whereas the other handlers set message directly.
                        message.postValue("Failed")
                    }
                }, Consumer {

                }))
    }
    fun onTagClick() {
    }
}
