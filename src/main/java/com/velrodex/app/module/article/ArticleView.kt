/*
 * Declares everything the article screen's controller can ask of its view. The controller can
 * obtain the root, context, toolbar and markdown text view, drive a player built on
 * SimpleExoPlayer and its controls, and switch the banner, loading state, font size and access
 * button. Most listener setters take plain lambdas, while playback speed uses an adapter, a
 * selection index and an AdapterView.OnItemSelectedListener.
 */
package com.velrodex.app.module.article

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * View contract for the article screen (ArticleViewImpl): the player, the banner, the markdown
 * text and the access button.
 */
interface ArticleView {
    /**
     * The four getters hand out the views themselves, so the controller can work on the toolbar or
     * render markdown into the TextView directly.
     */
    fun getRootView(): View

    fun getContext(): Context

    fun getToolbar(): Toolbar

    fun getMarkdownView(): TextView

    /**
     * The caller passes the player instance in, and the contract has no method for releasing it.
     */
    fun setPlayer(player: SimpleExoPlayer)

    fun setPlayerVisibility(visible: Boolean)

    fun setPlayerLoadingVisibility(visible: Boolean)

    fun setPlayerControllerAutoShow(show: Boolean)

    fun setPlayerProgressPlayedColor(color: Int)

    fun setPlayerOnlyAudioText(text: String)

    fun setPlayerOnlyAudioDrawable(drawable: Drawable?)

    fun setPlayerOnlyAudioVisibility(visible: Boolean)

    fun setPlayerUseArtwork(useArtwork: Boolean)

    fun setPlayerArtwork(url: String)

    fun setPlayerShutterBackgroundColor(color: Int)

    fun setPlayerPreviousNoteBtnIsClickable(isClickable: Boolean)

    fun setPlayerNextNoteBtnIsClickable(isClickable: Boolean)

    /**
     * These click listeners take lambdas with no arguments, so the callbacks receive no view or
     * position.
     */
    fun setPlayerPreviousNoteBtnClickListener(listener: () -> Unit)

    fun setPlayerNextNoteBtnClickListener(listener: () -> Unit)

    fun setPlayerActionsClickListener(listener: () -> Unit)

    fun setPlayerNoteClickListener(listener: () -> Unit)

    fun setPlayerAudioClickListener(listener: () -> Unit)

    fun setPlayerResizeMode(resizeMode: Int)

    fun setPlayerResizeModeBtnVisibility(visible: Boolean)

    fun setPlayerResizeModeBtnDrawable(drawable: Drawable?)

    fun setPlayerResizeModeBtnClickListener(listener: () -> Unit)

    fun setPlayerRewindClickListener(listener: () -> Unit)

    fun setPlayerFastForwardClickListener(listener: () -> Unit)

    /**
     * Speed is the one control that uses a selection listener instead of a lambda, so the chosen
     * position arrives through onItemSelected.
     */
    fun setPlayerSpeedItemSelectedListener(listener: AdapterView.OnItemSelectedListener)

    fun setPlayerSpeedAdapter(adapter: ArrayAdapter<CharSequence>)

    /**
     * The index is a position in the adapter passed to setPlayerSpeedAdapter.
     */
    fun setPlayerSpeedSelection(selection: Int)

    fun setPlayerAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?)

    fun setPlayerIsFullscreen(isFullscreen: Boolean, window: Window)

    /**
     * onResume and onPause are the only lifecycle hooks, which lets the owning screen forward
     * those two events.
     */
    fun onResume()

    fun onPause()

    fun setAppBarColor(color: Int)

    fun setTitle(title: String)

    fun setOnBackClickListener(listener: () -> Unit)

    fun setMediaContainerVisibility(visible: Boolean)

    fun setLoadingVisibility(visible: Boolean)

    fun setBannerVisibility(visible: Boolean)

    fun setBanner(url: String?)

    fun setFrameLayoutVisibility(visible: Boolean)

    fun setArticleFontSize(size: Float)

    fun setAccessHereBtnVisibility(visible: Boolean)

    fun setAccessHereBtnText(text: String)

    fun setOnAccessHereBtnClickListener(listener: () -> Unit)
}
