package com.velrodex.app.module.home.bottom_fragments.message.v2

import android.content.Context
import android.view.View

import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.util.swipecontrollers.SwipeController

/**
 * Screen contract for the messages tab. The loading, list and empty-state visibility setters are
 * separate, so the caller decides which combination to show.
 */
interface BottomMessagesViewV2 {

    val context: Context

    val rootView: View

    /***
     * SET PROGRESS BAR VISIBILITY
     */
    fun setProgressBarVisibility(visible: Boolean)

    /***
     * SET MESSAGES VISIBILITY
     */
    fun setMessagesVisibility(visible: Boolean)

    /***
     * SET EMPTY SCREEN VISIBILITY
     */
    fun setEmptyScreenVisibility(visible: Boolean)

    /***
     * SET MESSAGES
     */
    fun setMessages(messages: List<NotificationItem>)

    /**
     * Installs the swipe behaviour on the message list. It takes a prepared controller rather than
     * building one itself.
     */
    fun setSwipeController(swipeController: SwipeController)

    /***
     *  SET MESSAGE LONG CLICK LISTENER
     */
    fun setOnLongClickListener(listener: (NotificationItem) -> Unit)

    /***
     *  SET MESSAGE CLICK LISTENER
     */
    fun setOnMessageClickListener(listener: (NotificationItem) -> Unit)

    /**
     * Receives the tapped item. Any starred change is left to the listener.
     */
    fun setOnStarClickListener(listener: (NotificationItem) -> Unit)

}
