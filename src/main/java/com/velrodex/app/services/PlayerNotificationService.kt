package com.velrodex.app.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2

/**
 * Foreground playback notification of the lesson player and of article audio/video. Extras:
 * title, description, isArticle (which screen a tap on the notification brings back). The player
 * comes from setActivePlayer, set by the screen that owns it; stopping the service removes the
 * notification.
 */
class PlayerNotificationService : Service() {

    /**
     * Rebuilt on every start command; only the latest one is bound to a player.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        // Lets setActivePlayer reach the running service.
        instance = this
        // Notification channels exist only from API 26; IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val title = intent?.getStringExtra("title").orEmpty()
        val description = intent?.getStringExtra("description").orEmpty()
        // Without the isArticle extra a tap opens the lesson player.
        val screen = if (intent?.getBooleanExtra("isArticle", false) == true) ArticleActivityV2::class.java
        else PlayerActivityV2::class.java
        // The running screen is brought back as it is, so it needs none of its start extras.
        val contentIntent = PendingIntent.getActivity(
            this, 0, Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Detaches the previous start's manager, so only the one built below drives
        // NOTIFICATION_ID.
        playerNotificationManager?.setPlayer(null)
        // A started foreground service must post its notification at once, before the player
        // notification takes over the same id.
        startForeground(
            NOTIFICATION_ID,
            NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title).setContentText(description).setContentIntent(contentIntent).build()
        )
        playerNotificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
            .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): CharSequence = title

                override fun createCurrentContentIntent(player: Player): PendingIntent = contentIntent

                override fun getCurrentContentText(player: Player): CharSequence = description

                override fun getCurrentLargeIcon(
                    player: Player, callback: PlayerNotificationManager.BitmapCallback
                ): Bitmap? = null
            })
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    // Paused playback may be swiped away; playing keeps the service in front.
                    if (ongoing) startForeground(notificationId, notification) else stopForeground(false)
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    // stopSelf(startId) stops the service only if no later start command has
                    // arrived since this one.
                    stopSelf(startId)
                }
            })
            .build()
        // activePlayer may still be null here; setActivePlayer attaches the player when it
        // arrives.
        playerNotificationManager?.setPlayer(activePlayer)
        // After being killed the service is not recreated, since the player it shows belongs to a
        // screen.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager = null
        // Cleared only while it still points at this service.
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val NOTIFICATION_ID = 2101
        private const val CHANNEL_ID = "player_notification"
        /**
         * Kept in the companion so a player set before the service starts is picked up by
         * onStartCommand.
         */
        private var activePlayer: SimpleExoPlayer? = null
        private var instance: PlayerNotificationService? = null

        /** The player whose state and controls the notification shows (null when released). */
        fun setActivePlayer(player: SimpleExoPlayer?) {
            activePlayer = player
            // With no running service only activePlayer is stored.
            instance?.playerNotificationManager?.setPlayer(player)
        }
    }
}
