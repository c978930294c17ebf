/*
 * Asks the Firebase repository for the app's system status and publishes the result through
 * mSystemStatusResponse, which the course screen observes. Errors leave the live data unchanged,
 * so observers keep whatever value they last saw.
 */
package com.velrodex.app.module.course.activity

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CourseActViewModel(val firebaseRepo: FireBaseRepository, val prefManager: PrefManager) : BaseViewModel<CourseActivityViewActor>(firebaseRepo, prefManager) {
    val mSystemStatusResponse=MutableLiveData<SystemStatus>()

    fun checkForAppStatus() {
        firebaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast assumes the repository hands back a SystemStatus. setValue, unlike
                // postValue, must be called on the main thread.
                mSystemStatusResponse.setValue(response as SystemStatus)
            }

            override fun onError(errorMessages: String) {
                // status check failures are ignored
            }
        })

    }

}
