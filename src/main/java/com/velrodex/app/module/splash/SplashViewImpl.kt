/*
 * Inflates the splash layout binding and exposes its root as the SplashView's rootView. On
 * construction it sets system UI flags on that root.
 */
package com.velrodex.app.module.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrodex.app.databinding.SplashViewBinding

class SplashViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?
) : SplashView{

    /**
     * attachToRoot is false, so the caller must add rootView to a parent.
     */
    private val binding: SplashViewBinding = SplashViewBinding.inflate(inflater,container,false)

    override val rootView: View
        get() = binding.root

    init {
        // Lay the content out behind the status and navigation bars
        val decorView = binding.root
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }
}
