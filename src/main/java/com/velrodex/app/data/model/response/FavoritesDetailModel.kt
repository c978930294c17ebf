/*
 * Pairs a required FavoriteModel with an optional course, lesson and notification, each null by
 * default.
 */
package com.velrodex.app.data.model.response

class FavoritesDetailModel(
    val course: CourseModel? = null,
    val lesson: LessonsResponse? = null,
    val favoriteModel: FavoriteModel,
    val notificationModel: NotificationItem? = null
)
