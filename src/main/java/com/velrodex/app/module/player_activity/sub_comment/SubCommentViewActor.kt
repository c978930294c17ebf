package com.velrodex.app.module.player_activity.sub_comment

import android.widget.ImageView
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.module.base.BaseViewActor

/**
 * What SubCommentViewModel (and the reply rows bound to it) asks of the replies screen.
 */
interface SubCommentViewActor : BaseViewActor {
    /**
     * actionView is the view the action popup is anchored to; isMine comes from the bound row.
     */
    fun openCommentAction(isMine: Boolean, comment: CommentModel, actionView: ImageView)

    fun closeSubCommentView()

    fun openCommentImageSlider(comment: CommentModel)

    fun openFilterPopup(filter: ImageView)

    fun sendCommentClick()

    fun openMediaPreviewScreen()

    fun changeFocusModeToWriteComment()

    fun openThanksDialog()

    fun toggleLike(comment: CommentModel)

    /**
     * Called after a successful report so the list is fetched again and the reported reply drops
     * out.
     */
    fun reloadList()
}
