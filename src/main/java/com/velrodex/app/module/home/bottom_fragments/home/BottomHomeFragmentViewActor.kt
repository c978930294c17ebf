/*
 * Declares the navigation and notification callbacks a home view must implement in addition to
 * CommonViewActor.
 */
package com.velrodex.app.module.home.bottom_fragments.home

import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.module.base.CommonViewActor

interface BottomHomeFragmentViewActor : CommonViewActor {
    fun moveToPage(menuList: MenuList)
    fun moveToCourselist()
    fun moveToCourse(menuList: MenuList)
    /**
     * Receives the owner's device token as a plain string.
     */
    fun notifyOwnerNow(ownerDeviceToken: String)
    fun movetoArtical(menu: MenuList)
}
