/*
 * Turns each phone login screen event into a single call on the inherited viewActor, with no state
 * or checks of its own. The view must be assigned as viewActor before any handler runs.
 */
package com.velrodex.app.module.authentication.login.phone

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class LoginPhoneViewModel(private val firebaseRepo: FireBaseRepository, private val prefManager: PrefManager) :
        BaseViewModel<LoginPhoneViewActor>(
                firebaseRepo,
                prefManager
        ) {

    fun onChangeLanguageClick() {
        viewActor.navigateToChangeLanguageScreen()
    }

    fun pickCountryCode() {
        viewActor.pickCountryCode()
    }

    /**
     * Forwards to the same view call as pickCountryCode.
     */
    fun pickCountryCode2() {
        viewActor.pickCountryCode()
    }

    fun onForgotPasswordClick() {
        viewActor.moveToForgotPassword()
    }

    fun onRegisterClick(){
        // Does nothing unless the view overrides openSignupFlow, whose default body is empty.
        viewActor.openSignupFlow()
    }

}
