package com.velrodex.app.module.authentication.congrats

import com.velrodex.app.module.authentication.AuthenticationBaseViewActor

/**
 * Adds two exits from the congrats screen to the base actor.
 */
interface CongratsViewActor : AuthenticationBaseViewActor {
    /** Exactly one app: it is selected and home opens. */
    fun moveToHome()

    /** None or several apps: the user chooses one. */
    fun moveToSelectVApp()
}
