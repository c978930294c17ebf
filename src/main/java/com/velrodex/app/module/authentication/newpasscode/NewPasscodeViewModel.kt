/*
 * Holds passcode and confirmation input as LiveData and hands the proceed action to the attached
 * view actor.
 */
package com.velrodex.app.module.authentication.newpasscode

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class NewPasscodeViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<NewPasscodeViewActor>(firebaseRepo, prefManager) {

    val passCode = MutableLiveData<String>()
    val confirmPassCode = MutableLiveData<String>()

    /**
     * Requires viewActor to be set first, which the fragment does in onCreate.
     */
    fun onProceedClick() {
        viewActor.navigateToPassPassCodeCreateScreen()
    }
}
