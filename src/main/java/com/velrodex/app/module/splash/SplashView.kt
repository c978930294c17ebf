package com.velrodex.app.module.splash

import android.view.View

/**
 * Splash screen view.
 *
 * @see SplashViewImpl
 */
interface SplashView {
    /**
     * The splash screen's root view.
     */
    val rootView: View
}
