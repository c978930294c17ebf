/*
 * Applies each ArticleModel it receives to the article screen. It stores the model and thumbnail
 * on the fragment, refreshes the buy button and title, and starts loading the markdown body. It
 * then sets up the media area according to the article type. Video and audio share the same player
 * setup; the difference is that a video's media url is first turned into an S3 share url for the
 * video bucket.
 */
package com.velrodex.app.module.article

import android.widget.Toast
import androidx.lifecycle.Observer
import com.velrodex.app.R
import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.util.FileUrlReader
import com.velrodex.app.util.aws.AmazonUtil
import com.velrodex.app.util.aws.S3Utils
import com.velrodex.app.util.getMarkwon

class ArticleObserver(val fragment: ArticleFragment) : Observer<ArticleModel> {
    override fun onChanged(model: ArticleModel) {
        fragment.articleModel = model
        fragment.checkBuyButtonStatus()
        // Uses the literal title "Article" when the model has no name.
        fragment.articleView!!.setTitle(model.name ?: "Article")
        fragment.thumbnail = model.thumbnail
        // Show MarkDown text

        if (!model.text.isNullOrEmpty()) {
            val context = fragment.requireContext()

            val markWon = getMarkwon(
                context
            )
            // The text field is passed as a url to read. The loaded markdown is rendered by
            // ArticleMarkdownCallback, which reaches the fragment's view through this observer.
            FileUrlReader.readMarkdownFileUrl(
                model.text,
                ArticleMarkdownCallback(
                    markWon,
                    this
                ),
                fragment.requireActivity()
            )
        } else {
            Toast.makeText(fragment.requireContext(), "No MarkDown Text", Toast.LENGTH_SHORT)
                .show()
        }
        // The model's articleType must be non-null and must match an ArticleType value; otherwise
        // the !! or fromInt throws.
        fragment.articleType = ArticleType.fromInt(model.articleType!!)

        fragment.articleType?.let {
            when (it) {
                ArticleType.TEXT -> {
                    fragment.articleView!!.setMediaContainerVisibility(false)
                }
                ArticleType.IMAGE -> {
                    fragment.articleView!!.setBannerVisibility(
                        true
                    )
                    fragment.articleView!!.setBanner(model.image)
                }
                ArticleType.VIDEO -> {
                    fragment.articleView!!.setPlayerVisibility(true)
                    fragment.mediaUrl = S3Utils.generates3ShareUrl(
                        fragment.requireContext(), model.mediaUrl,
                        fragment.getString(R.string.aws_video_play_bucket),
                        AmazonUtil.getS3Client(fragment.requireContext())
                    )
                    // Both media branches use the same order: mediaUrl is set, then the
                    // notification manager, then the player, then the view's onResume.
                    fragment.setPlayerNotificationManager()
                    fragment.initializePlayer()
                    fragment.articleView!!.onResume()
                }
                ArticleType.AUDIO -> {
                    fragment.articleView!!.setPlayerVisibility(true)
                    fragment.mediaUrl = model.mediaUrl
                    fragment.setPlayerNotificationManager()
                    fragment.initializePlayer()
                    fragment.articleView!!.onResume()
                }
            }
        }
    }
}
