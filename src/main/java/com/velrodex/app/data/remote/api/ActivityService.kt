/*
 * Retrofit call that posts an ActivityBody to a full URL given per call; the Completable reports
 * only success or error.
 */
package com.velrodex.app.data.remote.api

import com.velrodex.app.data.remote.api.model.request.ActivityBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ActivityService {
    @POST
    fun createActivity(@Url url: String, @Body activityBody: ActivityBody): Completable
}
