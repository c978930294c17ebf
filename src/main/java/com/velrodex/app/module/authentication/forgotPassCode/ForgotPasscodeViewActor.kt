/*
 * Declares the callbacks the passcode-recovery view model can invoke on its screen; every method
 * has an empty default body, so implementers override only those they need.
 */
package com.velrodex.app.module.authentication.forgotPassCode

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface ForgotPasscodeViewActor : AuthenticationBaseViewActor {
    fun openSignupFlow(){}
    fun onErrorMessage(){}
    fun pickCountryCode(){}
    fun openCountryCodePicker(){}
    fun navigateToPassCodeCreationScreen(){}
    fun openLoginPasscodeChangeScreen(){}
    fun navigateToRecoveryCode(){}
    fun showErrorLabel(){}

    fun moveToHome(){}
    fun navigateToCongratsScreen(){}

}
