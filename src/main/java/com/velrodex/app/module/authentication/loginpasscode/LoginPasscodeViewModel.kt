/*
 * Runs the passcode step of sign-in. onLoginClick signs the user in through the repository, then
 * starts two requests: getCurrentUser reads the user document to pick the next screen, and
 * checkPhoneVerified writes the verified flag. Routing depends on isFirstLogin, userType,
 * resetPassword and whether a recovery email is stored. Users who continue go through
 * getClientModelList and then getCurrentUserAndMoveToHome, or on to app selection. The user id,
 * user data, selected app and playback settings are kept in PrefManager, and later steps read what
 * earlier ones stored. getClientList keeps a Firestore snapshot listener on the user document
 * until the ViewModel is cleared.
 */
package com.velrodex.app.module.authentication.loginpasscode

import android.os.Handler
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack

class LoginPasscodeViewModel(
    val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager,
) : BaseViewModel<LoginPasscodeViewActor>(firebaseRepo, prefManager) {
    /*
   * ViewModel class for login passcode
   * User is authenticated by firebase
   * */
    var TAG = "LoginPasscodeViewModel"


    /**
     * Set only inside the snapshot listener. Reading it before the first snapshot arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: UserModel

    /**
     * getClientList and getAssociatedAppData read Firestore directly through this instance rather
     * than through firebaseRepo.
     */
    private val fireBaseDB = FirebaseFirestore.getInstance()

    /**
     * Holds the snapshot registration so it can be removed later, either when getClientList runs
     * again or when the ViewModel is cleared.
     */
    private var userListener: ListenerRegistration? = null

    /**
     * Removes the listener before the superclass cleanup, so snapshot events stop reaching the
     * view actor after the ViewModel is gone.
     */
    override fun onCleared() {
        userListener?.remove()
        userListener = null
        super.onCleared()
    }



    fun onLoginClick(password: String, phoneNumber: String) {
        // The passcode is sent with the fixed suffix "99" appended, not as typed.
        firebaseRepo.loginUser(
            phoneNumber,
            password + "99",
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    Log.e(TAG, "onSuccess: on click login " + response)
                    // A successful login must return the user id as a String; any other type
                    // throws ClassCastException here.
                    val userId = response as String
                    prefManager.tempId = userId
                    // These two requests start back to back and both run asynchronously, so
                    // nothing orders the routing decision against the verified-flag write.
                    getCurrentUser(userId)
                    checkPhoneVerified(userId)


                }

                override fun onError(errorMessages: String) {
                    // The error text reaches the shared Constants.LOGIN_ERROR_MESSAGE only after
                    // 300 ms. The two view-actor calls below run at once, so the back navigation
                    // is requested before that value changes.
                    Handler().postDelayed({
                        Constants.LOGIN_ERROR_MESSAGE.value = errorMessages
                    }, 300)
                    viewActorForLoginPasscodeFrag?.onErrorMessage()
                    viewActorForLoginPasscodeFrag?.goToBackLogin()
                }
            })
    }

    /**
     * The name says "check", but this method only logs the stored flag and ids and then always
     * writes userMobileVerified = true for the given user. The stored values it logs may still
     * hold an earlier session's data, because getCurrentUser fills them in asynchronously.
     */
    fun checkPhoneVerified(userId: String) {

        Log.e(
            TAG,
            "checkPhoneVerified: 1 " + prefManager.currentUserData?.userMobileVerified
        )
        Log.e(
            TAG,
            "checkPhoneVerified: 2 " + prefManager.userId
        )
        Log.e(
            TAG,
            "checkPhoneVerified: 3 " + userId
        )

        val updateFields = HashMap<String, Any>()
        updateFields["userMobileVerified"] = true
        firebaseRepo.updateUserFields(
            userId, updateFields, object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    Log.e(TAG, "onSuccess: checkPhoneVerified")
                }

                // Only a failure touches the UI state: it shows the message and clears loading.
                // Success only writes a log line.
                override fun onError(errorMessages: String) {
                    message.value = errorMessages

                    loading.value = false
                }
            })
    }

    private fun getCurrentUser(userId: String) {
        firebaseRepo.getUserData(userId = userId, firebaseNetworkCallBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val currentUser = response as UserModel
                Log.e("Check MixPanel",userId+" ===> "+currentUser.mixPanel)
                // Only a false flag takes the alias path. That path then stores mixPanel = true,
                // so the user's next login takes the identify branch.
                if (currentUser.mixPanel == false)
                {
                    viewActorForLoginPasscodeFrag?.hitMixPanelAlias(pEmail = userId,currentUser)
                    //update data
                    val updateFields = HashMap<String, Any>()
                    updateFields["mixPanel"] = true
                    firebaseRepo.updateUserFields(userId, updateFields, object : FirebaseNetworkCallBack{
                        override fun onSuccess(response: Any?) {
                            Log.e(" MixPanel",  " ===> S")

                        }

                        override fun onError(errorMessages: String) {
                            Log.e(" MixPanel",  " ===> E "+errorMessages)
                        }

                    })
                }else{
                    viewActorForLoginPasscodeFrag?.hitMixPanelIdentify(userId)
                }

                // isFirstLogin!! throws if the field is null. This check comes before
                // resetPassword, so a first-login user of type 3 never reaches the reset branch.
                // For example, a type 2 user with resetPassword = true goes to passcode creation.
                if (currentUser.isFirstLogin!! && currentUser.userType == 3) {
                    prefManager.userId = userId
                    FirebaseCrashlytics.getInstance().setUserId(userId)
                    prefManager.currentUserData = currentUser
                    getClientList(userId)
                    // Only an empty email opens the add-email screen. A null email, or null user
                    // data, makes equals("") false.
                    if (prefManager.currentUserData?.userEmail.equals("")) {
                        viewActorForLoginPasscodeFrag?.openAddRecoveryEmail()
                    } else {
                        viewActorForLoginPasscodeFrag?.openNewPasscodeScreen()
                    }

                } else if (currentUser.resetPassword) {
                    viewActorForLoginPasscodeFrag?.navigateToPassCodeCreationScreen()
                } else {
                    prefManager.userId = userId
                    FirebaseCrashlytics.getInstance().setUserId(userId)
                    prefManager.currentUserData = currentUser

                    getClientList(userId)
                    if (prefManager.currentUserData?.userEmail.equals("")) {
                        viewActorForLoginPasscodeFrag?.openAddRecoveryEmail()
                    } else {
                        // Returning users who already have an email go on to the app list.
                        // First-login users of type 3 go to the new-passcode screen instead.
                        getClientModelList()
                    }

                }
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages

            }
        })
    }

    // open home if user is valid and goto selectvapp activity if user having more than one app
    fun getClientModelList() {
        firebaseRepo.getClientList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // it will either have one or more or null records
                val clientList = response as? ArrayList<ClientModel>
                // A null list does nothing, so no navigation happens. An empty list goes to app
                // selection, the same as two or more apps.
                if (clientList != null) {
                    if (clientList.size == 1) {
                        prefManager.goToPassCode = false

                        // With exactly one app, its theme, id, name and app settings are stored,
                        // so the app is chosen automatically.
                        prefManager.themeColor = clientList[0].titleBarColor
                        Velrodex.appthemeColor = clientList[0].titleBarColor
                        prefManager.currentclientdata = clientList[0]
                        prefManager.selectedVappId = clientList[0].id
                        prefManager.selectedVappName = clientList[0].name.toString()
                        clientList[0].appSettings?.let {
                            prefManager.autoNextLesson = it.autoNextLesson
                            prefManager.autoPlay = it.autoPlay
                            prefManager.playbackSpeed = it.playbackSpeed
                        }
                        // This call must come after selectedVappId is set above, because
                        // getCurrentUserAndMoveToHome filters the associated apps by that id.
                        getCurrentUserAndMoveToHome()
                    } else {
                        viewActorForLoginPasscodeFrag?.moveToSelectVApp()
                    }
                }
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun getCurrentUserAndMoveToHome() {
        // Depends on prefManager.userId already being set, which getCurrentUser does before it
        // calls getClientModelList.
        firebaseRepo.getUserData(userId = prefManager.userId, firebaseNetworkCallBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val currentUser = response as UserModel
                firebaseRepo.getAssociatedAppData(userId = PrefManager.getInstance().userId, firebaseNetworkCallBack = object
                    : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        val associatedAppDataList = response as ArrayList<VirtualAppModel>
                        // This appends without clearing, unlike the listener path, which clears
                        // first. Any entries the loaded document already held stay in the list.
                        currentUser.virtualAppIds.addAll(associatedAppDataList)
                        prefManager.currentUserData = currentUser

                        val currentAppId = prefManager.selectedVappId

                        // If several entries match, the last one wins. If none match,
                        // currentvAppModel and the settings stored from the client list are left
                        // unchanged.
                        val associatedAppData =
                            currentUser.virtualAppIds.filter { it.vAppId == currentAppId }

                        associatedAppData.forEach {
                            prefManager.currentvAppModel = it
                            it.appSettings?.let {
                                prefManager.autoNextLesson = it.autoNextLesson
                                prefManager.autoPlay = it.autoPlay
                                prefManager.playbackSpeed = it.playbackSpeed
                            }
                        }

                        Log.d("Tag1","view actor in loginpasscode: "+viewActorForLoginPasscodeFrag)
                        // Home opens only after both reads succeed. A failure in either one sets
                        // the message and leaves the user on this screen.
                        viewActorForLoginPasscodeFrag?.moveToHome()

                    }

                    override fun onError(errorMessages: String) {
                        message.value = errorMessages
                    }
                })


            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    /**
     * Hands the whole update to the repository. Failures are only logged, and nothing is reported
     * to the view.
     */
    fun updatePhoneVerified(userId: String , appId: String){

        // IS USER MOBILE VERIFIED - TRUE
                firebaseRepo.getUserContactDetailsAndUpdatePhoneVerified(userId,appId,object
                    : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        Log.e(TAG, "onSuccess: updatePhoneVerified")

                    }

                    override fun onError(errorMessages: String) {
                        Log.e(TAG, "onError: updatePhoneVerified")
                        if (errorMessages == "logout") {
                        }
                    }
                })
    }

    fun onChangeLanguageClick() {
        viewActorForLoginPasscodeFrag?.navigateToChangeLanguageScreen()
    }

    fun getClientList(userId: String) {
        // The document path comes from PrefManager.getInstance().userId. The userId parameter is
        // only passed on to updatePhoneVerified.
        val noteRef = fireBaseDB.collection("users")
            .document(PrefManager.getInstance().userId)
        // This listener fires on the first read and again on every later change to the user
        // document. Each event refetches the app list and repeats updatePhoneVerified. An earlier
        // listener is removed first, and the current one is removed when the ViewModel is cleared.
        userListener?.remove()
        userListener = noteRef.addSnapshotListener(object : com.google.firebase.firestore.EventListener<DocumentSnapshot> {
            override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {

                // A null snapshot, which is what Firestore delivers together with an error, is
                // ignored, and the error argument is not read.
                if (snapshot != null)
                    try {
                        // If the document does not exist, toObject returns null and !! throws. The
                        // catch below then prints the stack trace. The try block only covers
                        // starting the fetch; the onSuccess code below runs later, outside it.
                        user = snapshot.toObject(UserModel::class.java)!!
                        getAssociatedAppData(
                            userId = PrefManager.getInstance().userId,
                            firebaseNetworkCallBack = object : FirebaseNetworkCallBack {
                                override fun onSuccess(response: Any?) {
                                    val clientList = response as ArrayList<VirtualAppModel>
                                    // The list is rebuilt from the virtualApps subcollection on
                                    // every snapshot, so entries left over from earlier events are
                                    // dropped.
                                    user.virtualAppIds.clear()
                                    user.virtualAppIds.addAll(clientList)

                                    val count = user.virtualAppIds.count()
                                    // Each app with role 3 triggers its own update. For example,
                                    // with roles 3, 1 and 3 there are two calls, and every later
                                    // snapshot repeats them.
                                    for (i in 0 until count) {

                                        if (user.virtualAppIds[i]?.userRole == 3) {
                                            Log.e(TAG, "onSuccess: app id 3", )
                                            updatePhoneVerified(userId, user.virtualAppIds[i].vAppId.toString())
                                        }
                                    }
                                }

                                override fun onError(errorMessages: String) {
                                }
                            })

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        })
    }

    /**
     * When userId is empty, nothing is read and the callback is never called, so the caller gets
     * neither success nor error.
     */
    fun getAssociatedAppData(
        isSaveUserData: Boolean = true,
        userId: String,
        firebaseNetworkCallBack: FirebaseNetworkCallBack?
    ) {
        // Fetch All The Associated App Data of current User
        if (userId.isNotEmpty()) {
            // Success passes the mapped list of VirtualAppModel objects. Failure passes the
            // exception message, or an empty string when the exception has no message.
            fireBaseDB.collection("users").document(userId).collection("virtualApps")
                .get()
                .addOnSuccessListener(
                    OnSuccessListener<QuerySnapshot> { querySnapshot ->
                        firebaseNetworkCallBack?.onSuccess(querySnapshot.toObjects(VirtualAppModel::class.java))
                    })
                .addOnFailureListener { exception ->
                    firebaseNetworkCallBack?.onError(exception.message ?: "")

                }
        }
    }
}
