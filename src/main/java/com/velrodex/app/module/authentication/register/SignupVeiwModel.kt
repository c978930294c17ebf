/*
 * Declares a sign-up view model with no members of its own, and passes both constructor arguments
 * straight to BaseViewModel.
 */
package com.velrodex.app.module.authentication.register

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class SignupVeiwModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager,
    ):BaseViewModel<SignupFragmentViewActor>(firebaseRepo,prefManager) {
}
