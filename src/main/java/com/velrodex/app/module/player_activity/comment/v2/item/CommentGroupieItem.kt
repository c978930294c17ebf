/*
 * Renders one comment as a Groupie list row through view binding. Each row shows the author name
 * and circular avatar, elapsed time, text, an optional image with a media count badge, the heart
 * state and count, and the reply count. Heart and reply taps call the lambdas given at
 * construction. An image tap starts the media viewer with the comment's media list and the comment
 * itself. The options icon opens a popup whose one action reads Delete or Report by ownership.
 * isSameAs and hasSameContentAs let Groupie's diffing match rows by comment id.
 */
package com.velrodex.app.module.player_activity.comment.v2.item

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CommentMediaModel
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.databinding.V2CommentItemViewBinding
import com.velrodex.app.module.media_viewer.MediaViewerActivity
import com.velrodex.app.util.PopupHelper
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * bgColor must be a string Color.parseColor accepts, for example "#RRGGBB", because it tints the
 * media count badge on every bind. The three callbacks take no arguments, so any comment-specific
 * data must be captured by the caller when the item is built.
 */
class CommentGroupieItem(
    val commentItem: CommentModel,
    private val bgColor: String,
    private val onHeartClickListener: () -> Unit,
    private val onReplyClickListener: () -> Unit,
    val onOptionClickListener: () -> Unit

) : BindableItem<V2CommentItemViewBinding>() {

    /**
     * Identity is the comment id, so two items for the same comment count as the same row even if
     * its text or likes changed. Other item types fall back to Groupie's default.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is CommentGroupieItem) {
            commentItem.commentID == other.commentItem.commentID
        } else {
            super.isSameAs(other)
        }
    }

    /**
     * Content equality uses CommentModel's equals. What counts as a change that makes Groupie
     * rebind the matched row depends on how that class defines equality.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is CommentGroupieItem) {
            commentItem == other.commentItem
        } else {
            super.hasSameContentAs(other)
        }
    }

    override fun getLayout() = R.layout.v2_comment_item_view
    /**
     * Can run again on a recycled view, so every view state set here is assigned on each call,
     * including visibility, listeners, tint and the heart drawable.
     */
    override fun bind(viewBinding: V2CommentItemViewBinding, position: Int) {
        viewBinding.apply {
            tvCommentUserName.text = commentItem.userName
            Glide.with(root.context)
                .load(commentItem.userImgUrl)
                .placeholder(R.drawable.default_thumbnail)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .apply(RequestOptions.circleCropTransform())
                .into(ivCommentUserPic)

            tvCommentedTime.text = commentItem.getCommentElapsedTime()
            tvCommentText.text = commentItem.commentStr
            ivCommentImage.isVisible = commentItem.isCommentImageVisible()

            ivCommentImage.setOnClickListener {
                val intent = Intent(
                    root.context,
                    MediaViewerActivity::class.java
                )
                // The cast requires mediaFile to be an ArrayList at runtime. The list goes under
                // the "images" key and the whole comment under "commentResponse", so CommentModel
                // must be storable as an Intent extra.
                intent.putExtra("images", commentItem.mediaFile as ArrayList<CommentMediaModel>)
                intent.putExtra("commentResponse", commentItem)
                ContextCompat.startActivity(root.context, intent, null)

            }
            // The image is loaded even when ivCommentImage is hidden; the placeholder shows until
            // the URL from getCommentImage arrives.
            Glide.with(root.context)
                .load(commentItem.getCommentImage())
                .placeholder(R.drawable.default_thumbnail)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .into(ivCommentImage)

            tvMediaCount.text = commentItem.getMediaCount()
            tvMediaCount.isVisible = commentItem.isMediaCountVisible()

            // parseColor throws IllegalArgumentException for a bgColor it cannot read, which ends
            // the bind at this line.
            tvMediaCount.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
            // Sets the heart as the view's background, not its image, choosing between the two
            // heart drawables by isLikedByMe.
            ivHeart.background = if (commentItem.isLikedByMe()) {
                ContextCompat.getDrawable(root.context, R.drawable.ic_heart_black)
            } else {
                ContextCompat.getDrawable(root.context, R.drawable.ic_heart)
            }
            ivHeart.setOnClickListener {
                onHeartClickListener.invoke()
            }

            tvHeartCount.text = commentItem.getHeartCount()

            tvAddReply.text = commentItem.getRepliesCountText()
            tvAddReply.setOnClickListener {
                onReplyClickListener.invoke()
            }

            // Each tap creates a new popup window and inflates a new view, anchored below the
            // tapped icon. Nothing is kept between taps.
            ivCommentOptions.setOnClickListener { view ->
                val popupWindow = PopupHelper.newBasicPopupWindow(root.context)
                val popupView = LayoutInflater.from(root.context)
                    .inflate(R.layout.delete_comment_action_popup, null)
                popupWindow.contentView = popupView
                popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
                popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT

                val tvCommentAction = popupView.findViewById<TextView>(R.id.tvCommentAction)
                // Only the label depends on isMine. The same onOptionClickListener runs in both
                // cases, so telling delete from report is left to whoever supplied it.
                tvCommentAction.text =
                    if (commentItem.isMine()) "Delete Comment" else "Report Comment"
                // Dismisses before invoking the callback, so the popup is already gone when the
                // callback runs.
                popupView.findViewById<TextView>(R.id.tvCommentAction).setOnClickListener {
                    popupWindow.dismiss()
                    onOptionClickListener.invoke()
                }

                // Show popup
                popupWindow.showAsDropDown(view)
            }
        }

    }

    /**
     * Groupie calls this to wrap the inflated v2_comment_item_view layout, and passes the
     * resulting binding to bind.
     */
    override fun initializeViewBinding(view: View): V2CommentItemViewBinding {

        return V2CommentItemViewBinding.bind(view)
    }
}
