/*
 * Declares the view actor for the course detail screen, adding nothing to CommonViewActor.
 */
package com.velrodex.app.module.course_detail

import com.velrodex.app.module.base.CommonViewActor

interface CourseDetailViewActor : CommonViewActor {

}
