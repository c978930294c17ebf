package com.velrodex.app.data.model.response.v2.user.course

import com.velrodex.app.module.home.bottom_fragments.home.v2.model.CoursePreferences

/**
 * Converting the Long with toInt keeps only the low 32 bits, so values beyond the Int range wrap.
 */
fun CoursePreferencesEntity.toCoursePreferences(): CoursePreferences {
    return CoursePreferences(
        id = courseId,
        progressPct = percentage.toInt()
    )
}

// The percentage of unknown type is not parsed; it maps to 0.
fun CoursePreferencesEntityBadPercentage.toCoursePreferences(): CoursePreferences {
    // Whatever percentage holds, the result always carries 0; only courseId is kept.
    return CoursePreferences(
        id = this.courseId,
        progressPct = 0
    )
}
