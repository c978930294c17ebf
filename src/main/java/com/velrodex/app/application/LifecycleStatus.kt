/*
 * Decides whether the app is in the background from Activity start and stop callbacks alone; it
 * sees them only once registered, which Velrodex.onCreate does with the injected instance.
 */
package com.velrodex.app.application

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started activities; with none started the app is in the background.
 */
class LifecycleStatus : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    /**
     * Example: A starts (1), B starts (2), A stops (1) still counts as foreground; only B stopping
     * too brings the count back to 0.
     */
    fun isOnBackground(): Boolean = startedActivities == 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
