/*
 * Renders one favorite as a Groupie row through V2FavoriteItemViewBinding. bind connects row and
 * heart taps to the two callbacks, then chooses content by favoriteType. Type 1 shows a lesson
 * with its thumbnail, course subtitle and progress. Any other value shows a notification with a
 * formatted sent date. initializeViewBinding and getLayout tell Groupie which layout to inflate
 * and how to wrap it.
 */
package com.velrodex.app.module.home.bottom_fragments.favorite.v2.item

import android.view.View
import com.bumptech.glide.Glide
import com.velrodex.app.R
import com.velrodex.app.data.model.response.FavoritesDetailModel
import com.velrodex.app.databinding.V2FavoriteItemViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Date

class FavoriteGroupieItem(
    private val favoriteItem: FavoritesDetailModel,
    private val onItemClickListener: () -> Unit,
    private val onHeartClickListener: () -> Unit,
) : BindableItem<V2FavoriteItemViewBinding>() {
    override fun bind(viewBinding: V2FavoriteItemViewBinding, position: Int) {
        // Listeners are set again on every bind, which replaces those left by the previous item in
        // a recycled view.
        viewBinding.root.setOnClickListener {
            onItemClickListener()
        }
        viewBinding.ivHeart.setOnClickListener {
            onHeartClickListener()
        }
        when (favoriteItem.favoriteModel.favoriteType) {
            1 -> {
                // The lesson and course are read null-safely, so a missing lesson leaves the text
                // fields null instead of throwing.
                Glide.with(viewBinding.root.context).load(favoriteItem.lesson?.thumbnail)
                    .into(viewBinding.thumbnail)
                viewBinding.ivPlay.visibility = View.VISIBLE
                viewBinding.ivMessage.visibility = View.GONE
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.progress.visibility = View.VISIBLE
                viewBinding.title.text = favoriteItem.lesson?.title
                viewBinding.subtitle.text = viewBinding.root.context.getString(
                    R.string.favorite_item_course,
                    favoriteItem.course?.name
                )
                viewBinding.description.text = favoriteItem.lesson?.description
                // Progress falls back to 0 when the lesson or its progress is missing. For
                // example, progress 40 sets the bar to 40 and passes 40 into the percentage
                // string.
                viewBinding.progressBar.progress = favoriteItem.lesson?.progress ?: 0
                viewBinding.progress.text = viewBinding.root.context.getString(
                    R.string.percentage,
                    favoriteItem.lesson?.progress ?: 0
                )
            }
            else -> {
                // The notification branch loads its thumbnail from the deeplink field.
                Glide.with(viewBinding.root.context).load(favoriteItem.notificationModel?.deeplink)
                    .into(viewBinding.thumbnail)
                // Each branch sets the play, message and progress visibility, since a recycled
                // view can hold state from a different favorite type.
                viewBinding.ivMessage.visibility = View.VISIBLE
                viewBinding.ivPlay.visibility = View.GONE
                viewBinding.title.text = favoriteItem.notificationModel?.title
                // The default date instance formats only the date, with no time, in the default
                // locale and style.
                val dateFormat = SimpleDateFormat.getDateInstance()
                // Date takes the timestamp as epoch milliseconds. The !! throws
                // NullPointerException when the notification or its timestamp is null, unlike the
                // null-safe lesson branch.
                val date = dateFormat.format(Date(favoriteItem.notificationModel?.timestamp!!))
                viewBinding.subtitle.text =
                    viewBinding.root.context.getString(R.string.favorite_item_sent, date)
                viewBinding.description.text = favoriteItem.notificationModel!!.description
                // These hide the progress views that type 1 shows.
                viewBinding.progressBar.visibility = View.GONE
                viewBinding.progress.visibility = View.GONE
            }
        }
    }

    override fun initializeViewBinding(view: View): V2FavoriteItemViewBinding {
        return V2FavoriteItemViewBinding.bind(view)
    }

    /**
     * By Groupie's default this layout id also serves as the item's view type.
     */
    override fun getLayout(): Int {
        return R.layout.v2_favorite_item_view
    }
}
