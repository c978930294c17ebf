/*
 * Binds one notification to a row view: it sets the title, description and time, and picks colours
 * and icons from the read and starred flags. It also wires the row click, the long press and the
 * star tap to callbacks that take no arguments, which the owning list binds to the notification.
 */
package com.velrodex.app.module.home.bottom_fragments.message.v2.item

import android.view.View
import androidx.core.content.ContextCompat
import com.velrodex.app.R
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.databinding.V2BottomMessagesItemViewBinding
import com.xwray.groupie.viewbinding.BindableItem

class BottomMessageGroupieItem(
    private val notificationItem: NotificationItem,
    private val onItemClickListener: () -> Unit,
    private val onLongClickListener: () -> Unit,
    private val onStarClickListener: () -> Unit,
) : BindableItem<V2BottomMessagesItemViewBinding>() {

    /**
     * Rows are recycled, so every property and listener is set again on each bind, with both
     * branches of each flag covered.
     */
    override fun bind(viewBinding: V2BottomMessagesItemViewBinding, position: Int) {
        viewBinding.root.setOnClickListener {
            onItemClickListener.invoke()
        }
        viewBinding.root.setOnLongClickListener {
            onLongClickListener.invoke()
            // Returning true consumes the long press, so a plain click does not fire after it.
            return@setOnLongClickListener true
        }
        viewBinding.tvTitle.text = notificationItem.title
        // Read items use lightGray and unread items use black; the date below follows the same
        // rule.
        viewBinding.tvTitle.setTextColor(
            if (notificationItem.read) ContextCompat.getColor(
                viewBinding.root.context,
                R.color.lightGray
            ) else ContextCompat.getColor(viewBinding.root.context, R.color.black)
        )
        viewBinding.tvDescription.text = notificationItem.description
        viewBinding.tvDate.text = notificationItem.notificationTime
        viewBinding.tvDate.setTextColor(
            if (notificationItem.read) ContextCompat.getColor(
                viewBinding.root.context,
                R.color.lightGray
            ) else ContextCompat.getColor(
                viewBinding.root.context, R.color.black
            )
        )
        // The icon is set as the background, not the image source.
        viewBinding.ivProfile.background = if (notificationItem.read) {
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_information_circle_gray)
        } else {
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_information_circle)
        }
        // This check and the one for ivEmptyNotification are opposites, so exactly one of the two
        // icons is shown.
        viewBinding.ivProfile.visibility =
            if (!notificationItem.isEmptyNotification()) View.VISIBLE else View.GONE
        viewBinding.ivEmptyNotification.background = if (notificationItem.read) {
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.drawable_grey_circle)
        } else {
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.drawable_blue_circle)
        }
        viewBinding.ivEmptyNotification.visibility =
            if (!notificationItem.isEmptyNotification())  View.GONE else View.VISIBLE
        // Starred items show the yellow star; all others show the grey outline.
        viewBinding.ivStar.background = if (notificationItem.starred) {
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_star_yellow)
        } else {
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_outline_star_gray)
        }
        viewBinding.ivStar.setOnClickListener{
            onStarClickListener.invoke()
        }
    }

    override fun initializeViewBinding(view: View): V2BottomMessagesItemViewBinding {
        return V2BottomMessagesItemViewBinding.bind(view)
    }

    /**
     * Groupie inflates this layout and passes the view to initializeViewBinding, and bind then
     * receives the resulting binding.
     */
    override fun getLayout(): Int = R.layout.v2_bottom_messages_item_view
}
