/*
 * Marker actor type for the course list screen, adding no callbacks beyond BaseViewActor.
 */
package com.velrodex.app.module.home.bottom_fragments.my_courses_list

import com.velrodex.app.module.base.BaseViewActor

interface MyCourseListViewActor : BaseViewActor
