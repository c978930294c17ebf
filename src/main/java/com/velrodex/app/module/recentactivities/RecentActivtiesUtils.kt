/*
 * Switch the activities screen between its empty state and its list. showEmpty shows the empty
 * view and hides the search view and list, and hideEmpty does the reverse. Both need the
 * fragment's view to exist and to contain all three ids.
 */
package com.velrodex.app.module.recentactivities

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R

fun Fragment.showEmpty() {
    requireView().findViewById<View>(R.id.empty_activities).visibility = View.VISIBLE
    requireView().findViewById<SearchView>(R.id.searchViewActivities).visibility = View.GONE
    requireView().findViewById<RecyclerView>(R.id.recycleViewRecentActivities).visibility =
        View.GONE
}

fun Fragment.hideEmpty() {
    requireView().findViewById<View>(R.id.empty_activities).visibility = View.GONE
    requireView().findViewById<SearchView>(R.id.searchViewActivities).visibility = View.VISIBLE
    requireView().findViewById<RecyclerView>(R.id.recycleViewRecentActivities).visibility =
        View.VISIBLE
}
