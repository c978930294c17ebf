/*
 * Declares what a comments screen must expose to whatever drives it. It gives read access to the
 * root view, the typed comment text and the description TextView. The setters show or hide parts
 * of the screen, fill in content such as the comment list, media thumbnail and count, title and
 * profile picture, and register callbacks for user actions. A controller holding this interface
 * pushes state in through the setters and receives taps through the lambdas it registered. Only
 * `context` has a default body.
 */
package com.velrodex.app.module.player_activity.comment.v2

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.velrodex.app.data.model.response.CommentModel

/**
 * The view contract for a lesson's comments screen. Callbacks are passed as lambdas.
 */
interface CommentsViewV2 {

    fun getRootView(): View
    /**
     * Defaults to the root view's context, so an implementation only has to supply getRootView()
     * and the context follows whatever view it returns.
     */
    val context: Context
        get() = getRootView().context

    val commentText: String
    val tvLessonDescription: TextView

    fun setCommentMediaVisibility(visible: Boolean)
    /**
     * The callback gets the comment id and whether the comment belongs to the current user, so the
     * receiver can choose between actions on its own comments and on others'.
     */
    fun setOnOptionClickListener(onOptionClickListener: (id: String, isMine: Boolean) -> Unit)
    fun setOnCameraBtnClickListener(onCameraBtnClickListener: () -> Unit)
    fun setOnGalleryBtnClickListener(onGalleryBtnClickListener: () -> Unit)
    fun setCommentMediaThumbnail(thumbnailUrl: String)
    fun setOnCommentMediaClickListener(onCommentMediaClickListener: () -> Unit)
    fun setCommentMediaCountVisibility(visible: Boolean)
    fun setCommentMediaCount(count: Int)
    fun setOnCommentTextClickListener(onCommentTextClickListener: (View) -> Unit)
    /**
     * The parameter is named for whether there is a message, so the caller decides visibility from
     * the text state rather than passing a plain visible flag.
     */
    fun setSendBtnVisibility(hasMessage: Boolean)
    fun setOnSendBtnClickListener(onSendBtnClickListener: () -> Unit)
    fun setExpandBtnVisibility(visible: Boolean)
    fun setOnExpandBtnClickListener(onExpandBtnClickListener: () -> Unit)
    fun setOnHeartClickListener(onHeartClickListener: (id: String) -> Unit)
    fun setDescriptionFontSize(fontSize: Float)
    fun setOnSettingsClickListener(onSettingsClickListener: (View) -> Unit)
    fun setOnReplyClickListener(onReplyClickListener: (CommentModel) -> Unit)
    fun commentTextClear()
    fun setCommentTextFocus(withFocus: Boolean)
    fun setMediaPickerVisibility(visible: Boolean)
    fun setBlurVisibility(visible: Boolean)
    fun setOnHideKeyboardBtnClickListener(onHideKeyboardBtnClickListener: () -> Unit)
    fun setAppBarExpanded(expanded: Boolean)
    fun setDescription()
    fun setCommentList(commentList: List<CommentModel>)
    fun setCommentsSectionVisibility(visible: Boolean)
    fun setCommentTextTextChangedListener(textWatcher: TextWatcher)
    /**
     * Used with getDescriptionLineCount below: a caller can read how many lines the description
     * currently takes and then limit it.
     */
    fun setDescriptionMaxLines(maxLines: Int)
    fun getDescriptionLineCount(): Int
    fun setUserProfilePic(userProfilePic: String)
    fun setOnCommunityGuidelinesClickListener(onCommunityGuidelinesClickListener: () -> Unit)
    fun setTitle(title: String)
}
