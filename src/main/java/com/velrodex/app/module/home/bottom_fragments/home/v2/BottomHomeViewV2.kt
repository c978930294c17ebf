/*
 * Defines the surface the home fragment drives: setters for menu items, toolbar, banner, progress
 * and empty state, plus listeners for back, item taps and refresh. The fragment returns rootView
 * as its own view.
 */
package com.velrodex.app.module.home.bottom_fragments.home.v2

import android.content.Context
import android.view.View

import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem

interface BottomHomeViewV2 {

    val rootView: View

    /**
     * Derived from rootView, so it is only usable once an implementation has created that view.
     */
    val context: Context
        get() = rootView.context

    fun setMenuItems(menuItems: List<MenuItem>)

    fun setTitle(title: String)

    fun setToolbarVisibility(visible: Boolean)

    fun setToolbarColor(color:Int)

    fun setProgressBarVisibility(visible: Boolean)

    fun setEmptyStateVisibility(visible: Boolean)

    fun setBackButtonVisibility(visible: Boolean)

    fun setBannerVisibility(visible: Boolean)

    fun setBannerImage(url: String)

    fun setOnBackButtonClickListener(listener: () -> Unit)

    fun setOnMenuItemClickListener(listener: (MenuItem) -> Unit)

    fun setOnRefreshListener(listener: () -> Unit)
}
