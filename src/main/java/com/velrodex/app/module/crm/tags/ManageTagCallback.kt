package com.velrodex.app.module.crm.tags

import com.velrodex.app.data.model.response.TagModel

/**
 * All three tag callbacks default to no-ops, so implementers override only what they use.
 */
interface ManageTagCallback {
    fun onTagClick(tagModel: TagModel){
        //Not in use
    }
    fun onTagLongClick(tagModel: TagModel){
        //Not in use
    }
    fun assignTagClick(tagModel: TagModel){
        //Not in use
    }
}
