package com.velrodex.app.module.player_activity.v2

import kotlin.Unit

// Enables the previous/next note buttons only when a note exists before/after the current position
internal class NoteButtonStateUpdater(private val listener: PlayerFragmentV2.PlaybackStateListener) :
    (Long) -> Unit {
    /**
     * With no notes both buttons are disabled; a note at exactly the current position enables
     * neither.
     */
    override fun invoke(position: Long) {
        listener.fragment.playerView.setPlayerPreviousNoteBtnIsClickable(listener.fragment.adGroupTimesMs.any { notePosition ->
            notePosition < position
        })
        listener.fragment.playerView.setPlayerNextNoteBtnIsClickable(listener.fragment.adGroupTimesMs.any { notePosition ->
            notePosition > position
        })
    }

}
