/*
 * Screen callbacks for the confirm-password step, adding four navigation exits to what
 * AuthenticationBaseViewActor declares.
 */
package com.velrodex.app.module.authentication.reset.conform_password

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface ConfirmPasswordViewActor : AuthenticationBaseViewActor {
    fun gotoCongratsScreen()
    fun goBacktoResetPassword()
    fun goBackToProfile()
    fun navigateToChooseAppScreen()
}
