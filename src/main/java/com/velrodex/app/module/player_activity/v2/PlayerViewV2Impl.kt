/*
 * Adapts one inflated player screen layout to the PlayerViewV2 interface, so that callers control
 * a video or audio player and a paged PDF panel only through setters, never touching the views
 * themselves. Most player setters find a control inside the ExoPlayer view by id on every call,
 * then change its visibility, listener or look. Glide loads the PDF thumbnail and the player
 * artwork asynchronously. Fullscreen mode swaps system-bar handling by API level and resizes the
 * content area. The host must forward its own onResume and onPause to this view.
 */
package com.velrodex.app.module.player_activity.v2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.velrodex.app.R
import com.velrodex.app.databinding.V2PlayerViewBinding
import com.velrodex.app.util.CustomSpinner

/**
 * Holds no state besides the binding, so each setter is a direct write to a view that can be
 * repeated at will; like any Android view code, it must run on the main thread.
 */
class PlayerViewV2Impl(inflater: LayoutInflater, container: ViewGroup?) : PlayerViewV2 {

    /**
     * Passing false for attachToParent means the container only supplies layout params; the owner
     * must add rootView to a hierarchy itself.
     */
    private val binding: V2PlayerViewBinding =
        V2PlayerViewBinding.inflate(inflater, container, false)

    override val rootView: View
        get() = binding.root

    /**
     * Taken from the PlayerViewV2 default getter rather than from the binding; the Glide calls and
     * the fullscreen height lookup depend on it.
     */
    override val context: Context
        get() = super<PlayerViewV2>.context

    override val toolbar: Toolbar
        get() = binding.toolbarPlayer

    /**
     * Previous and next step the pager by one page; ViewPager clamps out-of-range indexes, so
     * pressing previous on page 0 asks for -1 and stays on 0.
     */
    init {
        binding.pdfPrevious.setOnClickListener {
            binding.pdfViewPager.currentItem = binding.pdfViewPager.currentItem - 1
        }
        binding.pdfNext.setOnClickListener {
            binding.pdfViewPager.currentItem = binding.pdfViewPager.currentItem + 1
        }
        // Linked before any adapter exists; the tab layout follows later adapter changes, so
        // setPdfViewPagerAdapter also fills the tabs.
        binding.pdfTabLayout.setupWithViewPager(binding.pdfViewPager)
    }

    override fun setAppBarColor(color: Int) {
        binding.appBar.setBackgroundColor(color)
    }

    override fun setTitle(title: String) {
        binding.txtToolbarTitle.text = title
    }

    override fun setLoadingVisibility(visible: Boolean) {
        binding.loading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPdfViewVisibility(visible: Boolean) {
        binding.pdfView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPdfLoadingVisibility(visible: Boolean) {
        binding.pdfLoading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPdfNotesBtnClickListener(listener: () -> Unit) {
        binding.pdfNotes.setOnClickListener { listener() }
    }

    override fun setPdfActionsBtnClickListener(listener: () -> Unit) {
        binding.pdfActions.setOnClickListener { listener() }
    }

    override fun setPdfViewPagerAdapter(adapter: PagerAdapter) {
        binding.pdfViewPager.adapter = adapter
    }

    /**
     * Adds a listener rather than replacing one, so calling this twice leaves both listeners
     * receiving page changes.
     */
    override fun setPdfViewPagerOnChangePageListener(listener: ViewPager.OnPageChangeListener) {
        binding.pdfViewPager.addOnPageChangeListener(listener)
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so reopening the
     * same thumbnail URL skips the network.
     */
    override fun setPdfThumbnail(thumbnail: String?) {
        Glide.with(context)
            .load(thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.pdfThumbnail)
    }

    override fun setPlayer(player: SimpleExoPlayer) {
        binding.exoPlayerView.player = player
    }

    override fun setPlayerVisibility(visible: Boolean) {
        binding.exoPlayerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlayerLoadingVisibility(visible: Boolean) {
        binding.playerLoading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlayerControllerAutoShow(show: Boolean) {
        binding.exoPlayerView.controllerAutoShow = show
    }

    /**
     * Every lookup below assumes the player's controller layout contains the given id; if it is
     * missing, findViewById yields null and the call throws.
     */
    override fun setPlayerProgressPlayedColor(color: Int) {
        binding.exoPlayerView.findViewById<DefaultTimeBar>(R.id.exo_progress).setPlayedColor(color)
    }

    override fun setPlayerOnlyAudioText(text: String) {
        val view = binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio)
        view.text = text
    }

    override fun setPlayerOnlyAudioDrawable(drawable: Drawable?) {
        val view = binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio)
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    override fun setPlayerOnlyAudioVisibility(visible: Boolean) {
        val view = binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio)
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlayerUseArtwork(useArtwork: Boolean) {
        binding.exoPlayerView.useArtwork = useArtwork
    }

    /**
     * The drawable goes into defaultArtwork only once loading succeeds; if the load fails, the
     * previous artwork stays. It is shown only while setPlayerUseArtwork(true) is in effect.
     */
    override fun setPlayerArtwork(url: String) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>() {
                // Left empty, so clearing the Glide request does not remove artwork that is
                // already set.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.exoPlayerView.defaultArtwork = resource
                }
            })
    }

    override fun setPlayerShutterBackgroundColor(color: Int) {
        binding.exoPlayerView.setShutterBackgroundColor(color)
    }

    /**
     * Dims a disabled button to 40% opacity. Because setOnClickListener makes a view clickable
     * again, call the click-listener setter first and this one afterwards, or the button ends up
     * dimmed but still tappable.
     */
    override fun setPlayerPreviousNoteBtnIsClickable(isClickable: Boolean) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.previous_note).isClickable = isClickable
        binding.exoPlayerView.findViewById<ImageButton>(R.id.previous_note).alpha = if (isClickable) 1f else 0.4f
    }

    /**
     * Same ordering rule as the previous-note button: set the listener before setting
     * clickability.
     */
    override fun setPlayerNextNoteBtnIsClickable(isClickable: Boolean) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.next_note).isClickable = isClickable
        binding.exoPlayerView.findViewById<ImageButton>(R.id.next_note).alpha = if (isClickable) 1f else 0.4f
    }

    override fun setPlayerPreviousNoteBtnClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.previous_note).setOnClickListener { listener() }
    }

    override fun setPlayerNextNoteBtnClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.next_note).setOnClickListener { listener() }
    }

    override fun setOnBackClickListener(listener: () -> Unit) {
        binding.ivBack.setOnClickListener { listener() }
    }

    override fun setPlayerActionsClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_actions).setOnClickListener { listener() }
    }

    override fun setPlayerNoteClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_note).setOnClickListener { listener() }
    }

    override fun setPlayerAudioClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio).setOnClickListener { listener() }
    }

    override fun setPlayerResizeMode(resizeMode: Int) {
        binding.exoPlayerView.resizeMode = resizeMode
    }

    override fun setPlayerResizeModeBtnVisibility(visible: Boolean) {
        binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlayerResizeModeBtnDrawable(drawable: Drawable?) {
        binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode)
            .setImageDrawable(drawable)
    }

    override fun setPlayerResizeModeBtnClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode)
            .setOnClickListener { listener() }
    }

    /**
     * A view holds one click listener, so this replaces whatever the controller had attached to
     * the rewind button; the supplied listener must perform the seek itself.
     */
    override fun setPlayerRewindClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.exo_rew).setOnClickListener { listener() }
    }

    /**
     * Same replacement applies to fast-forward.
     */
    override fun setPlayerFastForwardClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.exo_ffwd).setOnClickListener { listener() }
    }

    override fun setPlayerSpeedItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.exoPlayerView.findViewById<CustomSpinner>(R.id.player_speed)
            .onItemSelectedListener = listener
    }

    override fun setPlayerSpeedAdapter(adapter: ArrayAdapter<CharSequence>) {
        binding.exoPlayerView.findViewById<CustomSpinner>(R.id.player_speed)
            .adapter = adapter
    }

    override fun setPlayerSpeedSelection(selection: Int) {
        binding.exoPlayerView.findViewById<CustomSpinner>(R.id.player_speed).setSelection(selection)
    }

    /**
     * The two arrays are paired by index, position in milliseconds against played flag, so they
     * must have equal length.
     */
    override fun setPlayerAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?) {
        binding.exoPlayerView.setExtraAdGroupMarkers(adGroupTimesMs, playedAdGroups)
    }

    /**
     * Fullscreen hides the surrounding frame and app bar and stretches the lesson area to the
     * parent; the resize-mode button is shown only in fullscreen.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun setPlayerIsFullscreen(isFullscreen: Boolean, window: Window) {
        if (isFullscreen) {
            hideSystemUi(window)
            binding.frameContainer.visibility = View.GONE
            binding.appBar.visibility = View.GONE
            // The height is changed in place; the visibility changes in the same call request the
            // layout that applies it.
            binding.lessonContent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).visibility = View.VISIBLE
        } else {
            showSystemUi(window)
            binding.frameContainer.visibility = View.VISIBLE
            binding.appBar.visibility = View.VISIBLE
            // getDimension returns pixels as a float and toInt truncates it, e.g. 220dp at density
            // 2.625 gives 577.5 and becomes 577.
            binding.lessonContent.layoutParams.height = context.resources.getDimension(R.dimen.playerHeight).toInt()
            binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).visibility = View.GONE
        }
    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun hideSystemUi(window: Window) {
        // Below Android R the deprecated visibility flags are used; immersive sticky lets a swipe
        // bring the bars back briefly before they hide again.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            // This snippet hides the system bars.
            val uiOptions: Int = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Keep the layout stable so that the content
                            // doesn't resize when the system bars hide and show.
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            // Hide the nav bar and status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    )
            window.decorView.systemUiVisibility = uiOptions
        }else{
            // Lets content draw under the now-hidden bars instead of being inset by them.
            window.setDecorFitsSystemWindows(false)
            // The controller is null while the root view is not attached to a window, in which
            // case the bars are left as they are.
            rootView.windowInsetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun showSystemUi(window: Window) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            // SYSTEM_UI_FLAG_VISIBLE clears every flag that hideSystemUi set, all at once.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }else{
            // Restores inset fitting so content no longer draws under the returning bars.
            window.setDecorFitsSystemWindows(true)
            rootView.windowInsetsController?.apply {
                show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        }

    }

    /**
     * PlayerView expects the host lifecycle forwarded; call this from the host's onResume and
     * onPause from its onPause.
     */
    override fun onResume() {
        binding.exoPlayerView.onResume()
    }

    override fun onPause() {
        binding.exoPlayerView.onPause()
    }

    /**
     * Moves focus to the player view so key events are delivered to it and its controller.
     */
    override fun requestFocus() {
        binding.exoPlayerView.requestFocus()
    }
}
