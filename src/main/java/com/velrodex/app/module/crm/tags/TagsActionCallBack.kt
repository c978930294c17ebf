package com.velrodex.app.module.crm.tags

/**
 * Choices of the tag options sheet (showTagsAction).
 */
interface TagsActionCallBack {
    /**
     * Neither call carries the tag, so implementers capture it themselves, as
     * CourseManageTagFragment does.
     */
    fun onEditTag()

    fun onDeleteTag()
}
