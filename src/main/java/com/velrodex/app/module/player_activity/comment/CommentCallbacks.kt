package com.velrodex.app.module.player_activity.comment

/**
 * The single action of the comment action popup (delete own comment / report another's).
 */
interface CommentCallbacks {
    /**
     * Takes no argument, so the receiver has to remember which comment the popup was opened for.
     */
    fun commentActionClick()
}
