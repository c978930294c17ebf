/*
 * Decides where a user goes after this screen and records the chosen client's settings in
 * PrefManager on the way. onClickgotoProfile loads the client list from the repository. With
 * exactly one client it stores that client's theme, identity and playback settings, then calls
 * getCurrentUserAndMoveToHome. Any other count sends the view actor to the selection screen
 * instead. getCurrentUserAndMoveToHome chains two callbacks, loading the user and then the
 * associated apps, and merges them before saving and navigating home. selectedVappId must already
 * be set when it runs, because its loop matches entries against that id.
 */
package com.velrodex.app.module.authentication.congrats

import android.util.Log
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CongratsViewModel (val firebaseRepo: FireBaseRepository, val prefManager: PrefManager) :
    BaseViewModel<CongratsViewActor>(firebaseRepo, prefManager) {

    fun onClickgotoProfile() {

        firebaseRepo.getClientList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // If the response is not an ArrayList, the safe cast gives null and the callback
                // ends with no navigation and no message.
                val clientList = response as? ArrayList<ClientModel>

                if (clientList != null) {
                    // A single client is selected directly, otherwise the user picks one
                    if (clientList.size == 1) {
                        prefManager.setGoToPassCode(false)
                        prefManager.themeColor = clientList[0].titleBarColor
                        Velrodex.setAppthemeColor(clientList[0].titleBarColor)
                        prefManager.setCurrentclientdata(clientList.get(0))
                        // getCurrentUserAndMoveToHome later matches user app entries against this
                        // stored id to pick the current app model.
                        prefManager.selectedVappId = clientList[0].id
                        prefManager.selectedVappName = clientList[0].name.toString()
                        val appSettings = clientList[0].appSettings
                        // When the client has no appSettings, the playback preferences keep
                        // whatever values were stored before.
                        if (appSettings != null) {
                            prefManager.autoNextLesson =appSettings.autoNextLesson
                            prefManager.autoPlay =appSettings.autoPlay
                            prefManager.playbackSpeed =appSettings.playbackSpeed
                        }
                        getCurrentUserAndMoveToHome()
                    } else {
                        // An empty list also lands here, because size 0 is not 1; if no view actor
                        // is attached, nothing happens.
                        val viewActor = viewActorForCongratsFrag
                        Log.d("Tag1", "getViewActorForCongratsFrag at line 50 in CongratsViewModel: $viewActor")
                        viewActor?.moveToSelectVApp()
                    }
                }
            }

            override fun onError(errorMessages: String) {
                message.setValue(errorMessages)
            }
        })
    }

    fun getCurrentUserAndMoveToHome() {
        firebaseRepo.getUserData(false, prefManager.userId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val userModel = response as UserModel
                // The second request starts only inside the first success callback, so userModel
                // is available to receive the associated apps.
                firebaseRepo.getAssociatedAppData(false, PrefManager.getInstance().userId, object : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        val associatedvirtualApps = response as ArrayList<VirtualAppModel>
                        // The apps are appended before setCurrentUserData, so the saved user
                        // already includes them.
                        userModel.virtualAppIds.addAll(associatedvirtualApps)

                        prefManager.setCurrentUserData(userModel)

                        val vAppId = prefManager.selectedVappId

                        // The loop does not stop at the first match, so the last matching entry
                        // wins. For example, an id present in both the user's own list and the
                        // appended associated list ends with the associated entry stored.
                        for (model in userModel.virtualAppIds){
                            if (model.vAppId==vAppId){
                                prefManager.setCurrentvAppModel(model)
                                val appSettings = model.appSettings
                                if (appSettings != null) {
                                    prefManager.autoNextLesson = appSettings.autoNextLesson
                                    prefManager.autoPlay = appSettings.autoPlay
                                    prefManager.playbackSpeed = appSettings.playbackSpeed
                                }
                            }
                        }

                        // Exceptions thrown while navigating are only printed and never reach
                        // message.
                        try {
                            val viewActor = viewActorForCongratsFrag
                            Log.d(
                                "Tag1",
                                "getViewActorForCongratsFrag in CongratsViewModel: $viewActor"
                            )
                            viewActor?.moveToHome()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(errorMessages: String) {
                        message.setValue(errorMessages)
                    }

                })
            }

            // A failure at either stage posts its text to the same message, so the view cannot
            // tell which request failed.
            override fun onError(errorMessages: String) {
                message.setValue(errorMessages)
            }
        })
    }

}
