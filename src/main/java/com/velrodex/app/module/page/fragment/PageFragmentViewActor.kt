/*
 * Navigation callbacks of the page fragment: open a course by id and icon, an article from its
 * menu entry, or the lessons.
 */
package com.velrodex.app.module.page.fragment

import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.module.base.BaseViewActor

interface PageFragmentViewActor : BaseViewActor {
    fun moveToCourse(courseId: String, courseIcon: String)
    fun moveToArtical(menu: MenuList)
    fun moveToLessons()
}
