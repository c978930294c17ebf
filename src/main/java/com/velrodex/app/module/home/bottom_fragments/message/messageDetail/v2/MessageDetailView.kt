/*
 * Setters through which a caller fills the message detail screen with title, message title, body,
 * time and header color, plus two hooks that receive the access and back button clicks.
 */
package com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2

import android.view.View

/**
 * Message detail screen view.
 *
 * @see MessageDetailViewImpl
 */
interface MessageDetailView {
    val rootView: View
    fun setTitle(title: String)
    fun setMessageTitle(title: String)
    fun setMessageBody(body: String)
    fun setTimestamp(timestamp: Long)
    fun setHeaderColor(color: Int)
    fun setAccessBtnVisibility(visible: Boolean)
    fun setOnAccessClickListener(listener: () -> Unit)
    fun setOnBackClickListener(listener: () -> Unit)
}
