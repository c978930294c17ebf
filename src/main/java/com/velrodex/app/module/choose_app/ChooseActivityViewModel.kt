/*
 * Fetches the app's system status from the repository and republishes it through
 * mSystemStatusResponse, so observers see data only after checkForAppStatus has been called.
 */
package com.velrodex.app.module.choose_app

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class ChooseActivityViewModel(
    val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager
) : BaseViewModel<ChooseActivityViewActor>(firebaseRepo, prefManager) {

    val mSystemStatusResponse = MutableLiveData<SystemStatus>()

    fun checkForAppStatus() {
        firebaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // arriving there; a response of any other type makes the cast throw.
                mSystemStatusResponse.value = response as SystemStatus
            }

            override fun onError(errorMessages: String) {

            }
        }
        )
    }

}
