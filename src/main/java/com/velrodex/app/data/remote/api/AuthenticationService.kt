/*
 * Retrofit auth endpoints, each resolved against the client's base URL and returning a Single that
 * emits the decoded response once; as with any Retrofit Rx call, nothing is sent until
 * subscription.
 */
package com.velrodex.app.data.remote.api

import com.velrodex.app.data.model.response.ApiResponseModel
import com.velrodex.app.data.remote.api.model.request.CreateUserBody
import com.velrodex.app.data.remote.api.model.request.MigrateLoginBody
import com.velrodex.app.data.remote.api.model.request.ResendLastPasscodeBody
import com.velrodex.app.data.remote.api.model.request.StorePassCodeBody
import com.velrodex.app.data.remote.api.model.response.CreateUserResponse
import com.velrodex.app.data.remote.api.model.response.MigrateLoginResponse
import com.velrodex.app.data.remote.api.model.response.ResendLastPasscodeResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationService {
    @POST("auth/createUser")
    fun createUser(@Body createUserBody: CreateUserBody): Single<CreateUserResponse>

    @POST("auth/resendLastPasscode")
    fun resendLastPasscode(@Body resendLastPasscodeBody: ResendLastPasscodeBody): Single<ResendLastPasscodeResponse>

    /**
     * vAppId travels as a query parameter beside the JSON body, giving a request like
     * auth/migrateLogin?vAppId=abc; storePasscode does the same, while the first two endpoints
     * send only a body.
     */
    @POST("auth/migrateLogin")
    fun migrateLogin(
        @Query("vAppId") vAppId: String,
        @Body migrateLoginBody: MigrateLoginBody
    ): Single<MigrateLoginResponse>

    @POST("auth/storePasscode")
    fun storePasscode(
        @Query("vAppId") vAppId: String,
        @Body storePassCodeBody: StorePassCodeBody
    ): Single<ApiResponseModel>
}
