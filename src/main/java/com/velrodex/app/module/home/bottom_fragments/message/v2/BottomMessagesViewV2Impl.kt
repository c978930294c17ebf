/*
 * Displays a list of notifications in a vertical RecyclerView backed by a Groupie adapter,
 * alongside an empty-screen view and a loading indicator that callers toggle separately.
 * setMessages keeps only active notifications and wraps each in a BottomMessageGroupieItem. Each
 * item's callbacks read the view's listener fields when tapped, so listeners may be set before or
 * after messages arrive. setSwipeController adds swipe handling and its drawing to the same list.
 */
package com.velrodex.app.module.home.bottom_fragments.message.v2

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.databinding.V2BottomMessagesViewBinding
import com.velrodex.app.module.home.bottom_fragments.message.v2.item.BottomMessageGroupieItem
import com.velrodex.app.util.swipecontrollers.SwipeController
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BottomMessagesViewV2Impl(
    inflater: LayoutInflater,
    container: ViewGroup?
) : BottomMessagesViewV2 {

    private val binding: V2BottomMessagesViewBinding =
        V2BottomMessagesViewBinding.inflate(inflater, container, false)
    /**
     * This relies on binding being declared above it, because context reads binding.root; if the
     * order were swapped, binding would still be uninitialized here.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * These stay null until a setter runs; a tap before then does nothing.
     */
    private var onItemClickListener: ((NotificationItem) -> Unit)? = null
    private var onLongClickListener: ((NotificationItem) -> Unit)? = null
    private var onStarClickListener: ((NotificationItem) -> Unit)? = null
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    init {
        binding.rvMessages.layoutManager = layoutManager
        binding.rvMessages.adapter = adapter
    }

    override val rootView: View get() = binding.root

    override val context: Context get() = rootView.context

    override fun setMessages(messages: List<NotificationItem>) {
        // Inactive notifications are dropped, so three messages with one inactive give two rows.
        val items = messages
            .filter { it.active }
            .map { notificationItem ->
                BottomMessageGroupieItem(
                    notificationItem,
                    onItemClickListener = {
                        onItemClickListener?.invoke(notificationItem)
                    },
                    onLongClickListener = {
                        onLongClickListener?.invoke(notificationItem)
                    },
                    onStarClickListener = {
                        onStarClickListener?.invoke(notificationItem)
                    }
                )
            }

        // Groupie diffs the new list against the shown one and replaces the adapter's whole
        // contents.
        adapter.update(items)
    }

    override fun setOnMessageClickListener(listener: (notificationItem: NotificationItem) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun setOnLongClickListener(listener: (notificationItem: NotificationItem) -> Unit) {
        this.onLongClickListener = listener
    }

    override fun setOnStarClickListener(listener: (notificationItem: NotificationItem) -> Unit) {
        this.onStarClickListener = listener
    }

    /**
     * Each call adds another ItemTouchHelper and decoration on top of any added before.
     */
    override fun setSwipeController(controller: SwipeController) {
        ItemTouchHelper(controller).attachToRecyclerView(binding.rvMessages)
        binding.rvMessages.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                // ItemDecoration.onDraw runs before the rows are drawn, so whatever the controller
                // paints appears behind them on every frame.
                controller.onDraw(canvas)
            }
        })
    }

    /**
     * GONE rather than INVISIBLE frees the layout space; the three visibility setters are
     * independent, so the caller decides which combination shows.
     */
    override fun setEmptyScreenVisibility(visible: Boolean) {
        binding.emptyScreen.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessagesVisibility(visible: Boolean) {
        binding.rvMessages.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        binding.loading.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
