/*
 * Per-user lesson progress record; each field nullable, defaulting to empty or zero.
 */
package com.velrodex.app.data.model.response

data class LessonsPref(
    var id: String? = "",
    var lastUpdatedAt: Long? = 0,
    var lessonElapsedTime: Long? = 0,
    var percentage: Int? = 0,
    var userId: String? = ""
)
