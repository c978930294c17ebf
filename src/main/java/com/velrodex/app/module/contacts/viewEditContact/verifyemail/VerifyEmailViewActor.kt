package com.velrodex.app.module.contacts.viewEditContact.verifyemail

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actions of the "verify your email" screen.
 */
interface VerifyEmailViewActor : BaseViewActor {
    /**
     * Two ways out of verification: back to the profile, or on to the passcode.
     */
    fun goBackToProfile()

    fun navigateToPasscodeScreen()
}
