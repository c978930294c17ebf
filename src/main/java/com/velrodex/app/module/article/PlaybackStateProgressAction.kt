/*
 * Enables or disables the note navigation buttons by comparing the playback progress with the
 * fragment's ad group times.
 */
package com.velrodex.app.module.article

internal class PlaybackStateProgressAction(private val listener: ArticleFragment.PlaybackStateListener) :
    Function1<Long, Unit> by { progress ->
        listener.fragment.articleView!!.setPlayerPreviousNoteBtnIsClickable(listener.fragment.adGroupTimesMs.any { it < progress })

        listener.fragment.articleView!!.setPlayerNextNoteBtnIsClickable(listener.fragment.adGroupTimesMs.any { it > progress })
    }
