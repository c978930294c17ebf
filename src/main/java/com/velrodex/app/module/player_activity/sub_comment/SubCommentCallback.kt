/*
 * Sort popup for replies: the interface declares the two choices, and openFilterPopUp builds a
 * popup from the comment settings layout, wires each option to its callback method, dismisses the
 * popup after that call, and shows it below the given icon.
 */
package com.velrodex.app.module.player_activity.sub_comment

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velrodex.app.R
import com.velrodex.app.util.PopupHelper

/**
 * Choices of the replies sort popup.
 */
interface SubCommentCallback {
    fun onNewestClick()

    fun onTopClick()
}

/**
 * Sort popup of the replies ("top" / "newest first"), anchored under the filter icon; each choice
 * dismisses it.
 */
fun openFilterPopUp(anchor: ImageView, callback: SubCommentCallback) {
    val context = anchor.context
    val popupWindow = PopupHelper.newBasicPopupWindow(context)
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated with no parent because the popup window hosts the content, so the root's layout
    // params are dropped and the size is set on the window below.
    val content = inflater.inflate(R.layout.dialog_comment_setting, null)
    popupWindow.contentView = content
    popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
    popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
    content.findViewById<TextView>(R.id.top_comments).setOnClickListener {
        callback.onTopClick()
        popupWindow.dismiss()
    }
    content.findViewById<TextView>(R.id.newest_first).setOnClickListener {
        callback.onNewestClick()
        popupWindow.dismiss()
    }
    popupWindow.showAsDropDown(anchor)
}
