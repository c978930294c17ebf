/*
 * Turns each login option click into exactly one call on the view actor, keeping no state and
 * making no checks. LoginOptionFragment, which assigns itself as viewActor in onCreate, decides
 * where each call leads, including whether sign-up shows a confirmation pop-up first.
 */
package com.velrodex.app.module.authentication.loginOption

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class LoginOptionViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<LoginOptionViewActor>(
    firebaseRepo,
    prefManager
) {

    fun onChangeLanguageClick() {
        viewActor.navigateToChangeLanguageScreen()
    }

    fun onSignupClick() {
        viewActor.navigateToSignup()
    }

    /**
     * In LoginOptionFragment this reaches the same phone login destination as onSignInPhoneClick.
     */
    fun onSigninClick() {
        viewActor.navigateToLogin()
    }

    fun onSignInEmailClick() {
        viewActor.navigateToLoginEmail()
    }

    fun onSignInPhoneClick() {
        viewActor.navigateToLoginPhone()
    }

    fun onForgotPasswordClick() {
        viewActor.navigateToForgotPasscode()
    }
}
