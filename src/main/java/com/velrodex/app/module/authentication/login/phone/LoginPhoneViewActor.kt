/*
 * Callbacks the phone login view model invokes on its view, beyond the shared authentication ones.
 */
package com.velrodex.app.module.authentication.login.phone

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface LoginPhoneViewActor : AuthenticationBaseViewActor {

    fun navigateToPassCode()

    fun errorMessage(message : Int)

    fun pickCountryCode()

    fun moveToForgotPassword()

    /**
     * Empty default, so views without sign-up need not override it.
     */
    fun openSignupFlow() {}
}
