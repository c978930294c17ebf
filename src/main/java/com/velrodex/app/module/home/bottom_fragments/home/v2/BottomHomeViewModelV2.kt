/*
 * Drives the v2 home tab by turning a menu path (a list of menu ids) into a banner state and a
 * sorted, user-filtered list of menu items, both exposed as LiveData. loadMenuStack is the single
 * entry point: it cancels earlier work, then starts the banner load and the menu load side by
 * side. The menu load chains the repository stream through filterMenuItems, which for end users
 * recursively asks shouldShowPage whether each page has visible content. After items arrive,
 * course entries are patched in place with per-user progress. All subscriptions share one
 * CompositeDisposable, cleared on each new stack and when the ViewModel is cleared.
 */
package com.velrodex.app.module.home.bottom_fragments.home.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactRepository
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuRepository
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.active
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.id
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.isPage
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.order
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.protected_
import com.velrodex.app.module.home.bottom_fragments.home.v2.model.tagIds
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class BottomHomeViewModelV2 @Inject constructor(
    private val vAppMenuRepository: VAppMenuRepository,
    private val vAppContactRepository: VAppContactRepository,
    private val userRepository: UserRepository,
    private val prefManager: PrefManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : ViewModel() {

    private val _bannerState = MutableLiveData<BannerState>(BannerState.Hidden)
    val bannerState: LiveData<BannerState> = _bannerState

    private val _menuItems = MutableLiveData<List<MenuItem>>()
    val menuItems: LiveData<List<MenuItem>> = _menuItems

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _showEmptyState = MutableLiveData<Boolean>(false)
    val showEmptyState: LiveData<Boolean> = _showEmptyState

    /**
     * Both ids are read once when the ViewModel is created, so later preference changes are not
     * seen by any load.
     */
    private val appId = prefManager.getSelectedVappId()
    private val userId = prefManager.getUserId()

    fun loadMenuStack(menuStack: List<String>) {
        val clientDetail = prefManager.getCurrentclientdata()

        // Without a selected app or client record nothing can be queried, so the empty state is
        // shown and no previous work is cancelled.
        if (appId.isEmpty() || clientDetail == null) {
            _showEmptyState.value = true
            return
        }

        _showEmptyState.value = false
        // clear() disposes the running banner, menu and progress subscriptions but keeps the
        // container usable, so results from the old stack cannot overwrite the new one.
        disposable.clear()
        loadBanner(appId, menuStack)
        loadMenuItems(appId, clientDetail.id, menuStack)
    }

    private fun loadBanner(appId: String, menuList: List<String>) {
        // An empty URL and a failed load both end in Hidden, so the view only has to handle a
        // usable URL.
        vAppMenuRepository.getBannerImage(appId, menuList)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _bannerState.value = BannerState.Hidden },
                onNext = { url ->
                    _bannerState.value = if (url.isNotEmpty()) BannerState.Visible(url)
                    else BannerState.Hidden
                }
            ).addTo(disposable)
    }

    private fun loadMenuItems(appId: String, clientId: String, menuList: List<String>) {
        _loading.value = true
        // The old list is blanked before loading so the previous stack's items are not shown under
        // the spinner.
        _menuItems.value = emptyList()

        // switchMap drops a still-running filter pass whenever the sub-menu stream emits again, so
        // only the newest menu snapshot reaches the UI; sorting by order happens after filtering,
        // so the order in which filterMenuItems concatenates groups does not matter.
        vAppMenuRepository.getSubMenu(menuList, appId, clientId)
            .switchMap { menuItems -> filterMenuItems(menuItems, appId, clientId, menuList) }
            .map { items -> items.sortedBy { it.order() } }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _loading.value = false },
                onNext = { items ->
                    _loading.value = false
                    _menuItems.value = items

                    if (items.isNotEmpty()) {
                        // Progress is fetched only for Course entries from the list just
                        // published, and only when that list is non-empty.
                        loadCoursesProgress(items.filterIsInstance<MenuItem.Course>())
                        _showEmptyState.value = false
                    } else {
                        _showEmptyState.value = true
                    }
                }
            ).addTo(disposable)
    }

    private fun loadCoursesProgress(courseMenuItems: List<MenuItem.Course>) {
        // Each course gets its own subscription, and every progress emission rebuilds the list
        // from the current LiveData value on the UI thread, so several courses updating in turn
        // each keep the others' earlier changes.
        courseMenuItems.forEach { course ->
            userRepository.getCourseProgress(userId, course.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = { },
                    onNext = { progress ->
                        val updated = (_menuItems.value ?: emptyList()).toMutableList()
                        val idx = updated.indexOfFirst { it.id() == course.id }
                        if (idx != -1) {
                            // Matching is by id against the current list; if the course has left
                            // the list, the list is republished unchanged.
                            val old = updated[idx] as MenuItem.Course
                            val newCourse = old.copy(progress = progress)
                            // Remove and re-insert at the same index keeps the course's sorted
                            // position, e.g. index 2 stays at index 2 with the new progress.
                            updated.removeAt(idx)
                            updated.add(idx, newCourse)
                        }
                        _menuItems.value = updated
                    }
                ).addTo(disposable)
        }
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    // End users only see unprotected items, protected items unlocked by their tags,
    // and pages that contain at least one item visible to them.
    private fun filterMenuItems(
        menuItems: List<MenuItem>,
        appId: String,
        clientId: String,
        parentMenus: List<String>
    ): Observable<List<MenuItem>> {
        // Inactive items are dropped for every role; only end users go through the tag and page
        // checks below, while other roles get all active items, pages included, unchecked.
        if (menuItems.isEmpty()) return Observable.just(emptyList())

        val activeItems = menuItems.filter { it.active() }

        if (!isEndUser()) return Observable.just(activeItems)

        val visibleItems = activeItems.filter { !it.isPage }
        val nonProtectedVisibleItems = visibleItems.filter { !it.protected_() }

        val contactTagsObservable: Observable<List<MenuItem>> =
            vAppContactRepository.getUserTags(appId, userId).map { tags ->
                val protectedVisibleItems = visibleItems.filter { it.protected_() }
                // A protected item passes when any of its tag ids is among the user's tags, e.g.
                // user tags ["a"] keep an item tagged ["a","b"] and drop one tagged ["c"].
                protectedVisibleItems.filter { it.tagIds().any { tag -> tags.contains(tag) } }
            }

        val pageItems = activeItems.filter { it.isPage }

        if (pageItems.isEmpty()) {
            // combineLatest emits only after the tag stream has emitted at least once, and again
            // each time the tags change.
            return Observable.combineLatest(
                contactTagsObservable,
                Observable.just(nonProtectedVisibleItems),
                BiFunction<List<MenuItem>, List<MenuItem>, List<MenuItem>> { contactFiltered, nonProtected ->
                    contactFiltered + nonProtected
                }
            )
        }

        val pageObservables = pageItems.map { item ->
            val page = item as MenuItem.Page
            // The child path extends the current path by the page id, e.g. ["root"] becomes
            // ["root","p1"], which is the key used to fetch that page's sub-menu.
            val subMenuList = parentMenus + listOf(page.id)
            vAppMenuRepository.getSubMenu(subMenuList, appId, clientId)
                .flatMap { subItems -> shouldShowPage(subItems, appId, clientId, subMenuList) }
                .map { show -> if (show) listOf(page) else emptyList() }
        }

        // Each page stream yields either a one-item list or an empty list, so flattening the array
        // gives just the pages that passed; nothing is emitted until every page stream has
        // emitted.
        val visibleFromPages = Observable.combineLatest(
            pageObservables,
            Function<Array<Any>, List<MenuItem>> { results -> results.map { it as List<MenuItem> }.flatten() }
        )

        // The final list is visible pages, then tag-unlocked protected items, then unprotected
        // items; loadMenuItems re-sorts it by order.
        return Observable.combineLatest(
            visibleFromPages,
            contactTagsObservable,
            BiFunction<List<MenuItem>, List<MenuItem>, List<MenuItem>> { pageItems, contactItems ->
                pageItems + contactItems
            }
        ).map { visible -> visible + nonProtectedVisibleItems }
    }

    // A page is shown if it, or any nested page, holds an item visible to the user.
    private fun shouldShowPage(
        menuItems: List<MenuItem>,
        appId: String,
        clientId: String,
        parentMenus: List<String>
    ): Observable<Boolean> {

        // An empty sub-menu hides the page for every role, but a sub-menu whose items are all
        // inactive still returns true for non-end users.
        if (menuItems.isEmpty()) return Observable.just(false)

        val activeItems = menuItems.filter { it.active() }

        if (!isEndUser()) return Observable.just(true)

        val visibleItems = activeItems.filter { !it.isPage }

        val hasNonProtectedItem = visibleItems.any { !it.protected_() }

        // One unprotected, active, non-page item is enough to show the page without fetching tags
        // or nested pages.
        if (hasNonProtectedItem) return Observable.just(true)

        val protectedItems = visibleItems.filter { it.protected_() }

        val hasUserTag = vAppContactRepository.getUserTags(appId, userId)
            .map { tags ->
                protectedItems.any { item ->
                    item.tagIds().any { tag -> tags.contains(tag) }
                }
            }

        val nestedPages = activeItems.filter { it.isPage }

        if (nestedPages.isEmpty()) {
            // With no nested pages, the answer depends only on whether a protected item matches
            // one of the user's tags.
            return hasUserTag
        }

        val nestedChecks = nestedPages.map { item ->
            val nested = item as MenuItem.Page
            val nestedMenuList = parentMenus + listOf(nested.id)
            vAppMenuRepository.getSubMenu(nestedMenuList, appId, clientId)
                .flatMap { nestedItems ->
                    shouldShowPage(nestedItems, appId, clientId, nestedMenuList)
                }
        }

        // The page is shown when any nested page check or the tag check emits true; the result
        // waits until every one of these streams has emitted.
        return Observable.combineLatest(
            nestedChecks + hasUserTag,
            Function<Array<Any>, Boolean> { results -> results.any { it == true } }
        )
    }

    private fun isEndUser(): Boolean {
        // A missing app model counts as not an end user, which means the unfiltered path above.
        return prefManager.getCurrentvAppModel()?.userRole == 3
    }

    /**
     * Hidden is also the initial value, so the banner stays hidden until a non-empty URL arrives.
     */
    sealed class BannerState {
        data class Visible(val url: String) : BannerState()
        object Hidden : BannerState()
    }
}
