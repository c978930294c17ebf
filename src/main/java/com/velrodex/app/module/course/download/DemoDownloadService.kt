package com.velrodex.app.module.course.download

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.velrodex.app.application.Velrodex

/**
 * Runs the app's DownloadManager; downloads are always sent with foreground = false, so the
 * service never posts a foreground notification.
 */
class DemoDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {

    /**
     * Expects the application to be Velrodex; any other Application class throws
     * ClassCastException.
     */
    override fun getDownloadManager(): DownloadManager = (application as Velrodex).downloadManager

    /**
     * No Scheduler, so the system does not restart the service when download requirements are met
     * again.
     */
    override fun getScheduler(): Scheduler? = null

    /**
     * Never called while there is no foreground notification id; reaching it means that setup
     * changed.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        throw IllegalStateException("DemoDownloadService does not run in the foreground")
}
