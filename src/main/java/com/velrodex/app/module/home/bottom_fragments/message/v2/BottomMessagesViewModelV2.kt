/*
 * Loads the user's notifications for the selected app and merges per-user state onto them before
 * exposing them through LiveData. getNotifications starts the fetch, and each list it emits goes
 * to getUserNotificationStatus, which sets the active, read and starred flags. Each status
 * emission then goes to getUserFavorites, which sets the favourite flags and publishes a copy of
 * the list. All three stages change the same mutable list of items. The four setter methods each
 * write one flag for one notification and ignore the result. Every subscription joins the shared
 * CompositeDisposable, which onCleared clears.
 */
package com.velrodex.app.module.home.bottom_fragments.message.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class BottomMessagesViewModelV2 @Inject constructor(
    prefManager: PrefManager,
    private val notificationRepository: NotificationRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : ViewModel() {

    /**
     * App id and user id are read once at construction, so later preference changes do not reach
     * this instance.
     */
    private val vAppId: String = prefManager.selectedVappId
    private val userId: String = prefManager.userId
    /**
     * Construction throws a NullPointerException if there is no current model or its role is null.
     */
    val userRole: Int = prefManager.currentvAppModel!!.userRole!!

    private val _notificationList = MutableLiveData<List<NotificationItem>?>()
    val notificationList: LiveData<List<NotificationItem>?> = _notificationList
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    /**
     * Holds the current favourites subscription so the next status emission can remove and dispose
     * it before subscribing again.
     */
    private var favoritesDisposable: Disposable? = null

    fun getNotifications() {
        // With an empty app id no request is made, the list becomes null and loading is left as it
        // was.
        if (vAppId.isEmpty())
            _notificationList.value = null
        else {
            _loading.value = true
            // Each emission of this stream starts a new status subscription on a fresh mutable
            // copy. Loading is cleared here only on error; otherwise a later stage clears it.
            notificationRepository.getNotifications(vAppId, userId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = {
                        _loading.value = false
                        _notificationList.value = null
                    },
                    onNext = { list ->
                        getUserNotificationStatus(list.toMutableList())
                    }
                ).addTo(disposable)
        }
    }

    /**
     * A status emission does not publish the list itself; publishing happens in the favourites
     * stage or when this stream completes. A status error clears loading but leaves the previous
     * list in place.
     */
    private fun getUserNotificationStatus(notifications: MutableList<NotificationItem>) {
        notificationRepository.getUserNotificationStatus(vAppId, userId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    _loading.value = false
                },
                onNext = { status ->
                    notifications.forEach {
                        // If inActiveIds holds "n1", item n1 gets active = false and every other
                        // item gets true.
                        it.active = !status.inActiveIds.contains(it.notificationID)
                    }
                    notifications.forEach {
                        it.read = status.readIds.contains(it.notificationID)
                    }
                    notifications.forEach {
                        it.starred = status.starredIds.contains(it.notificationID)
                    }
                    getUserFavorites(notifications)
                },
                onComplete = {
                    _notificationList.value = notifications.toList()
                    _loading.value = false
                }
            ).addTo(disposable)
    }

    /**
     * Each status emission replaces the previous favourites subscription, so only one updates
     * the items at a time.
     */
    private fun getUserFavorites(notifications: MutableList<NotificationItem>) {
        // CompositeDisposable.remove also disposes the old subscription, so a stale favourites
        // stream cannot overwrite flags on the new list.
        favoritesDisposable?.let { disposable.remove(it) }
        favoritesDisposable = notificationRepository.getFavoriteNotifications(vAppId, userId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    _loading.value = false
                },
                onNext = { list ->
                    notifications.forEach {
                        // The emitted list holds notification IDs, and an item is marked favourite
                        // only when its ID is in that list.
                        it.favorite = list.contains(it.notificationID)
                    }
                    _notificationList.value = notifications.toList()
                    _loading.value = false
                }
            ).addTo(disposable)
    }

    fun setNotificationActiveStatus(
        notificationID: String,
        isActive: Boolean
    ) {
        // Errors are swallowed and no LiveData is updated here, so the displayed list changes only
        // when one of the subscribed streams emits again. The read, starred and favourite setters
        // below behave the same way.
        notificationRepository.updateNotificationActiveStatus(
            vAppId,
            userId,
            notificationID,
            isActive
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {}
            ).addTo(disposable)
    }

    fun setNotificationReadStatus(
        notificationID: String,
        isRead: Boolean
    ) {
        notificationRepository.updateNotificationReadStatus(
            vAppId,
            userId,
            notificationID,
            isRead
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {}
            ).addTo(disposable)
    }

    fun setNotificationStarredStatus(
        notificationID: String,
        isStarred: Boolean
    ) {
        notificationRepository.updateNotificationStarredStatus(
            vAppId,
            userId,
            notificationID,
            isStarred
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {}
            ).addTo(disposable)
    }

    fun setNotificationFavoriteStatus(
        notificationID: String,
        isFavorite: Boolean
    ) {
        notificationRepository.updateNotificationFavoriteStatus(
            vAppId,
            userId,
            notificationID,
            isFavorite
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {}
            ).addTo(disposable)
    }

    override fun onCleared() {
        // clear disposes every subscription, including the favourites one, while leaving the
        // composite usable.
        disposable.clear()
        super.onCleared()
    }

}
