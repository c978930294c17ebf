/*
 * Adds one call over BaseViewActor: open the notification listing screen.
 */
package com.velrodex.app.module.recentactivities

import com.velrodex.app.module.base.BaseViewActor

interface RecentActivitiesViewActor : BaseViewActor {
    fun navigateToNotificationListingScreen()
}
