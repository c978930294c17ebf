/*
 * Navigation callbacks LoginOptionViewModel invokes; LoginOptionFragment answers each with a
 * navigation action or pop-up.
 */
package com.velrodex.app.module.authentication.loginOption

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface LoginOptionViewActor : AuthenticationBaseViewActor{

    fun navigateToLogin()

    fun navigateToLoginEmail()

    fun navigateToLoginPhone()

    fun navigateToForgotPasscode()

    fun navigateToSignup()
}
