/*
 * Declares the player screen's view surface for the fragment to drive: toolbar and title, loading
 * indicators, a PDF pager with its thumbnail and buttons, and an ExoPlayer view with its controls.
 * Each method either pushes a state into the views or registers a callback for taps, page changes
 * or speed selection.
 */
package com.velrodex.app.module.player_activity.v2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.SimpleExoPlayer

interface PlayerViewV2 {
    val rootView: View
    /**
     * Derived from rootView on each read, so implementations only need to supply rootView.
     */
    val context: Context
        get() = rootView.context
    val toolbar: Toolbar

    fun setTitle(title: String)

    fun requestFocus()

    fun onPause()

    fun onResume()

    fun setAppBarColor(@ColorInt color: Int)

    fun setLoadingVisibility(visible: Boolean)

    fun setOnBackClickListener(onBackClicked: () -> Unit)

    fun setPdfThumbnail(imageUrl: String?)

    fun setPdfActionsBtnClickListener(listener: () -> Unit)

    fun setPdfNotesBtnClickListener(listener: () -> Unit)

    fun setPdfViewVisibility(visible: Boolean)

    fun setPdfLoadingVisibility(visible: Boolean)

    fun setPdfViewPagerAdapter(adapter: PagerAdapter)

    fun setPdfViewPagerOnChangePageListener(
        listener: ViewPager.OnPageChangeListener
    )

    fun setPlayer(player: SimpleExoPlayer)

    fun setPlayerControllerAutoShow(controllerAutoShow: Boolean)

    /**
     * These are nullable marker times in milliseconds with a parallel array of played flags.
     * NoteButtonStateUpdater compares the fragment's adGroupTimesMs with the playback position, so
     * these times also serve as note positions.
     */
    fun setPlayerAdGroupTimesMs(
        adGroupTimesMs: LongArray?,
        playedAdGroups: BooleanArray?
    )

    fun setPlayerVisibility(play: Boolean)

    fun setPlayerArtwork(artwork: String)

    fun setPlayerUseArtwork(useArtwork: Boolean)

    fun setPlayerShutterBackgroundColor(color: Int)

    /**
     * NoteButtonStateUpdater sets this flag and the next one from a position. Previous is
     * clickable only if a note lies strictly before the position, and next only if one lies
     * strictly after. At position 5000 with notes at 2000 and 8000, both are enabled; at 2000,
     * only next is.
     */
    fun setPlayerPreviousNoteBtnIsClickable(isClickable: Boolean)

    fun setPlayerNextNoteBtnIsClickable(isNextClickable: Boolean)

    fun setPlayerOnlyAudioVisibility(visible: Boolean)

    fun setPlayerRewindClickListener(previousNoteBtnListener: () -> Unit)

    fun setPlayerFastForwardClickListener(nextNoteBtnListener: () -> Unit)

    fun setPlayerNoteClickListener(addNoteBtnListener: () -> Unit)

    fun setPlayerResizeModeBtnVisibility(visible: Boolean)

    fun setPlayerResizeModeBtnDrawable(drawable: Drawable?)

    fun setPlayerResizeModeBtnClickListener(listener: () -> Unit)

    fun setPlayerAudioClickListener(listener: () -> Unit)

    fun setPlayerActionsClickListener(listener: () -> Unit)

    fun setPlayerPreviousNoteBtnClickListener(listener: () -> Unit)

    fun setPlayerNextNoteBtnClickListener(listener: () -> Unit)

    fun setPlayerOnlyAudioDrawable(drawable: Drawable?)

    fun setPlayerOnlyAudioText(text: String)

    fun setPlayerProgressPlayedColor(color: Int)

    fun setPlayerIsFullscreen(fullscreen: Boolean, window: Window)

    fun setPlayerSpeedSelection(selection: Int)

    fun setPlayerSpeedAdapter(adapter: ArrayAdapter<CharSequence>)

    fun setPlayerSpeedItemSelectedListener(listener: (AdapterView.OnItemSelectedListener))

    fun setPlayerResizeMode(resizeMode: Int)

    fun setPlayerLoadingVisibility(visibility: Boolean)
}
