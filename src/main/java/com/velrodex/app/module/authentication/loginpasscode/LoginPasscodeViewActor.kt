/*
 * Declares only abstract callbacks on top of AuthenticationBaseViewActor, so a view implementing
 * it must supply every navigation, error and analytics action, and a method added here must be
 * added by each implementer.
 */
package com.velrodex.app.module.authentication.loginpasscode

import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface LoginPasscodeViewActor : AuthenticationBaseViewActor{
    fun openAddRecoveryEmail()
    fun openNewPasscodeScreen()
    fun goToBackLogin()
    fun moveToSelectVApp()
    fun onErrorMessage()
    fun navigateToPassCodeCreationScreen()
    fun hitMixPanelAlias(pEmail: String, user: UserModel)
    fun hitMixPanelIdentify(uId: String)
    fun moveToHome()
}
