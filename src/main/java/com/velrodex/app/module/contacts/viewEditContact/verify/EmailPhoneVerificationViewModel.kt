/*
 * Fetches the system status from FireBaseRepository when checkForAppStatus is called and publishes
 * it in LiveData for the activity's overlay observer. Nothing is published until that call
 * succeeds.
 */
package com.velrodex.app.module.contacts.viewEditContact.verify

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class EmailPhoneVerificationViewModel(private val firebaseRepo:FireBaseRepository, private val prefManager: PrefManager)
    : BaseViewModel<EmailPhoneViewActor>(firebaseRepo,prefManager) {

    //region Properties
    val mSystemStatusResponse = MutableLiveData<SystemStatus>()
    //endregion

    //region methods
    fun checkForAppStatus() {

        firebaseRepo.checkAppStatus( object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast throws if the response is not a SystemStatus. Errors are ignored, so
                // the last published status stays unchanged.
                mSystemStatusResponse.value = response as SystemStatus
            }

            override fun onError(errorMessages: String) {
            }
        })

    }

    //endregion
}
