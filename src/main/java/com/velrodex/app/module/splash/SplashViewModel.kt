/*
 * Decides which screen follows the splash and emits that choice on one of four relays, which are
 * exposed as Observables. updateAppVersionData starts the flow. It caches the remote version data,
 * fetches vapp data for non-Velrodex builds, and then calls moveToNextScreen, which checks cached
 * preferences in a fixed order. A signed-in user with a selected vapp is sent on through a
 * Firestore listener on the client document. That listener refreshes the cached client settings
 * and the Mixpanel identity before it emits home or login.
 */
package com.velrodex.app.module.splash

import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.AppVersion
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.Observable
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val fireBaseRepository: FireBaseRepository,
    private val mixpanel: MixpanelAPI,
    private val prefManager: PrefManager,
    private val firestore: FirebaseFirestore,
) : ViewModel() {

    /**
     * PublishRelay does not replay, so a navigation event is lost if no subscriber is attached
     * yet. Subscribe before calling updateAppVersionData.
     */
    private val _goToLoginScreen = PublishRelay.create<Unit>()
    val goToLoginScreen: Observable<Unit> = _goToLoginScreen
    private val _goToHomeScreen = PublishRelay.create<Unit>()
    val goToHomeScreen: Observable<Unit> = _goToHomeScreen
    private val _goToIntroScreen = PublishRelay.create<Unit>()
    val goToIntroScreen: Observable<Unit> = _goToIntroScreen
    private val _goToChooseAppScreen = PublishRelay.create<Unit>()
    val goToChooseAppScreen: Observable<Unit> = _goToChooseAppScreen


    fun moveToNextScreen() {
        // The first matching branch wins. For example, a first launch with a stored userId still
        // goes only to the intro screen.
        when {
            prefManager.isFirstTimeLaunch -> {
                _goToIntroScreen.accept(Unit)
            }

            prefManager.userId.isEmpty() -> {
                _goToLoginScreen.accept(Unit)
            }

            prefManager.selectedVappId.isEmpty() -> {
                _goToChooseAppScreen.accept(Unit)
            }

            else -> {
                verifyUserExistsAndGoToHomeScreen()
            }
        }
    }

    //save current app version code
    fun saveVersionCode(code: Int) {
        prefManager.appVersion = code
    }


    //Get App version from Firebase
    fun updateAppVersionData() {
        // Navigation continues from both onSuccess and onError, so a failed version fetch
        // still moves on from the splash screen.
        fireBaseRepository.getAppVersion(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The repository must hand an AppVersion here, because a null or other type makes
                // this cast throw.
                val data = response as AppVersion
                // The version number is stored on its own, and the whole object is kept as well.
                prefManager.appFirebaseAndroidVersion = data.versionNumber
                prefManager.appVersionCheck = data
                // Non-Velrodex builds fetch their vapp data first, then navigate whether that
                // fetch succeeds or fails.
                if (Utility.isNotVelrodex()) {
                    fetchVappData()
                } else {
                    moveToNextScreen()
                }
            }

            override fun onError(errorMessages: String) {
                if (Utility.isNotVelrodex()) {
                    fetchVappData()
                } else {
                    moveToNextScreen()
                }
            }
        })
    }

    //fetch Vapp Data from database
    private fun fetchVappData() {
        fireBaseRepository.fetchVAppData(Utility.staticvAppId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                moveToNextScreen()
            }

            override fun onError(errorMessages: String) {
                moveToNextScreen()
            }
        })
    }

    /*load the current client from firestore and navigate: no client data or no snapshot -> login screen,
                otherwise store the client settings and move to homescreen*/
    private fun verifyUserExistsAndGoToHomeScreen() {
        // A cached client without a backgroundColor counts as no client, so it goes straight to
        // login without a Firestore read.
        if (prefManager.currentclientdata?.backgroundColor==null) {
            _goToLoginScreen.accept(Unit)
            return
        }
        firestore.collection("clients")
            .document(prefManager.currentclientdata?.id.toString())
            .addSnapshotListener(object : EventListener<DocumentSnapshot> {
                override fun onEvent(
                    snapshot: DocumentSnapshot?,
                    exception: FirebaseFirestoreException?
                ) {
                    // now we're getting an updated snapshot!
                    if (snapshot != null && snapshot.exists()) {
                        // toObject can return null. The cache is then cleared, the stored settings
                        // keep their old values, and home is still emitted.
                        val client = snapshot.toObject(ClientModel::class.java)
                        prefManager.currentclientdata = client
                        client?.appSettings?.let {
                            prefManager.autoNextLesson = it.autoNextLesson
                            prefManager.autoPlay = it.autoPlay
                            prefManager.playbackSpeed = it.playbackSpeed
                        }
                        // This call does not block, so the home event is sent before the user data
                        // returns.
                        fetchUserDataAndUpdateMixpanelData(prefManager.userId)
                        _goToHomeScreen.accept(Unit)

                    } else {
                        _goToLoginScreen.accept(Unit)
                    }
                }
            })
    }

    private fun fetchUserDataAndUpdateMixpanelData(userId: String) {
        fireBaseRepository.getUserData(userId = userId, firebaseNetworkCallBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val model = response as UserModel
                // The mixPanel flag on the user decides the path. When it is false, the user is
                // aliased and the flag is set. When it is true, the user is only identified.
                if (!model.mixPanel) {
                    hitMixPanelAlias(userId, model)
                    // Once this write succeeds, later launches take the identify branch instead of
                    // aliasing again.
                    markUserMixpanelField(userId)
                } else {
                    // Identify is called for already registered user whenever app is launched.
                    mixpanel.identify(userId)
                }
            }

            // A failed user fetch makes no Mixpanel call at all.
            override fun onError(errorMessages: String) {

            }
        })
    }


    //mark user mixpanel true so that don't sync it multiple time
    private fun markUserMixpanelField(userId: String) {
        val childUpdates = HashMap<String, Any>()
        // Only the mixPanel field is sent, so the rest of the user document is left as it is.
        childUpdates["mixPanel"] = true
        fireBaseRepository.updateUserFields(userId, childUpdates, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {}
            override fun onError(errorMessages: String) {}
        })
    }


    //used for mixpanel Alias and mixpanel user attribute
    private fun hitMixPanelAlias(uId: String, user: UserModel) {
        mixpanel.alias(uId, null)
        mixpanel.people?.identify(uId)
        // Concatenating with "" turns a null property into the text "null" rather than leaving it
        // unset.
        mixpanel.people?.set("Registration Date", "" + user.createdAt)
        mixpanel.people?.set("email", "" + user.userEmail)
        mixpanel.people?.set("Firebase User ID", "" + uId)
        mixpanel.people?.set("phone", "" + user.userMobile)
        // Plan Type and Affiliate ID are always set to empty strings.
        mixpanel.people?.set("Plan Type", "")
        mixpanel.people?.set("Affiliate ID", "")
    }
}
