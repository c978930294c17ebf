package com.velrodex.app.module.appsettings

import android.content.Context
import android.view.View

/**
 * App settings screen view: playback settings of the user and, for roles other than 3, of the
 * app; speeds are step indexes 0..3.
 *
 * @see AppSettingsViewImpl
 */
interface AppSettingsView {
    val rootView: View
    val context: Context
    var appAutoPlay: Boolean
    var appAutoContinue: Boolean
    var userAutoPlay: Boolean
    var userAutoContinue: Boolean

    fun setLoadingVisibility(visible: Boolean)
    /**
     * Hidden for role 3, the role without app settings.
     */
    fun setAppSettingsSectionVisibility(visible: Boolean)
    /**
     * speed is a step index in 0..3; setUserPlaybackSpeed takes the same range.
     */
    fun setAppPlaybackSpeed(speed: Int)
    fun setOnAppPlaybackSpeedMinusClickListener(listener: () -> Unit)
    fun setOnAppPlaybackSpeedPlusClickListener(listener: () -> Unit)
    fun setUserPlaybackSpeed(speed: Int)
    fun setOnUserPlaybackSpeedMinusClickListener(listener: () -> Unit)
    fun setOnUserPlaybackSpeedPlusClickListener(listener: () -> Unit)
}
