/*
 * Wires the network stack: one OkHttpClient feeds two Retrofits that differ only in base URL, and
 * each service interface is created from one of them, the qualifier deciding which. Unqualified
 * services use the first Retrofit, except the unqualified UserService, which uses the second.
 */
package com.velrodex.app.dagger.module

import android.content.Context

import com.google.gson.Gson
import com.velrodex.app.R
import com.velrodex.app.data.remote.api.ActivityService
import com.velrodex.app.data.remote.api.AuthenticationService
import com.velrodex.app.data.remote.api.UserService
import com.velrodex.app.data.remote.aws.APICallMethods

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * REST clients. Two Retrofits share one OkHttpClient and Gson; their base URLs are the settings
 * R.string.api_base_url and R.string.api_base_url_2 (system properties api.base_url / api.base_url_2 override them).
 */
@Module
class ApiModule {

    /**
     * A plain builder sets no interceptors or timeouts, so OkHttp's defaults apply to both
     * Retrofits.
     */
    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * A set system property wins over the string resource; either value must end its path with a
     * slash or Retrofit.Builder.baseUrl throws.
     */
    @Provides
    @Singleton
    fun provideRetrofit(context: Context, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(System.getProperty("api.base_url") ?: context.getString(R.string.api_base_url), gson, okHttpClient)

    /**
     * The Named qualifier keeps this second Retrofit apart from the unqualified one of the same
     * type.
     */
    @Provides
    @Singleton
    @Named("retrofit_2")
    fun provideRetrofit2(context: Context, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        buildRetrofit(System.getProperty("api.base_url_2") ?: context.getString(R.string.api_base_url_2), gson, okHttpClient)

    /**
     * Gson converts bodies and the RxJava2 adapter lets service methods return Rx types; both
     * Retrofits are built identically apart from the URL.
     */
    private fun buildRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideActivityService(retrofit: Retrofit): ActivityService =
        retrofit.create(ActivityService::class.java)

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)

    @Provides
    @Singleton
    @Named("auth_service_2")
    fun provideAuthenticationService2(@Named("retrofit_2") retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)

    /**
     * Takes the second Retrofit, while the user_service_for_learnpro binding below takes the
     * first.
     */
    @Provides
    @Singleton
    fun provideUserService(@Named("retrofit_2") retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    @Named("user_service_for_learnpro")
    fun provideUserServiceForLearnPro(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    fun provideAPICallMethods(retrofit: Retrofit): APICallMethods =
        retrofit.create(APICallMethods::class.java)
}
