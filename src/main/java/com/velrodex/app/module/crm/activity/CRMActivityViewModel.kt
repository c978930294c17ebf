/*
 * Asks the Firebase repository for the app's system status and publishes each successful result to
 * observers through live data, while a failed check leaves the last published value unchanged.
 */
package com.velrodex.app.module.crm.activity

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CRMActivityViewModel(
    val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager
) : BaseViewModel<CRMActivityViewActor>(firebaseRepo, prefManager) {
 val mSystemStatusResponse = MutableLiveData<SystemStatus>()

  /**
   * Each call starts a new request, and the result arrives later through the callback.
   */
  fun checkForAppStatus() {
    firebaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
        override fun onSuccess(response: Any?) {
            // Setting value directly requires this callback to run on the main thread.
            mSystemStatusResponse.value = response as SystemStatus
        }

        override fun onError(errorMessages: String) {
        }

    })
  }
 }
