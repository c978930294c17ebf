/*
 * Like CoursePreferencesEntity, but percentage may hold a value of any type.
 */
package com.velrodex.app.data.model.response.v2.user.course

/**
 * Its mapper ignores percentage and always reports progress as 0.
 */
data class CoursePreferencesEntityBadPercentage(
    val courseId: String = "",
    val percentage: Any = 0
)
