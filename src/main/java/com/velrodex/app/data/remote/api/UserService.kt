/*
 * Declares Retrofit endpoints for user tag changes. Each is a POST that sends the given model as
 * the request body and returns a Single emitting ApiResponseModel.
 */
package com.velrodex.app.data.remote.api

import com.velrodex.app.data.model.request.AddRequiredTagsRequestModel
import com.velrodex.app.data.model.request.MigrateUserTagsRequestModel
import com.velrodex.app.data.model.request.UpdateUserTagsRequestModel
import com.velrodex.app.data.model.response.ApiResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {
    @POST("crm/active_campaign/contact/tag")
    fun addRequiredTag(
        @Body addRequiredTagsRequestModel: AddRequiredTagsRequestModel
    ): Single<ApiResponseModel>

    /**
     * Unlike the other two calls, this one also sends vAppId as a URL query parameter.
     */
    @POST("auth/migrateTags")
    fun migrateTags(
        @Query("vAppId") vAppId: String,
        @Body migrateUserTagsRequestModel: MigrateUserTagsRequestModel
    ): Single<ApiResponseModel>

    @POST("user/tags")
    fun updateUserTags(
        @Body updateUserTagsRequestModel: UpdateUserTagsRequestModel
    ): Single<ApiResponseModel>
}
