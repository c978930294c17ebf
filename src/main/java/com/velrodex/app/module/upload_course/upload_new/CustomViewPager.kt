package com.velrodex.app.module.upload_course.upload_new

import com.velrodex.app.util.NonSwipeableViewPager

/** The upload wizard's pager (R.id.viewPager of UploadLessonActivity): a pager without swiping. */
typealias CustomViewPager = NonSwipeableViewPager
