/*
 * Combines the base view actor with the course tag callbacks and adds close and tag-action hooks,
 * both with empty default bodies.
 */
package com.velrodex.app.module.crm.tags.courses

import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.module.base.BaseViewActor
import com.velrodex.app.module.crm.tags.CourseTagCallback

interface CourseTagViewActor: BaseViewActor,CourseTagCallback {
    fun closeThisFragment(){
        //Not in use
    }

    fun openTagActionsOption(data: TagModel){
        //Not in use
    }
}
