/*
 * Loads the client list and the signed-in user's profile through the Firebase repository and
 * exposes them as LiveData for the switch-app screen. getCurrentUser runs three requests in order:
 * it fetches the user, merges in that user's associated virtual apps, publishes and saves the
 * result, and only then fetches contact details. The user id for each request comes from the
 * PrefManager singleton, while the merged user is saved through the injected prefManager.
 */
package com.velrodex.app.module.switchapp

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class SwitchAppViewModel(private val mFireBaseRepo: FireBaseRepository, private val prefManager: PrefManager) :
    BaseViewModel<SwitchAppFragmentViewActor>(mFireBaseRepo,prefManager) {
    var mListResponse: MutableLiveData<List<ClientModel>> = MutableLiveData()

    var mUser: MutableLiveData<UserModel> = MutableLiveData()


      fun getSwitchUsersListData() {

          mFireBaseRepo.getClientList(object : FirebaseNetworkCallBack {
              // The response is cast unchecked to a list of ClientModel, so any other payload type
              // throws ClassCastException here.
              override fun onSuccess(response: Any?) {mListResponse.value = response as ArrayList<ClientModel>  }
              // Only this request forwards its error text to the shared message LiveData.
              override fun onError(errorMessages: String) {message.value = errorMessages}
          })
    }

    fun getCurrentUser() {
        mFireBaseRepo.getUserData(false, PrefManager.getInstance().userId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val userModel = response as UserModel
                    //Getting Associated IDs and Data
                    mFireBaseRepo.getAssociatedAppData( false,PrefManager.getInstance().userId, object :
                    FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        // Each fetched app replaces any stored entry with the same vAppId and
                        // moves to the end, e.g. [A-old, B] merged with [A-new, C] becomes [B,
                        // A-new, C].
                        for( vAppModels in response as ArrayList<VirtualAppModel> )
                        {
                            //If an app already exists in virtual id then first we remove the older one.
                            if ( userModel.virtualAppIds.any{ it.vAppId == vAppModels.vAppId }){

                                userModel.virtualAppIds.removeAll { it.vAppId == vAppModels.vAppId  }
                            }
                            userModel.virtualAppIds.add(vAppModels)

                        }
                        // The merged user is posted before it is saved to preferences, and the
                        // contact-details request starts only after both.
                        mUser.value = userModel
                        prefManager.setCurrentUserData(userModel)
                        getCurrentUserContactDetails()
                     }
                    override fun onError(errorMessages: String) {
                    }
                })

            }

            override fun onError(errorMessages: String) {
                if ( errorMessages == "logout"){

                }
            }
        })
    }

    //FireStore Contact Details
    fun getCurrentUserContactDetails() {
        mFireBaseRepo.getUserContactDetails( PrefManager.getInstance().userId, object :
            FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {

            }
            override fun onError(errorMessages: String) {
                if ( errorMessages == "logout"){

                }
            }
        })
    }

}
