package com.velrodex.app.module.authentication.newpasscode

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

/**
 * Each screen of the new-passcode chain overrides only its own step.
 */
interface NewPasscodeViewActor : AuthenticationBaseViewActor {
    /**
     * Empty defaults let each screen override only the step it owns and ignore the other.
     */
    fun navigateToPassPassCodeCreateScreen() {}
    fun navigateToNextScreen() {}
}
