/*
 * Builds the home screen view from one inflated binding: a toolbar with title and back button, a
 * banner image loaded with Glide, a vertical swipe-to-refresh list of menu rows, and an
 * empty-state group. The refresh and row-click callbacks live in nullable fields that are read
 * only when an event fires, so callers may register them before or after content is set.
 */
package com.velrodex.app.module.home.bottom_fragments.home.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.velrodex.app.databinding.V2BottomHomeViewBinding
import com.velrodex.app.module.home.bottom_fragments.home.v2.item.MenuGroupieItem
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BottomHomeViewV2Impl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    private val bgColor: String,
    private val progressColor: String
) :
    BottomHomeViewV2 {
    private val bindings = V2BottomHomeViewBinding.inflate(inflater, container, false)

    /**
     * The context getter reads bindings.root, so bindings must stay declared above this field or
     * construction would read an uninitialised property.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var onRefreshListener: (() -> Unit)? = null
    private var onMenuItemClickListener: ((MenuItem) -> Unit)? = null

    init {
        bindings.recyclerView.layoutManager = layoutManager
        bindings.recyclerView.adapter = adapter
        // The lambda reads onRefreshListener when a swipe happens, not now, so a listener set
        // later still receives the event; with none set, the swipe does nothing.
        bindings.swipeRefreshLayout.setOnRefreshListener { onRefreshListener?.invoke() }
    }

    override val rootView: View get() = bindings.root

    override val context: Context get() = rootView.context

    override fun setToolbarVisibility(visible: Boolean) {
        bindings.toolbar.visibility = if (visible) VISIBLE else View.GONE
    }

    override fun setToolbarColor(color: Int) {
        bindings.toolbar.setBackgroundColor(color)
    }

    override fun setTitle(title: String) {
        bindings.titleText.text = title
    }

    override fun setBackButtonVisibility(visible: Boolean) {
        bindings.backButton.visibility = if (visible) VISIBLE else View.GONE
    }

    override fun setOnBackButtonClickListener(listener: () -> Unit) {
        // Each call replaces the previous click listener on the back button.
        bindings.backButton.setOnClickListener { listener() }
    }

    override fun setBannerImage(url: String) {
        Glide.with(context)
            .load(url)
            .into(bindings.imageBanner)
    }

    override fun setBannerVisibility(visible: Boolean) {
        bindings.imageBanner.visibility = if (visible) VISIBLE else View.GONE
    }

    /**
     * Each call rebuilds every row and passes the colour strings down unchanged.
     */
    override fun setMenuItems(menuItems: List<MenuItem>) {
        val items = menuItems.map { menuItem ->
            MenuGroupieItem(menuItem, bgColor, progressColor) {
                // The stored listener is looked up on each click, so setOnMenuItemClickListener
                // may be called after setMenuItems and still apply to existing rows.
                onMenuItemClickListener?.invoke(
                    menuItem
                )
            }
        }
        // update diffs the new rows against the current ones using the items' isSameAs and
        // hasSameContentAs, so rows whose id and data are unchanged are not rebound.
        adapter.update(items)
    }

    override fun setOnMenuItemClickListener(listener: (MenuItem) -> Unit) {
        onMenuItemClickListener = listener
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        // There is no separate progress bar; loading is shown with the swipe-refresh spinner, and
        // hiding it also ends a refresh the user started.
        bindings.swipeRefreshLayout.isRefreshing = visible
    }

    override fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    override fun setEmptyStateVisibility(visible: Boolean) {
        bindings.emptyStateGroup.visibility = if (visible) VISIBLE else View.GONE
    }


}
