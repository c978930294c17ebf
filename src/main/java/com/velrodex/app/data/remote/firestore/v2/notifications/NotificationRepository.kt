/*
 * Contract for notification data, keyed by app id and mostly by user id. The user's notification
 * list, status object and favorite ids arrive as Observables that may emit repeatedly. Four flag
 * setters report only completion or error through Completable, and one notification is fetched
 * once as a Single.
 */
package com.velrodex.app.data.remote.firestore.v2.notifications

import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.data.model.response.UserNotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationRepository {
    fun getNotifications(vAppId: String, userId: String): Observable<List<NotificationItem>>
    fun getUserNotificationStatus(vAppId: String, userId: String): Observable<UserNotificationStatus>
    fun getFavoriteNotifications(vAppId: String, userId: String): Observable<List<String>>
    fun updateNotificationActiveStatus(vAppId: String, userId: String, notificationId: String, isActive: Boolean): Completable
    fun updateNotificationReadStatus(vAppId: String, userId: String, notificationId: String, isRead: Boolean): Completable
    fun updateNotificationStarredStatus(vAppId: String, userId: String, notificationId: String, isStarred: Boolean): Completable
    fun updateNotificationFavoriteStatus(vAppId: String, userId: String, notificationId: String, isFavorite: Boolean): Completable
    /**
     * Takes no user id, only the app and notification ids.
     */
    fun getNotification(vAppId: String, notificationId: String): Single<NotificationItem>
}
