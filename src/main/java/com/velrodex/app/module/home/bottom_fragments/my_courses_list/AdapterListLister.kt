package com.velrodex.app.module.home.bottom_fragments.my_courses_list

import com.velrodex.app.data.model.response.CourseModel

/**
 * Row events of CourseAdapter.
 */
interface AdapterListLister {
    /**
     * position is the tapped adapter row; mListResponse is the course shown in that row.
     */
    fun onClickItem(courseId: String, position: Int, mListResponse: CourseModel)

    /** A search that matched nothing. */
    fun onResultEmpty(index: Int)
}
