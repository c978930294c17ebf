package com.velrodex.app.module.page.fragment

import com.velrodex.app.data.model.response.MenuList

/**
 * CourseListMenuAdapter row taps; actionIntent names the action (for example "start_article").
 */
interface CourseListItemAdapterListLister {
    /**
     * mMenu is the tapped row's entry; actionIntent selects which screen handles it.
     */
    fun onClickItem(actionIntent: String, mMenu: MenuList)
}
