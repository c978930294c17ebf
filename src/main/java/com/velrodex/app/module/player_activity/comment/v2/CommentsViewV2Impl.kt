/*
 * Builds and runs a lesson comment screen. It inflates the layout, shows comment items in a
 * vertical recycler, and manages a lesson description that collapses behind a blur overlay with a
 * rotating arrow. It also runs a comment input bar that can switch to a camera and gallery picker.
 * A caller pushes data and listeners in through the interface methods. The three item listener
 * fields are read only when an item is tapped, so setting them after setCommentList still takes
 * effect. The isCollapsed flag flips on every expandLessonDescription call, which keeps the arrow
 * rotation and the line limit paired.
 */
package com.velrodex.app.module.player_activity.comment.v2

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.databinding.V2CommentsViewBinding
import com.velrodex.app.module.player_activity.comment.v2.item.CommentGroupieItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * bgColor goes through Color.parseColor, so it must be a color string that method accepts, or
 * construction throws IllegalArgumentException.
 */
class CommentsViewV2Impl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    private val bgColor: String
) : CommentsViewV2 {
    private val bindings =
        V2CommentsViewBinding.inflate(inflater, container, false)

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * These stay null until their setters run, and the ?.invoke calls in setCommentList make taps
     * before then do nothing.
     */
    private var onHeartClickListener: ((String) -> Unit)? = null
    private var onReplyClickListener: ((CommentModel) -> Unit)? = null
    private var onOptionClickListener: ((String, Boolean) -> Unit)? = null

    /**
     * While true, the next expandLessonDescription call clamps the text to 5 lines and may show
     * the blur. While false, the next call removes the limit.
     */
    private var isCollapsed = true

    init {
        bindings.recyclerView.layoutManager = layoutManager
        bindings.recyclerView.adapter = adapter

        bindings.tvCommentMediaCount.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(this.bgColor))

        // Lets the description scroll inside its maxLines limit instead of cutting off text.
        bindings.tvLessonDescription.movementMethod = ScrollingMovementMethod()

        // The radius is 2dp turned into pixels, for example 6px on a screen with density 3.
        bindings.blurView.setBlurRadius(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            )
        )

        // setOnExpandBtnClickListener replaces this handler, because a view holds only one click
        // listener.
        bindings.ivExpandBtn.setOnClickListener { expandLessonDescription() }

        // Focusing the input shows the add-media and keyboard buttons and collapses the app bar
        // with animation. Losing focus hides those buttons and also closes the picker.
        bindings.etCommentText.setOnFocusChangeListener { _, hasFocus ->
            bindings.fabAddMedia.isVisible = hasFocus
            bindings.ivKeyboard.isVisible = hasFocus

            if (hasFocus) {
                bindings.appBarLayout.setExpanded(false, true)
            } else {
                bindings.mediaPicker.isVisible = false
            }
        }

        // The tapped button is visible at the moment of the tap, so this shows the picker and
        // hides the button. The close handler below does the reverse.
        bindings.fabAddMedia.setOnClickListener {
            bindings.mediaPicker.isVisible = it.isVisible
            bindings.fabAddMedia.isVisible = !it.isVisible
        }

        bindings.ivClose.setOnClickListener {
            bindings.fabAddMedia.isVisible = it.isVisible
            bindings.mediaPicker.isVisible = !it.isVisible
        }
    }

    private fun expandLessonDescription() {
        val animator = if (isCollapsed) {
            ObjectAnimator.ofFloat(bindings.ivExpandBtn, "rotation", 180f, 0f)
              .apply {
                  // lineCount is read before maxLines drops to 5, so it reflects the text as laid
                  // out under the earlier limit. The blur appears from 3 lines up.
                  setBlurVisibility(bindings.tvLessonDescription.lineCount >= 3)
                  setDescriptionMaxLines(5)
              }
        } else ObjectAnimator.ofFloat(bindings.ivExpandBtn, "rotation", 0f, 180f)
            .apply {
                // The limit is lifted before the blur is hidden, which gives the full-text state.
                setDescriptionMaxLines(Int.MAX_VALUE)
                setBlurVisibility(false)
            }

        // The flag is flipped here so the next tap takes the other branch.
        isCollapsed = !isCollapsed

        // The animation plays once over 500 ms and only rotates the arrow. The line limit has
        // already changed at once.
        animator.repeatCount = 0
        animator.duration = 500L
        animator.start()
    }

    override fun getRootView(): View = bindings.root

    override val tvLessonDescription: TextView get() = bindings.tvLessonDescription

    override fun getDescriptionLineCount(): Int = bindings.tvLessonDescription.lineCount

    override val commentText: String get() = bindings.etCommentText.text.toString()

    override fun setCommentList(commentList: List<CommentModel>) {
        // Each CommentModel becomes a new item. Groupie's update swaps the list and applies its
        // diff.
        adapter.update(commentList.map {
            CommentGroupieItem(
                commentItem = it,
                bgColor = bgColor,
                onHeartClickListener = { onHeartClickListener?.invoke(it.commentID!!) },
                onReplyClickListener = { onReplyClickListener?.invoke(it) },
                onOptionClickListener = { onOptionClickListener?.invoke(it.commentID!!, it.isMine()) }
            )
        })
    }

    override fun setOnHeartClickListener(listener: (String) -> Unit) {
        onHeartClickListener = listener
    }

    override fun setOnReplyClickListener(listener: (CommentModel) -> Unit) {
        onReplyClickListener = listener
    }

    override fun setOnOptionClickListener(listener: (String, Boolean) -> Unit) {
        onOptionClickListener = listener
    }

    override fun setTitle(title: String) {
        bindings.tvLessonTitle.text = title
    }

    override fun setDescription() {
        // The line count is measured at the next layout pass, so the description text has to be
        // set before that pass runs.
        bindings.tvLessonDescription.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // More than 5 lines means the first call collapses the text, since isCollapsed
                // starts true. Five or fewer lines hides the arrow, the divider and the blur.
                if (bindings.tvLessonDescription.lineCount > 5)
                    expandLessonDescription()
                else {
                    bindings.ivExpandBtn.visibility = View.GONE
                    bindings.view.visibility = View.GONE
                    bindings.blurView.visibility = View.GONE
                }
                // The listener removes itself so that later layouts, such as the ones caused by
                // changing maxLines, do not toggle the description again.
                bindings.tvLessonDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun setDescriptionMaxLines(lines: Int) {
        bindings.tvLessonDescription.maxLines = lines
    }

    override fun setDescriptionFontSize(size: Float) {
        // TextView.setTextSize(float) reads the value as sp units.
        bindings.tvLessonDescription.textSize = size
    }

    override fun setBlurVisibility(visibility: Boolean) {
        bindings.blurView.isVisible = visibility
    }

    override fun setExpandBtnVisibility(visibility: Boolean) {
        bindings.ivExpandBtn.isVisible = visibility
    }

    override fun setOnExpandBtnClickListener(listener: () -> Unit) {
        // This overrides the default toggle set in init, so the caller becomes responsible for
        // expanding.
        bindings.ivExpandBtn.setOnClickListener { listener() }
    }

    override fun setOnCommunityGuidelinesClickListener(listener: () -> Unit) {
        bindings.tvCommunityGuidelines.setOnClickListener { listener() }
    }

    override fun setCommentsSectionVisibility(visibility: Boolean) {
        bindings.tvCommunityGuidelines.isVisible = visibility
        bindings.clNewComment.isVisible = visibility
        bindings.clCommentsSection.isVisible = visibility

        // Hiding sets the bottom padding to 42 raw pixels. Showing the section again does not
        // restore the old padding.
        if (!visibility)
            bindings.appBarLayout.setPadding(
                bindings.appBarLayout.paddingLeft,
                bindings.appBarLayout.paddingTop,
                bindings.appBarLayout.paddingRight,
                42
            )
    }

    override fun setOnSettingsClickListener(listener: (View) -> Unit) {
        bindings.ivCommentsSettings.setOnClickListener { listener(it) }
    }

    override fun setCommentMediaThumbnail(thumbnailUrl: String) {
        // DiskCacheStrategy.ALL caches both the source image and the decoded result.
        Glide.with(context)
            .load(thumbnailUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(bindings.ivCommentMedia)
    }

    override fun setCommentMediaVisibility(visibility: Boolean) {
        bindings.ivCommentMedia.isVisible = visibility
    }

    override fun setCommentMediaCount(count: Int) {
        bindings.tvCommentMediaCount.text = "$count"
    }

    override fun setCommentMediaCountVisibility(visibility: Boolean) {
        bindings.tvCommentMediaCount.isVisible = visibility
    }

    override fun setOnCommentMediaClickListener(listener: () -> Unit) {
        bindings.ivCommentMedia.setOnClickListener { listener() }
    }

    /**
     * The default thumbnail shows while the image loads, and the loaded image is cropped to a
     * circle.
     */
    override fun setUserProfilePic(url: String) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.default_thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(bindings.ivUserProfilePic)
    }

    override fun setSendBtnVisibility(visibility: Boolean) {
        bindings.ivSend.isVisible = visibility
    }

    override fun setOnSendBtnClickListener(listener: () -> Unit) {
        bindings.ivSend.setOnClickListener { listener() }
    }

    override fun setOnHideKeyboardBtnClickListener(listener: () -> Unit) {
        bindings.ivKeyboard.setOnClickListener { listener() }
    }

    override fun setCommentTextFocus(focus: Boolean) {
        if (focus)
            // Requesting focus triggers the focus listener in init, which also collapses the app
            // bar.
            bindings.etCommentText.requestFocus()
        else
            bindings.etCommentText.clearFocus()
    }

    override fun setOnCommentTextClickListener(listener: (View) -> Unit) {
        bindings.etCommentText.setOnClickListener { listener(it) }
    }

    override fun setCommentTextTextChangedListener(listener: TextWatcher) {
        // Watchers are added, not replaced, so repeated calls stack them.
        bindings.etCommentText.addTextChangedListener(listener)
    }

    override fun commentTextClear() {
        // The text is cleared in place, so attached TextWatchers see the change.
        bindings.etCommentText.text.clear()
    }

    override fun setMediaPickerVisibility(visibility: Boolean) {
        bindings.mediaPicker.isVisible = visibility
    }

    override fun setOnCameraBtnClickListener(listener: () -> Unit) {
        bindings.ivCamera.setOnClickListener { listener() }
    }

    override fun setOnGalleryBtnClickListener(listener: () -> Unit) {
        bindings.ivGallery.setOnClickListener { listener() }
    }

    override fun setAppBarExpanded(expand: Boolean) {
        // Unlike the focus handler, this passes no animate flag, so AppBarLayout uses its default
        // behaviour.
        bindings.appBarLayout.setExpanded(expand)
    }
}
