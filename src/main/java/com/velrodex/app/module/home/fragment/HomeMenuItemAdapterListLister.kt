package com.velrodex.app.module.home.fragment

/**
 * HomeMenuAdapter row clicks; action is "startCourseList" or "startPrivateContent".
 */
interface HomeMenuItemAdapterListLister {
    /**
     * action is a raw string, so the adapter's and the receiver's spellings must match exactly.
     */
    fun onClickItem(action: String)
}
