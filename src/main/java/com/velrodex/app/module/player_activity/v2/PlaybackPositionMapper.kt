/*
 * Turns each timer tick into the player's current position and ignores the tick value. It gives
 * null when the fragment has no player.
 */
package com.velrodex.app.module.player_activity.v2

import io.reactivex.functions.Function

internal class PlaybackPositionMapper(private val listener: PlayerFragmentV2.PlaybackStateListener) :
    Function<Long, Long?> {
    override fun apply(timerVal: Long): Long? {
        return listener.fragment.player?.currentPosition
    }

}
