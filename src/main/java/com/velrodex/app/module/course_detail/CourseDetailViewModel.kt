/*
 * Fetches the system status from the Firebase repository and publishes it through a LiveData that
 * the course detail activity observes.
 */
package com.velrodex.app.module.course_detail

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CourseDetailViewModel(private val firebaseRepo: FireBaseRepository, private val prefManager: PrefManager) :
    BaseViewModel<CourseDetailViewActor>(
        firebaseRepo, prefManager
    ) {
    /**
     * Holds the latest status and stays empty until a request succeeds.
     */
    val mSystemStatusResponse = MutableLiveData<SystemStatus>()
    fun checkForAppStatus() {
        firebaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                response.let {
                    mSystemStatusResponse.value = (it as SystemStatus)
                }
            }

            // Errors are ignored, so the observed value and the status panel keep their previous
            // state.
            override fun onError(errorMessages: String) {
            }

        })
    }
}
