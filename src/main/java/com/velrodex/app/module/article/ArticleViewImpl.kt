/*
 * Builds the article screen's views from one inflated layout binding and offers setters a caller
 * uses to drive them: visibility, text, colors, images, click listeners, and an ExoPlayer view.
 * The player's custom controls are looked up by id inside the player view on every call instead of
 * being cached. Fullscreen mode hides the surrounding content and the system bars and stretches
 * the media container, and leaving fullscreen restores them. onResume and onPause pass straight to
 * the player view, so the host should call them from its own lifecycle.
 */
package com.velrodex.app.module.article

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

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.velrodex.app.R
import com.velrodex.app.databinding.V2ArticleViewBinding
import com.velrodex.app.util.CustomSpinner

class ArticleViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?,
) : ArticleView {

    /**
     * Holds every view this class touches. It is assigned once in init, so each method below can
     * use it directly.
     */
    private val binding: V2ArticleViewBinding

    init {
        // With attachToParent set to false the root is not added to the container, which only
        // supplies layout params; whoever calls getRootView must attach it.
        binding = V2ArticleViewBinding.inflate(inflater, container, false)
        binding.markdownView.setTextIsSelectable(false)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun getContext(): Context {
        // Comes from the root view, so it is the inflater's context; Glide and the dimension
        // lookup in fullscreen handling use it.
        return getRootView().context
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbarPlayer
    }

    override fun getMarkdownView(): TextView {
        return binding.markdownView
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

    override fun setPlayerProgressPlayedColor(color: Int) {
        // The time bar is found by its id in the controller layout; if that layout lacks the id,
        // the lookup returns null and this call throws.
        binding.exoPlayerView.findViewById<DefaultTimeBar>(R.id.exo_progress).setPlayedColor(color)
    }

    override fun setPlayerOnlyAudioText(text: String) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio).text = text
    }

    override fun setPlayerOnlyAudioDrawable(drawable: Drawable?) {
        // The drawable goes in the top slot, above the text; passing null removes it.
        binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    override fun setPlayerOnlyAudioVisibility(visible: Boolean) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlayerUseArtwork(useArtwork: Boolean) {
        binding.exoPlayerView.useArtwork = useArtwork
    }

    override fun setPlayerArtwork(url: String) {
        // Glide caches both the source and the decoded image on disk, then hands the result to a
        // custom target rather than to an ImageView. The drawable becomes the player's default
        // artwork, which only shows while setPlayerUseArtwork has turned artwork on.
        Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    binding.exoPlayerView.setDefaultArtwork(resource)
                }

                // Left empty, so the artwork set earlier stays on the player when Glide clears
                // this request.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }

    override fun setPlayerShutterBackgroundColor(color: Int) {
        binding.exoPlayerView.setShutterBackgroundColor(color)
    }

    override fun setPlayerPreviousNoteBtnIsClickable(isClickable: Boolean) {
        // Turning off clickability blocks taps but leaves the button visible, so the alpha change
        // shows the state: 1 when active, 0.4 when disabled.
        binding.exoPlayerView.findViewById<ImageButton>(R.id.previous_note).isClickable =
            isClickable
        binding.exoPlayerView.findViewById<ImageButton>(R.id.previous_note).alpha =
            if (isClickable) 1F else 0.4F
    }

    override fun setPlayerNextNoteBtnIsClickable(isClickable: Boolean) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.next_note).isClickable = isClickable
        binding.exoPlayerView.findViewById<ImageButton>(R.id.next_note).alpha =
            if (isClickable) 1F else 0.4F
    }

    /**
     * Each call replaces the previous listener on the button; the lambda only forwards the tap.
     */
    override fun setPlayerPreviousNoteBtnClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.previous_note).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerNextNoteBtnClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.next_note).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerActionsClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_actions).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerNoteClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_note).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerAudioClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<TextView>(R.id.player_only_audio).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerResizeMode(resizeMode: Int) {
        binding.exoPlayerView.resizeMode = resizeMode
    }

    override fun setPlayerResizeModeBtnVisibility(visible: Boolean) {
        binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlayerResizeModeBtnDrawable(drawable: Drawable?) {
        binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).setImageDrawable(
            drawable
        )
    }

    override fun setPlayerResizeModeBtnClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode)
            .setOnClickListener { listener() }
    }

    override fun setPlayerRewindClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.exo_rew).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerFastForwardClickListener(listener: () -> Unit) {
        binding.exoPlayerView.findViewById<ImageButton>(R.id.exo_ffwd).setOnClickListener {
            listener()
        }
    }

    override fun setPlayerSpeedItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.exoPlayerView.findViewById<CustomSpinner>(R.id.player_speed)
            .onItemSelectedListener = listener
    }

    override fun setPlayerSpeedAdapter(adapter: ArrayAdapter<CharSequence>) {
        binding.exoPlayerView.findViewById<CustomSpinner>(R.id.player_speed).adapter = adapter
    }

    /**
     * The index refers to the adapter set through setPlayerSpeedAdapter, so the adapter must be
     * set first.
     */
    override fun setPlayerSpeedSelection(selection: Int) {
        binding.exoPlayerView.findViewById<CustomSpinner>(R.id.player_speed).setSelection(selection)
    }

    /**
     * The two arrays are read by position: the marker at adGroupTimesMs[i] counts as played when
     * playedAdGroups[i] is true.
     */
    override fun setPlayerAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?) {
        binding.exoPlayerView.setExtraAdGroupMarkers(adGroupTimesMs, playedAdGroups)
    }

    /**
     * The window is passed in because the bar flags belong to the host window, not to this view
     * tree.
     */
    override fun setPlayerIsFullscreen(isFullscreen: Boolean, window: Window) {
        if (isFullscreen) {
            hideSystemUi(window)
            binding.frameContainer.visibility = View.GONE
            binding.markdownViewParent.visibility = View.GONE
            binding.appBar.visibility = View.GONE
            // -1 is MATCH_PARENT, so the media container takes the full height once the other
            // sections are GONE.
            binding.mediaContainer.layoutParams.height = -1
            // The resize-mode button is shown only in fullscreen, and the else branch hides it
            // again.
            binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).visibility =
                View.VISIBLE
        } else {
            showSystemUi(window)
            binding.frameContainer.visibility = View.VISIBLE
            binding.markdownViewParent.visibility = View.VISIBLE
            binding.appBar.visibility = View.VISIBLE
            // getDimension returns pixels as a float and toInt truncates it, so 200.7 px becomes
            // 200.
            binding.mediaContainer.layoutParams.height =
                getContext().resources.getDimension(R.dimen.playerHeight).toInt()
            binding.exoPlayerView.findViewById<ImageView>(R.id.player_resize_mode).visibility =
                View.GONE
        }
    }

    private fun hideSystemUi(window: Window) {
        // Below API 30 the deprecated decor flags are used; from API 30 the WindowInsetsController
        // path runs instead.
        if (Build.VERSION.SDK_INT < 30) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    // With sticky immersive mode, a swipe shows the bars for a moment and they
                    // hide again without clearing these flags.
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            // Lets content draw into the areas the bars occupied, so the player can cover the
            // whole screen.
            window.setDecorFitsSystemWindows(false)
            // The controller is null while the root view is not attached to a window. The safe
            // calls then skip, and the bars stay visible.
            getRootView().windowInsetsController.let {
                it?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // A swipe shows the bars briefly instead of leaving them visible.
                it?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    private fun showSystemUi(window: Window) {
        if (Build.VERSION.SDK_INT < 30) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 0
        } else {
            // Restores the default of the window fitting inside the system bars, undoing
            // hideSystemUi.
            window.setDecorFitsSystemWindows(true)
            getRootView().windowInsetsController.let {
                it?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        }
    }

    override fun onResume() {
        // Lets the player view resume its rendering surface together with the host.
        binding.exoPlayerView.onResume()
    }

    override fun onPause() {
        binding.exoPlayerView.onPause()
    }

    override fun setAppBarColor(color: Int) {
        // The color is a packed ARGB int, not a resource id.
        binding.appBar.setBackgroundColor(color)
    }

    override fun setTitle(title: String) {
        binding.txtToolbarTitle.text = title
    }

    override fun setOnBackClickListener(listener: () -> Unit) {
        binding.ivBack.setOnClickListener {
            listener()
        }
    }

    override fun setMediaContainerVisibility(visible: Boolean) {
        binding.mediaContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLoadingVisibility(visible: Boolean) {
        binding.loading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBannerVisibility(visible: Boolean) {
        binding.banner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBanner(url: String?) {
        // Loads straight into the banner ImageView with Glide's default caching, unlike the
        // artwork path, which uses a custom target and caches everything on disk.
        Glide.with(getContext()).load(url).into(binding.banner)
    }

    override fun setFrameLayoutVisibility(visible: Boolean) {
        binding.frameContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setArticleFontSize(size: Float) {
        // TextView reads this float as scaled pixels (sp), so it follows the user's font scale.
        binding.markdownView.textSize = size
    }

    override fun setAccessHereBtnVisibility(visible: Boolean) {
        // The top and bottom copies of the button always change together.
        binding.tvAccessHereTop.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvAccessHereBottom.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setAccessHereBtnText(text: String) {
        // Both copies get the same text so they stay identical.
        binding.tvAccessHereTop.text = text
        binding.tvAccessHereBottom.text = text
    }

    override fun setOnAccessHereBtnClickListener(listener: () -> Unit) {
        // The same listener is set on both copies, so either one triggers the same action.
        binding.tvAccessHereTop.setOnClickListener { listener() }
        binding.tvAccessHereBottom.setOnClickListener { listener() }
    }
}
