package com.velrodex.app.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Tab

/**
 * Base for a fragment of tabs (R.id.tabLayout over the pager R.id.viewPager); subclasses build
 * their tabs in initTabs and hand them to setViewPager.
 */
abstract class BaseTabLayoutFragment<T : ViewDataBinding, V : BaseViewModel<*>> : BaseFragment<T, V>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding and view model are already bound.
        initTabs()
    }

    abstract fun initTabs()

    fun setViewPager(toolbarTitle: String, tabsList: List<Tab>) {
        // Needs the view, so call only between onViewCreated and onDestroyView.
        val pager = requireView().findViewById<ViewPager>(R.id.viewPager)
        // childFragmentManager makes the tab fragments children of this fragment.
        pager.adapter = BaseCourseTabsAdapter(childFragmentManager, tabsList)
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
    }
}
