/*
 * Builds one shared Retrofit client for APICallMethods and gives it out through a lazily created
 * singleton. Creating it sets up OkHttp with logging and timeouts, then Retrofit with the RxJava2
 * adapter and Gson converter. All callers reaching it through instance share one base URL and one
 * connection setup.
 */
package com.velrodex.app.data.remote.aws

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The private constructor makes the companion's instance getter the only way to build one.
 */
class APIHandler private constructor(baseUrl: String) {

    val handler: APICallMethods


    init {

        val interceptor = HttpLoggingInterceptor()
        // NONE keeps request and response bodies, and any personal data they carry, out of the log.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // Keep the push server key out of the request logs
        interceptor.redactHeader("Authorization")

        // Reads may wait up to 100 seconds, but opening a connection gives up after 25.
        val okHttpclient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(100L, TimeUnit.SECONDS)
            .connectTimeout(25L, TimeUnit.SECONDS)
            .build()

        // Without the RxJava2 adapter, the Single and Completable return types in APICallMethods
        // could not be created.
        val retrofit = Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .client(okHttpclient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        handler = retrofit.create(APICallMethods::class.java)
    }

    companion object {

        private var _instance: APIHandler? = null

        val instance: APIHandler
            get() {

                // This check lets calls after the first return without taking the lock.
                if (_instance == null) {
                    synchronized(APIHandler::class.java) {

                        // This second check stops a thread that waited on the lock from building
                        // another client after one was already made.
                        if (_instance == null) {

                            _instance = APIHandler("https://api.portal.example/")
                        }
                    }

                }

                return _instance!!
            }
    }

}
