/*
 * Fetches the app status from the Firebase repository and publishes a successful result through
 * LiveData for the activity to observe. Errors are dropped, so observers keep their last value.
 */
package com.velrodex.app.module.authentication

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class AuthenticationViewModel(
    private val mFireBaseRepo: FireBaseRepository,
    prefManager: PrefManager
) :
    BaseViewModel<AuthenticationViewActor>(mFireBaseRepo, prefManager) {
    var mSystemStatusResponse: MutableLiveData<SystemStatus> = MutableLiveData()

    fun checkForAppStatus() {
        mFireBaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast assumes the repository hands back a SystemStatus; any other type throws
                // here.
                mSystemStatusResponse.value = response as SystemStatus
            }

            override fun onError(errorMessages: String) {

            }

        })
    }
    fun movetohome() {

    }
}
