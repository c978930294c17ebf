/*
 * Supplies the course pager with one page per Tab entry, returning each entry's prebuilt fragment
 * and its name as the title only when isShowTabName is set.
 */
package com.velrodex.app.module.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velrodex.app.data.model.custom.Tab

class BaseCourseTabsAdapter(
    private val fm: FragmentManager,
    private val tabsList: List<Tab>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return tabsList[position].fragment
    }

    override fun getCount(): Int {
        return tabsList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A hidden name yields an empty title, so the tab is created without text.
        return if (tabsList[position].isShowTabName) tabsList[position].tabName else ""
    }

}
