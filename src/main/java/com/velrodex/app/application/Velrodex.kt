/*
 * Application entry point: onCreate builds the Dagger graph, publishes it through Injector,
 * injects this object's four fields, copies the saved theme colour into the companion and
 * registers the activity counter. The ExoPlayer offline pieces are lazy and share one database
 * provider, cache and HTTP factory, so the download manager writes into the cache that playback
 * reads. The companion reads the stored instance and fails until onCreate has set it.
 */
package com.velrodex.app.application

import android.app.Application
import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.velrodex.app.dagger.Injector
import com.velrodex.app.dagger.component.DaggerAppComponent
import com.velrodex.app.dagger.module.ApiModule
import com.velrodex.app.dagger.module.AppModule
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.api.AuthenticationService
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.course.downloadv2.DownloadTracker
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named

class Velrodex : Application() {

    /**
     * Set by component.inject in onCreate; the JVM getter is renamed so it does not clash with the
     * explicit getFirebaseRepository below.
     */
    @Inject
    @get:JvmName("firebaseRepository")
    lateinit var firebaseRepository: FireBaseRepository

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var lifecycleStatus: LifecycleStatus

    /**
     * The qualifier goes on the field, where Dagger reads it for field injection, and selects the
     * AuthenticationService built on the second Retrofit.
     */
    @Inject
    @field:Named("auth_service_2")
    @get:JvmName("authenticationService")
    lateinit var authenticationService: AuthenticationService

    fun getFirebaseRepository(): FireBaseRepository = firebaseRepository

    fun getAuthenticationService(): AuthenticationService = authenticationService

    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider does this before onCreate on a device (then this returns that app);
        // Robolectric runs no manifest provider before the application.
        FirebaseApp.initializeApp(this)
        // Stored first so the companion accessors work; before this line they throw
        // UninitializedPropertyAccessException.
        app = this
        val component = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        Injector.init(component)
        // Injector is published before injection, and the lateinit fields read just below would
        // throw if this ran later.
        component.inject(this)
        appthemeColor = prefManager.themeColor
        registerActivityLifecycleCallbacks(lifecycleStatus)
    }

    // Offline downloads (ExoPlayer): one cache under the app's files, read through by playback.

    private val databaseProvider by lazy { StandaloneDatabaseProvider(this) }

    private val downloadCache by lazy {
        // Falls back to internal storage when external files are unavailable; NoOpCacheEvictor
        // never removes entries, so downloads stay until deleted.
        val downloadDirectory = File(getExternalFilesDir(null) ?: filesDir, "downloads")
        SimpleCache(downloadDirectory, NoOpCacheEvictor(), databaseProvider)
    }

    private val httpDataSourceFactory by lazy { DefaultHttpDataSource.Factory() }

    /** Reads downloaded media from the cache and anything else from the network; never writes the cache. */
    val dataSourceFactory: DataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(this, httpDataSourceFactory))
            .setCacheWriteDataSinkFactory(null)
    }

    val downloadManager: DownloadManager by lazy {
        // Download work runs on a pool of 6 threads, against the same database provider and cache
        // as dataSourceFactory.
        DownloadManager(this, databaseProvider, downloadCache, httpDataSourceFactory, Executors.newFixedThreadPool(6))
    }

    /**
     * The renamed JVM getter avoids a clash with getDownloadTrackerV2 declared below.
     */
    @get:JvmName("downloadTrackerV2")
    val downloadTrackerV2: DownloadTracker by lazy { DownloadTracker(this, dataSourceFactory, downloadManager) }

    fun getDownloadTrackerV2(): DownloadTracker = downloadTrackerV2

    fun buildRenderersFactory(preferExtensionDecoders: Boolean): RenderersFactory =
        DefaultRenderersFactory(this).setExtensionRendererMode(
            if (preferExtensionDecoders) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        )

    companion object {
        private lateinit var app: Velrodex

        var appthemeColor: String = "#387BBC"
            // The setter is renamed on the JVM so it does not clash with setAppthemeColor below;
            // both assign the same field.
            @JvmName("appthemeColor") set

        fun setAppthemeColor(color: String) {
            appthemeColor = color
        }

        val prefManager: PrefManager
            get() = app.prefManager

        fun applicationContext(): Context = app.applicationContext

        @get:JvmName("apiCallMethods")
        val apiCallMethods: APICallMethods by lazy {
            // Builds its own ApiModule, OkHttpClient and Retrofit outside the component, on the
            // first base URL, so this client is not the component's singleton; first access needs
            // onCreate to have stored app.
            ApiModule().run { provideAPICallMethods(provideRetrofit(app, Gson(), provideOkHttp())) }
        }

        fun getApiCallMethods(): APICallMethods = apiCallMethods
    }
}
