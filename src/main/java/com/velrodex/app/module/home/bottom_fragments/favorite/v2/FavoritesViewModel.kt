/*
 * Keeps a user's favorites and a loading flag as LiveData, reading the user id and selected vapp
 * id from PrefManager for every repository call. getFavorites sets loading, subscribes to the
 * repository stream on the io scheduler and observes on the ui scheduler, and every result or
 * error clears the flag. removeFavorite asks the repository to remove one entry and does not
 * change the published list itself. Both subscriptions go into one shared CompositeDisposable that
 * onCleared clears.
 */
package com.velrodex.app.module.home.bottom_fragments.favorite.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.FavoritesDetailModel
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class FavoritesViewModel @Inject constructor(
    private val prefManager: PrefManager,
    private val favoriteRepository: FavoriteRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : ViewModel() {
    private val _favorites = MutableLiveData<List<FavoritesDetailModel>>()
    val favorites: LiveData<List<FavoritesDetailModel>> = _favorites

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Every call adds a new subscription without disposing earlier ones, so earlier streams keep
     * delivering until onCleared.
     */
    fun getFavorites() {
        _loading.value = true
        // Each onNext replaces the whole list. An error publishes an empty list, the same value as
        // having no favorites.
        favoriteRepository.getFavorites(prefManager.userId, prefManager.selectedVappId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    _favorites.value = emptyList()
                    _loading.value = false
                },
                onNext = {
                    _favorites.value = it
                    _loading.value = false
                }
            ).addTo(disposable)
    }

    fun removeFavorite(favoriteId: String) {
        // Success and error are both ignored, so the UI learns of a change only through a later
        // favorites emission.
        favoriteRepository.removeFavorite(
            userId = prefManager.userId,
            vappId = prefManager.selectedVappId,
            favoriteId = favoriteId
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {}
            ).addTo(disposable)
    }

    override fun onCleared() {
        // clear disposes every subscription but leaves the container usable, so repository streams
        // stop writing LiveData once the ViewModel is finished.
        disposable.clear()
        super.onCleared()
    }
}
