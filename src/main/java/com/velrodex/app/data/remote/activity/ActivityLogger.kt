/*
 * Posts an activity record to the server without blocking the caller. The two shorter log
 * overloads fill in missing values from PrefManager: first the user id, then the selected vApp id.
 * They then reach the full overload, which builds an ActivityBody and subscribes on the io
 * scheduler.
 */
package com.velrodex.app.data.remote.activity

import android.content.Context
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.api.ActivityService
import com.velrodex.app.data.remote.api.model.request.ActivityBody
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ActivityLogger @Inject constructor(
    private val activityService: ActivityService,
    private val prefManager: PrefManager,
    private val schedulerProvider: SchedulerProvider,
    private val leakingDisposable: CompositeDisposable,
    private val context: Context
) {
    /**
     * Needs a stored current user with a non-null id; otherwise the !! throws before any request
     * is made.
     */
    fun log(activity: Activity, params: Map<String, String> = emptyMap()) {
        log(activity, requireUserId(), params)
    }

    /**
     * The vApp id is read from PrefManager's current selection at call time.
     */
    fun log(activity: Activity, userId: String, params: Map<String, String> = emptyMap()) {
        log(activity, userId, requireVAppId(), params)
    }

    fun log(
        activity: Activity,
        userId: String,
        vAppId: String,
        params: Map<String, String> = emptyMap()
    ) {
        // The endpoint path comes from a string resource, and the activity's name becomes the
        // body's type field.
        Velrodex.apiCallMethods
            .createActivity(
                context.getString(R.string.api_create_activity),
                ActivityBody(userId, vAppId, activity.name, params)
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {}
            )
            .addTo(leakingDisposable)
    }

    private fun requireUserId(): String = prefManager.currentUserData!!.id!!

    private fun requireVAppId(): String = prefManager.selectedVappId
}
