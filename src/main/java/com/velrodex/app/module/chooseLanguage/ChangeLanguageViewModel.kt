/*
 * Holds this screen's app status as LiveData. Each checkForAppStatus call makes one repository
 * request, and every successful response replaces the value that the activity observes.
 */
package com.velrodex.app.module.chooseLanguage

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class ChangeLanguageViewModel(
        private val mFireBaseRepo: FireBaseRepository,
    prefManager: PrefManager)
     : BaseViewModel<ChangeLanguageViewActor>(mFireBaseRepo,prefManager) {


    val mSystemStatusResponse = MutableLiveData<SystemStatus>()

    fun movetohome() {
    }

    fun checkForAppStatus(){
        mFireBaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast requires the repository to deliver a SystemStatus, and setting value
                // must happen on the main thread.
                mSystemStatusResponse.value=response as SystemStatus
            }

            // Errors are ignored, so observers see no change and keep the last status.
            override fun onError(errorMessages: String) {

            }
        })
    }


}
