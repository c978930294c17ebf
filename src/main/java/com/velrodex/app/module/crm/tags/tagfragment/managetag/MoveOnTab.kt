package com.velrodex.app.module.crm.tags.tagfragment.managetag

import com.velrodex.app.data.model.response.TagModel

/**
 * Lets the Manage tab hand a tag to the Create tab for editing (TagParentFragment).
 */
interface MoveOnTab {
    /**
     * Called with the tag chosen for editing.
     */
    fun changeTab(tagModel: TagModel)
}
