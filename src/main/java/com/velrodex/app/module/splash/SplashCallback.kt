package com.velrodex.app.module.splash

/**
 * The update dialog's "update now" action (openAppUpdateDialog).
 */
interface SplashCallback {
    /**
     * Called when the user picks "update now" in the update dialog.
     */
    fun onUpdate()
}
