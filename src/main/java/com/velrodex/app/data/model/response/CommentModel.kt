/*
 * Holds one comment as a Serializable record. Each helper is marked @Exclude so Firestore does not
 * treat it as a stored field. The helpers turn the stored likes, media list, reply count and
 * timestamp into display text and flags. isMine and isLikedByMe compare stored IDs with the user
 * ID from PrefManager.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getRelativeTimeElapsedInStringV2
import java.io.Serializable

data class CommentModel(
    var commentID: String? = "",
    var commentStr: String? = "",
    var userID: String? = "",
    var userImgUrl: String? = "",
    var lessonID: String? = "",
    var likedByID: MutableList<String> = mutableListOf(),
    var mediaFile: List<CommentMediaModel> = listOf(),
    var path: String? = "",
    var subCommentCount: Int? = 0,
    var time: Long? = 0L,
    var type: String? = "",
    var userName: String? = "",
) : Serializable


{
    @Exclude
    fun getCommentElapsedTime(): String {
        // A null time throws at time!!. Otherwise the date formatted as "E, dd MMM" and the
        // relative elapsed text are joined with " | ".
        return "${Utility.timeStampToDate(true,time!!,"E, dd MMM")} | ${time?.getRelativeTimeElapsedInStringV2()}"
    }

    @Exclude
    fun getHeartCount(): String {
        return this.likedByID.size.toString()
    }

    @Exclude
    fun getMediaCount(): String {
        return this.mediaFile.size.toString()
    }

    @Exclude
    fun isMediaCountVisible(): Boolean {
        // True only from three attachments on: 3 gives true, 2 gives false.
        return this.mediaFile.size >2
    }

    @Exclude
    fun isCommentImageVisible(): Boolean {
        return this.mediaFile.isNotEmpty()
    }

    @Exclude
    fun getRepliesCountText(): String {
        // 0 gives the add prompt and 1 gives the single-reply label. Any other count, such as 5,
        // gives "VIEW ALL 5 REPLIES".
        return if (this.subCommentCount == 0) "ADD A REPLY"
         else if (this.subCommentCount == 1) "VIEW REPLY"
         else "VIEW ALL ${this.subCommentCount} REPLIES"
    }

    @Exclude
    fun getCommentImage(): String {
        // Only the first attachment's thumbnail is used. A null thumbnail or an empty list falls
        // back to a fixed placeholder string.
        return if (this.mediaFile.isNotEmpty()) {
            this.mediaFile[0].thumbNail ?: "https:lorum/picsum"
        } else {
            " https:lorum/picsum"
        }

    }

    @Exclude
    fun isMine(): Boolean{
       return this.userID == PrefManager.getInstance().getUserId()
    }

    @Exclude
    fun isLikedByMe(): Boolean{
        // True when the current user's ID appears anywhere in likedByID.
        return this.likedByID.contains(PrefManager.getInstance().getUserId())
    }
}
