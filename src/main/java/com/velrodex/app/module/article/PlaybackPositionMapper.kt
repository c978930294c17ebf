/*
 * Ignores its Long input and returns the fragment player's current position, or null when there is
 * no player.
 */
package com.velrodex.app.module.article

import io.reactivex.functions.Function

internal class PlaybackPositionMapper(private val listener: ArticleFragment.PlaybackStateListener) :
    Function<Long, Long?> by Function<Long, Long?>({ listener.fragment.player?.currentPosition })
