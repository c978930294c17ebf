/*
 * Reset-password screen callback that moves on to password confirmation, carrying the otp string.
 */
package com.velrodex.app.module.authentication.reset.reset_password

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

interface ResetPasswordViewActor : AuthenticationBaseViewActor {
    fun gotoConformPasswordScreen(otp: String)
}
