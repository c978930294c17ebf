/*
 * Forwards the screen's back and verify-phone clicks to the registered view actor, which does the
 * navigation.
 */
package com.velrodex.app.module.contacts.viewEditContact.verifyemail

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class VerifyEmailViewModel(private val firebaseRepo: FireBaseRepository, private val prefManager: PrefManager) : BaseViewModel<VerifyEmailViewActor>(firebaseRepo, prefManager) {

    fun onClickBackProfileButton() {
        viewActor.goBackToProfile()
    }

    /**
     * Relies on setViewActor having been called first, as the fragment does in onCreate.
     */
    fun onClickVerifyPhone() {
        viewActor.navigateToPasscodeScreen()
    }
}
