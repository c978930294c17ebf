/*
 * Pairs a course id with a Long percentage, both defaulting to empty or zero.
 */
package com.velrodex.app.data.model.response.v2.user.course

/**
 * The mapper narrows percentage to Int with toInt(), which drops high bits outside Int range.
 */
data class CoursePreferencesEntity(
    val courseId: String = "",
    val percentage: Long = 0
)
