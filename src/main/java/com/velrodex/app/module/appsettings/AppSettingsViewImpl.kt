/*
 * Wraps an inflated settings layout behind the AppSettingsView interface, with the layout's own
 * widgets holding all the state. The four Boolean properties read and write switch states
 * directly, so there is no separate copy to keep in sync. The speed setters only format an Int for
 * display, and the plus and minus buttons forward clicks to lambdas supplied by the caller.
 */
package com.velrodex.app.module.appsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrodex.app.data.model.response.v2.vapp.toPlaybackSpeed
import com.velrodex.app.databinding.V2AppSettingsViewBinding

class AppSettingsViewImpl(inflater: LayoutInflater, container: ViewGroup?) : AppSettingsView {
    /**
     * Inflated with attachToRoot false, so the layout is not added to container and whoever owns
     * rootView must attach it.
     */
    private val binding: V2AppSettingsViewBinding = V2AppSettingsViewBinding.inflate(inflater, container, false)

    override val rootView: View
        get() = binding.root

    /**
     * Taken from the inflated root, so it is the context the layout was inflated with.
     */
    override val context: Context
        get() = rootView.context

    /**
     * Reads the switch live, so the value includes any toggles the user made since the last set.
     */
    override var appAutoPlay: Boolean
        get() = binding.appAutoPlaySwitch.isChecked
        set(value) {
            binding.appAutoPlaySwitch.isChecked = value
        }

    override var appAutoContinue: Boolean
        get() = binding.appAutoContinueSwitch.isChecked
        set(value) {
            binding.appAutoContinueSwitch.isChecked = value
        }

    override var userAutoPlay: Boolean
        get() = binding.userAutoPlaySwitch.isChecked
        set(value) {
            binding.userAutoPlaySwitch.isChecked = value
        }

    override var userAutoContinue: Boolean
        get() = binding.userAutoContinueSwitch.isChecked
        set(value) {
            binding.userAutoContinueSwitch.isChecked = value
        }

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
     */
    override fun setLoadingVisibility(visible: Boolean) {
        binding.loading.visibility = if (visible)
            View.VISIBLE
        else
            View.GONE
    }

    override fun setAppSettingsSectionVisibility(visible: Boolean) {
        binding.appSettingsSection.visibility = if (visible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Stores nothing; the Int is only turned into display text by toPlaybackSpeed.
     */
    override fun setAppPlaybackSpeed(speed: Int) {
        binding.appPlaybackSpeed.text = speed.toPlaybackSpeed()
    }

    /**
     * Each call replaces the button's previous listener, and the clicked View argument is dropped
     * before invoking the lambda.
     */
    override fun setOnAppPlaybackSpeedMinusClickListener(listener: () -> Unit) {
        binding.appPlaybackSpeedMinus.setOnClickListener { listener.invoke() }
    }

    override fun setOnAppPlaybackSpeedPlusClickListener(listener: () -> Unit) {
        binding.appPlaybackSpeedPlus.setOnClickListener { listener.invoke() }
    }

    override fun setUserPlaybackSpeed(speed: Int) {
        binding.userPlaybackSpeed.text = speed.toPlaybackSpeed()
    }

    override fun setOnUserPlaybackSpeedMinusClickListener(listener: () -> Unit) {
        binding.userPlaybackSpeedMinus.setOnClickListener { listener.invoke() }
    }

    override fun setOnUserPlaybackSpeedPlusClickListener(listener: () -> Unit) {
        binding.userPlaybackSpeedPlus.setOnClickListener { listener.invoke() }
    }
}
