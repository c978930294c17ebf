/*
 * Base fragment for screens whose layout has a TabLayout with id tabLayoutCourse and a
 * NonSwipeableViewPager with id viewPagerCourse. Once the view exists, onViewCreated calls the
 * abstract initTabs, where a subclass builds its Tab list and passes it to setViewPager.
 * setViewPager attaches a BaseCourseTabsAdapter, links the tab strip to the pager, opens the
 * second page and styles the selected tab with bold, 18sp text. A listener then moves the bold
 * styling as the selection changes.
 */
package com.velrodex.app.module.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Tab
import com.velrodex.app.util.NonSwipeableViewPager

abstract class BaseCourseTabLayoutFragment<T : ViewDataBinding, V : BaseViewModel<*>> :
    BaseFragment<T, V>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so view is set and the view!! lookups in setViewPager
        // succeed.
        init()
    }

    private fun init() {
        initTabs()
    }

    abstract fun initTabs()

    fun setViewPager(toolbarTitle: String, tabsList: List<Tab>) {
        // The child fragment manager keeps the page fragments scoped to this fragment.
        val adapter = BaseCourseTabsAdapter(childFragmentManager, tabsList)

        // More than three tabs, for example four, makes the strip scrollable; three or fewer keep
        // the mode set in the layout.
        if (3 < tabsList.size) {
            view!!.findViewById<TabLayout>(R.id.tabLayoutCourse).tabMode =
                TabLayout.MODE_SCROLLABLE
        }

        // Keeps one page on each side of the current one alive.
        view!!.findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse).offscreenPageLimit =
            1

        view!!.findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse).adapter = adapter
        // Opens position 1, the second tab; ViewPager clamps the index, so a one-tab list opens
        // position 0. The list must not be empty, because tabCoSyllabus!! below needs a tab at the
        // current item.
        view!!.findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse).setCurrentItem(
            1, true
        )
        // Builds the tabs from the adapter's page titles; it runs after setCurrentItem, so the
        // selected tab matches the page shown.
        view!!.findViewById<TabLayout>(R.id.tabLayoutCourse)
            .setupWithViewPager(view!!.findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse))
        // Initially highlight the tab of the current page: bold text and larger size
        val tabCoSyllabus = view!!.findViewById<TabLayout>(R.id.tabLayoutCourse)
            .getTabAt(view!!.findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse).currentItem)
        // Reaches the tab's view through TabLayout's internal hierarchy: child 0 is the strip, and
        // its child at the tab's position is that tab's view. The statement after the loop also
        // assumes child 1 of that view is its TextView and sets it to 18sp.
        val vgTab = (view!!.findViewById<TabLayout>(R.id.tabLayoutCourse).getChildAt(0)
                as ViewGroup).getChildAt(tabCoSyllabus!!.position) as ViewGroup
        val tabChildCount = vgTab.childCount
        for (j in 0 until tabChildCount) {
            val tabViewChild: View = vgTab.getChildAt(j)
            if (tabViewChild is TextView) {
                tabViewChild.setTypeface(null, Typeface.BOLD)
            }
        }

        ((((view!!.findViewById<TabLayout>(R.id.tabLayoutCourse).getChildAt(0) as LinearLayout)
            .getChildAt(tabCoSyllabus.position) as LinearLayout)
            .getChildAt(1) as TextView)).textSize = 18F

        // Listener that keeps the styling in step: selection sets bold and 18sp; unselection
        // restores only the normal typeface, so the text size is left as it was.
        view!!.findViewById<TabLayout>(R.id.tabLayoutCourse).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The callbacks assume a non-null tab and use its position as the index into the
                // strip.
                val vgTab = (view!!.findViewById<TabLayout>(R.id.tabLayoutCourse)
                    .getChildAt(0) as ViewGroup).getChildAt(tab!!.position) as ViewGroup
                val tabChildCount = vgTab.childCount
                for (j in 0 until tabChildCount) {
                    val tabViewChild: View = vgTab.getChildAt(j)
                    if (tabViewChild is TextView) {
                        tabViewChild.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val vgTab = (view!!.findViewById<TabLayout>(R.id.tabLayoutCourse)
                    .getChildAt(0) as ViewGroup).getChildAt(tab!!.position) as ViewGroup
                val tabChildCount = vgTab.childCount
                for (j in 0 until tabChildCount) {
                    val tabViewChild: View = vgTab.getChildAt(j)
                    if (tabViewChild is TextView) {
                        tabViewChild.setTypeface(null, Typeface.BOLD)
                    }
                }

                ((((view!!.findViewById<TabLayout>(R.id.tabLayoutCourse).getChildAt(0) as LinearLayout)
                    .getChildAt(tab.position) as LinearLayout)
                    .getChildAt(1) as TextView)).textSize = 18F
            }
        })

    }

    private fun changeTabsFont(tabLayout: TabLayout) {
        val vg: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
        val tabsCount: Int = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
            val tabChildCount: Int = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild: View = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {

                }
            }
        }
    }
}
