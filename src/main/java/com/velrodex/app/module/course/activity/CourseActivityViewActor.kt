package com.velrodex.app.module.course.activity

import com.velrodex.app.module.base.BaseViewActor

/**
 * The course activity's view contract, adding nothing to BaseViewActor.
 */
interface CourseActivityViewActor : BaseViewActor{

}
