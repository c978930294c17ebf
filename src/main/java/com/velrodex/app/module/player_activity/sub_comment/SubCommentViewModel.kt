/*
 * View model for the replies screen that bridges FireBaseRepository and the screen. Reads
 * (reported comments, the ProfinityModel, the reply list) and media uploads answer through
 * LiveData fields the screen observes, and each failure, from any call here, posts its text to the
 * base class's message LiveData. Posting a reply toggles loading around the write, while a report
 * calls back into the view actor directly. The bound click handlers at the end only forward to
 * viewActor.
 */
package com.velrodex.app.module.player_activity.sub_comment

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CommentMediaModel
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.data.model.response.ProfinityModel
import com.velrodex.app.data.model.response.ReportModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Replies of one lesson comment (<comment path>/SubComments): list, post with media, like,
 * delete, report. The clicks of the screen and of the reply rows come here through data binding
 * and go on to the view actor.
 */
class SubCommentViewModel(
    private val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager
) : BaseViewModel<SubCommentViewActor>(firebaseRepo, prefManager) {

    val reportList = MutableLiveData<List<ReportModel>>()
    val subCommentList = MutableLiveData<List<CommentModel>?>()

    /** Uploaded media of the reply being posted, one item per emission; null for a text reply. */
    val mCommentMedia = MutableLiveData<List<CommentMediaModel>?>()
    val mProfinityModel = MutableLiveData<ProfinityModel>()

    /**
     * Empty string when no user data is stored, so the bindings get text rather than null.
     */
    fun getUserImage(): String = prefManager.currentUserData?.userImage.orEmpty()

    fun getUserFirstName(): String = prefManager.currentUserData?.userFirstName.orEmpty()

    fun getReportedComment(lessonId: String) {
        firebaseRepo.getAllReportedComments(lessonId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast is unchecked: a non-List response throws here, and element types are
                // not verified.
                @Suppress("UNCHECKED_CAST")
                reportList.value = response as List<ReportModel>
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun getProfinityList() {
        firebaseRepo.getProfinityList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                mProfinityModel.value = response as ProfinityModel
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun getSubCommentList(path: String) {
        firebaseRepo.getSubCommentList(path, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                @Suppress("UNCHECKED_CAST")
                subCommentList.value = (response as List<CommentModel>).toList()
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun uploadComment(commentId: String, lessonId: String, subComment: CommentModel) {
        // Both branches below reset loading, so it stays true until the repository answers.
        loading.value = true
        firebaseRepo.createSubComment(lessonId, commentId, subComment, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                loading.value = false
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }
        })
    }

    /** Uploads each picked file to Storage (/IMAGES/COMMENTS); every upload emits its stored item. */
    fun uploadThumbnail(mediaList: ArrayList<CommentMediaModel>) {
        // Uploads are all started in one loop without waiting for each other, and each success
        // replaces mCommentMedia with a one-item list; an observer that reads only the latest
        // value sees just the last finished upload.
        mediaList.forEach { media ->
            firebaseRepo.uploadImageTo("/IMAGES/COMMENTS", "${media.thumbNail}", object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val url = response.toString()
                    // The stored URL fills both the first and third arguments; only the type is
                    // kept from the picked item.
                    mCommentMedia.value = listOf(CommentMediaModel(url, media.type, url))
                }

                override fun onError(errorMessages: String) {
                    // Prefixed so a failed upload can be told apart from other errors on the same
                    // message channel.
                    message.value = "Media error: $errorMessages"
                }
            })
        }
    }

    fun deleteComment(lessonId: String, commentId: String, subCommentId: String) {
        firebaseRepo.deleteSubComment(lessonId, commentId, subCommentId, messageCallBack())
    }

    /** A report also lowers the parent's reply count; the list is then reloaded without it. */
    fun reportComment(lessonId: String, commentId: String, reportModel: ReportModel) {
        // The thanks dialog and the reload run only on success; on failure the list stays as
        // shown.
        firebaseRepo.reportComment(lessonId, true, reportModel, commentId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                viewActor.openThanksDialog()
                viewActor.reloadList()
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun toggleLike(lessonId: String, commentId: String, subCommentId: String) {
        firebaseRepo.toggleSubCommentLike(lessonId, commentId, subCommentId, messageCallBack())
    }

    /**
     * Used for deletes and like toggles: success changes nothing here, failure shows its text
     * through message.
     */
    private fun messageCallBack() = object : FirebaseNetworkCallBack {
        override fun onSuccess(response: Any?) {}

        override fun onError(errorMessages: String) {
            message.value = errorMessages
        }
    }

    //region bound clicks
    fun onCrossClick() = viewActor.closeSubCommentView()

    /**
     * Each bound handler only forwards to viewActor; layouts call these by name, so renaming one
     * means changing the matching binding expression.
     */
    fun filterClick(filter: ImageView) = viewActor.openFilterPopup(filter)

    fun onCommentAreaClicked() = viewActor.changeFocusModeToWriteComment()

    fun onClickSendIcon() = viewActor.sendCommentClick()

    fun onThumbNailClick() = viewActor.openMediaPreviewScreen()

    fun onHeartClick(comment: CommentModel) = viewActor.toggleLike(comment)

    fun onActionClick(isMine: Boolean, comment: CommentModel, actionView: ImageView) =
        viewActor.openCommentAction(isMine, comment, actionView)

    fun onCommentImageCLick(comment: CommentModel) = viewActor.openCommentImageSlider(comment)
    //endregion
}
