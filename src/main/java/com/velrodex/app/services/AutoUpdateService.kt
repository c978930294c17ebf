package com.velrodex.app.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import javax.inject.Inject

/**
 * Background refresh of the user's app-version record (users/{uid}/AppInfo) through the
 * repository; it stops itself after each request.
 */
class AutoUpdateService : Service() {

    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    override fun onCreate() {
        super.onCreate()
        // Injected in onCreate, which runs before onStartCommand reads the lateinit field.
        Injector.get().inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        fireBaseRepository.updateUserAppVersion()
        // stopSelf(startId) leaves the service running if a newer start has arrived since.
        stopSelf(startId)
        // If the process is killed, the system does not restart the service for this start.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
