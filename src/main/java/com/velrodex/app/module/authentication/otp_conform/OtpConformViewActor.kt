/*
 * Callbacks the OTP confirmation screen implements; openRecoverEmailScreen and
 * navigateToCongratsScreen default to empty bodies, so implementers may skip them.
 */
package com.velrodex.app.module.authentication.otp_conform

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface OtpConformViewActor : AuthenticationBaseViewActor{
    fun onErrorMessage()
    fun openRecoverEmailScreen(){}
    fun moveToHome()
    fun openLoginPasscodeChangeScreen()
    fun goToBackLogin()
    fun navigateToCongratsScreen(){}
}
