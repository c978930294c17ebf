/*
 * Adds an ImageView extension that drops a one-item popup below the view, labelled for deleting
 * the user's own comment or reporting someone else's, and forwards the tap to the callbacks.
 */
package com.velrodex.app.module.player_activity.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velrodex.app.R
import com.velrodex.app.util.PopupHelper

fun ImageView.openCommentActionPopup(isMine: Boolean, callbacks: CommentCallbacks) {
    val mPopupWindow = PopupHelper.newBasicPopupWindow(context)
    val layout =
        LayoutInflater.from(context).inflate(R.layout.delete_comment_action_popup, null /*root*/)
    mPopupWindow.contentView = layout

    mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
    mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

    layout.findViewById<TextView>(R.id.tvCommentAction).text =
        if (isMine) "Delete Comment" else "Report Comment"

    layout.findViewById<TextView>(R.id.tvCommentAction).setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // The popup is dismissed before the callback runs. Delete and report both fire the
            // same argument-less callback, so the caller must know which one applies.
            mPopupWindow.dismiss()
            callbacks.commentActionClick()
        }
    })

    mPopupWindow.showAsDropDown(this)
}
