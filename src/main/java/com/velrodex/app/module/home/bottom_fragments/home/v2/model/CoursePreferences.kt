package com.velrodex.app.module.home.bottom_fragments.home.v2.model

/**
 * CoursePreferences
 *
 * A course id with its progress percentage.
 */
data class CoursePreferences(
    val id: String,
    val progressPct: Int
)
