/*
 * Records one favorite's ids and timestamp; only id can be reassigned, and favoriteType defaults
 * to 1.
 */
package com.velrodex.app.data.model.response

class FavoriteModel(
    val courseId: String? = "",
    val topicId: String? = "",
    val lessonId: String? = "",
    val messageId: String? = "",
    var id: String ="",
    val timestamp: Long = 0,
    val favoriteType: Int = 1
)
