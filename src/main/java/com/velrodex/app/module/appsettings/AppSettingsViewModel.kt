/*
 * Saves playback settings to the remote user record, and optionally to the app record, then
 * mirrors them into PrefManager. saveNewPlaybackSettings raises the loading flag and builds one
 * Completable, either the user save alone or both saves merged. It runs that work on the io
 * scheduler and handles the result on the ui scheduler. On success it writes the values locally
 * and emits a message on closeAppSettings; on failure it only clears loading. Subscriptions live
 * in the injected CompositeDisposable until onCleared.
 */
package com.velrodex.app.module.appsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(
    private val prefManager: PrefManager,
    private val vAppRepository: VAppRepository,
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * A PublishRelay replays nothing, so an observer that subscribes after a save completes never
     * sees its message.
     */
    private val _closeAppSettings = PublishRelay.create<String>()
    /**
     * Exposed as a plain Observable so observers cannot push values themselves.
     */
    val closeAppSettings = _closeAppSettings as Observable<String>

    fun saveNewPlaybackSettings(userSettings: AppSettings, appSettings: AppSettings? = null) {
        // Assigning LiveData.value requires the main thread, so this method must be called from
        // it.
        _loading.value = true

        val observable = if (appSettings == null) {
            saveNewUserPlaybackSettings(userSettings)
        } else {
            // mergeArray runs both saves and completes only when both do; if either fails, onError
            // fires even though the other write may already have succeeded.
            Completable.mergeArray(
                saveNewAppPlaybackSettings(appSettings),
                saveNewUserPlaybackSettings(userSettings)
            )
        }

        observable
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onComplete = {
                    _loading.value = false
                    prefManager.autoPlay = userSettings.autoPlay
                    prefManager.autoNextLesson = userSettings.autoNextLesson
                    prefManager.playbackSpeed = userSettings.playbackSpeed
                    appSettings?.let {
                        // apply changes the cached object and reassigns it so the setter stores
                        // it; if currentclientdata is null, null is stored and the app settings
                        // are not cached.
                        prefManager.currentclientdata = prefManager.currentclientdata?.apply { this.appSettings = it }
                    }
                    _closeAppSettings.accept("Playback settings saved.")
                },
                onError = {
                    // Fail silently
                    _loading.value = false
                }
            )
            .addTo(disposable)
    }

    /**
     * Both saves read selectedVappId when they are built, so both target the same app.
     */
    private fun saveNewAppPlaybackSettings(appSettings: AppSettings): Completable {
        return vAppRepository.setAppSettings(
            vAppId = prefManager.selectedVappId,
            settings = appSettings
        )
    }

    private fun saveNewUserPlaybackSettings(userSettings: AppSettings): Completable {
        return userRepository.setAppSettings(
            userId = prefManager.userId,
            vAppId = prefManager.selectedVappId,
            settings = userSettings
        )
    }

    override fun onCleared() {
        // Disposing in-flight saves means their onComplete never runs, so PrefManager is not
        // updated for them.
        disposable.clear()
        super.onCleared()
    }
}
