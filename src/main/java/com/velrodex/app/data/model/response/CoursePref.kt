/*
 * Pairs a course id with an integer percentage; both are nullable but default non-null.
 */
package com.velrodex.app.data.model.response

data class CoursePref(
    var courseId: String? = "",
    var percentage: Int? = 0)
