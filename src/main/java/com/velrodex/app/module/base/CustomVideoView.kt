package com.velrodex.app.module.base

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * VideoView that reports play and pause (also those from its MediaController) to a listener. A
 * listener that itself calls start() or pause() is not notified again.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    interface PlayPauseListener {
        fun onPlay()
        fun onPause()
    }

    private var listener: PlayPauseListener? = null
    /**
     * Set while the listener runs; start() or pause() called from inside it skip the notification.
     */
    private var notifying = false

    fun setPlayPauseListener(listener: PlayPauseListener) {
        // One listener; a new one replaces the old.
        this.listener = listener
    }

    override fun start() {
        // super first, so the listener sees the player already started.
        super.start()
        notify { it.onPlay() }
    }

    override fun pause() {
        super.pause()
        notify { it.onPause() }
    }

    private fun notify(event: (PlayPauseListener) -> Unit) {
        if (notifying) return
        notifying = true
        try {
            listener?.let(event)
        } finally {
            notifying = false
        }
    }
}
