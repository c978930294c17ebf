/*
 * Loads an article and everything the article screen shows around it: the user's notes, the linked
 * store item, and whether gated content is unlocked. Lasting state goes out through LiveData,
 * while one-shot events (toast text, a course to open) go out through relays. Each repository or
 * service call subscribes on the io scheduler, delivers on the ui scheduler and joins the shared
 * CompositeDisposable that onCleared clears. Two calls chain further requests: uploadAudioNote
 * stores the note once the upload returns a URL, and updateUserTagsForVApp leads to event logging
 * and then to addRequiredTags and updateTagsForUser. That last step reads storeItem, so
 * getIapProductViaTag must have filled it beforehand.
 */
package com.velrodex.app.module.article

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.AddRequiredTagsRequestModel
import com.velrodex.app.data.model.request.UpdateUserTagsRequestModel
import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.data.model.response.ArticlePref
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.IAPPurchaseLog
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.LogModel
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.data.remote.activity.Activity
import com.velrodex.app.data.remote.activity.ActivityLogger
import com.velrodex.app.data.remote.api.UserService
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository
import com.velrodex.app.util.Utility
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * All collaborators come from injection; the two UserService instances are distinct bindings, and
 * the named one is used only by updateTagsForUser.
 */
class ArticleViewModel @Inject constructor(
    private val articleRepository: ArticleRepository,
    private val courseRepository: CourseRepository,
    private val lessonRepository: LessonRepository,
    private val prefManager: PrefManager,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable,
    private val activityLogger: ActivityLogger,
    private val userService: UserService,
    @Named("user_service_for_learnpro") private val userServiceForLearnPro: UserService
) : ViewModel() {

    /**
     * Written only when a load succeeds, so a failed load leaves any earlier article in place.
     */
    private val _articleModel = MutableLiveData<ArticleModel>()
    val articleModel: LiveData<ArticleModel> = _articleModel

    private val _articleNotes = MutableLiveData<List<LessonNotesResponse>>()
    val articleNotes: LiveData<List<LessonNotesResponse>> = _articleNotes

    private val _storeItem = MutableLiveData<StoreListResponse>()
    val storeItem: LiveData<StoreListResponse> = _storeItem

    /**
     * Starts false and becomes true either when updateUserTagsForVApp completes or when
     * checkInAppPurchaseAlreadyMade finds a match.
     */
    private val _hasAccessToContent = MutableLiveData(false)
    val hasAccessToContent: LiveData<Boolean> = _hasAccessToContent

    /**
     * Both getArticleData and uploadAudioNote drive this flag, so when their calls overlap,
     * whichever finishes first sets it to false while the other is still running.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    /**
     * PublishRelay keeps no value and never terminates, so a course emitted while nothing is
     * subscribed is dropped rather than replayed.
     */
    private val _moveToCourse = PublishRelay.create<CourseModel>()
    val moveToCourse: Observable<CourseModel> = _moveToCourse

    /**
     * Carries user-facing result text for note creation, which covers both text and audio notes.
     */
    private val _msgRelay = PublishRelay.create<String>()
    val msgRelay: Observable<String> = _msgRelay


    /**
     * Tag passed to every Log call in this class.
     */
    var TAG = "ArticleViewModel"
    var downloadInProgress: Boolean = false
    var playOnlyAudio = false
    var isResizeModeFit = false


    /**
     * The loading flag is cleared on both success and error, so the spinner never stays on after a
     * finished request.
     */
    fun getArticleData(articleId: String) {
        _loading.value = true
        articleRepository.getArticle(articleId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = { article ->
                    _articleModel.value = article
                    _loading.value = false
                },
                onError = {
                    _loading.value = false
                }
            )
            .addTo(disposable)
    }

    /**
     * Progress is stored under the current user id, and both the result and any error are ignored.
     */
    fun setArticleProgress(articleId: String, articlePref: ArticlePref) {
        articleRepository.setArticleProgress(articleId, prefManager.getUserId(), articlePref)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { },
                onComplete = { }
            )
            .addTo(disposable)
    }

    /**
     * Sorting by timeStamp happens ahead of the ui switch, so it runs off the main thread. Each
     * emission of the observable replaces the whole list. For example, notes stamped 30, 10 and 20
     * arrive in the order 10, 20, 30.
     */
    fun getArticleUserNotes(articleId: String) {
        articleRepository.getArticleUserNotes(prefManager.getUserId(), articleId)
            .map { list ->
                list.sortedBy { it.timeStamp }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onNext = { notes ->
                    _articleNotes.value = notes
                },
                onError = { }
            )
            .addTo(disposable)
    }

    /**
     * Calls the shared createUserNote with the audio flag false and a null audio list, which makes
     * this a text-only note.
     */
    fun addTextUserNote(articleId: String, elapsedLessonTime: Long, timeStamp: Long, text: String) {
        articleRepository.createUserNote(
            prefManager.getUserId(),
            articleId,
            elapsedLessonTime,
            false,
            text,
            null,
            timeStamp
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = {
                    _msgRelay.accept("Note created successfully.")
                },
                onError = {
                    _msgRelay.accept("Error while creating note.")
                }
            )
            .addTo(disposable)
    }

    /**
     * Mirrors addTextUserNote with the audio flag true and no text. It is called only after a
     * successful upload supplies the audio URL.
     */
    private fun addAudioUserNote(
        articleId: String,
        elapsedLessonTime: Long,
        timeStamp: Long,
        audioLists: List<LessonNotesResponse.AudioModel>
    ) {
        articleRepository.createUserNote(
            prefManager.getUserId(),
            articleId,
            elapsedLessonTime,
            true,
            null,
            audioLists,
            timeStamp
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = {
                    _msgRelay.accept("Note created successfully.")
                },
                onError = {
                    _msgRelay.accept("Error while creating note.")
                }
            )
            .addTo(disposable)
    }

    /**
     * Creating a note takes two steps: first the file is uploaded, then the returned URL is
     * wrapped in a one-item AudioModel list. For example, duration 12.5 becomes AudioModel(12.5,
     * 0.0, url).
     */
    fun uploadAudioNote(
        articleId: String,
        filePath: String,
        duration: Double,
        elapsedLessonTime: Long,
        timeStamp: Long
    ) {
        // The loading flag covers only the upload. It is cleared before the note write starts, and
        // an upload error sends no message to msgRelay.
        _loading.value = true
        lessonRepository.uploadAudioNote(File(filePath))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = { audioUrl ->
                    _loading.value = false
                    val audioModel = listOf(LessonNotesResponse.AudioModel(duration, 0.0, audioUrl))
                    addAudioUserNote(articleId, elapsedLessonTime, timeStamp, audioModel)
                },
                onError = {
                    _loading.value = false
                }
            )
            .addTo(disposable)
    }

    /**
     * An error sets the store item to null. This turns the delayed addRequiredTags step in
     * updateTagEventLog into a no-op.
     */
    fun getIapProductViaTag(linkedIapTagId: Int) {
        articleRepository.getIapProductViaTag(linkedIapTagId, prefManager.getSelectedVappId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = {
                    _storeItem.value = it
                },
                onError = {
                    _storeItem.value = null
                }
            )
            .addTo(disposable)
    }

    /**
     * The purchase log is saved without reporting anything back; completion and errors are both
     * ignored.
     */
    fun saveInAppPurchaseLog(inAppPurchaseLog: IAPPurchaseLog) {
        articleRepository.saveInAppPurchaseLog(inAppPurchaseLog)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onComplete = { },
                onError = { }
            )
            .addTo(disposable)
    }

    /**
     * Requires current user data to be present, because the !! throws otherwise. Only on
     * completion are access granted and the tag events logged, in that order.
     */
    fun updateUserTagsForVApp(userTags: List<Int>) {
        articleRepository.updateUserTagsForVApp(
            userTags,
            prefManager.getSelectedVappId(),
            prefManager.getCurrentUserData()!!.vAppContactId
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onComplete = {
                    _hasAccessToContent.value = true
                    updateTagEventLog(userTags)
                },
                onError = { }
            )
            .addTo(disposable)
    }

    /**
     * The vAppId used here comes from Utility's static id, not the selected vApp in preferences,
     * and the contact id is the external CRM one.
     */
    fun addRequiredTags(extCRMTagId: String, tagIDs: List<Int>) {
        val requiredTagModel = AddRequiredTagsRequestModel(
            vAppId = Utility.getStaticvAppId(),
            extCRMContactId = prefManager.getExternalCrmId(),
            extCRMTagId = extCRMTagId
        )
        userService.addRequiredTag(requiredTagModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // A null response is treated as its own failure case, apart from a response whose
                // success flag is false.
                if (it == null) {
                    Log.e(TAG, "Failed to add tag: no response body.")
                } else if (it.success) {
                    Log.d(TAG, "Tags added successfully.")
                    // Passes the same tagIDs on, and requires stored contact data to be present,
                    // because the !! throws otherwise.
                    updateTagsForUser(Utility.getStaticvAppId(), prefManager.getUserId(), prefManager.getContactData()!!.contactId, tagIDs)
                } else {
                    Log.e(TAG, "Failed to add tag: ${it.message}.")
                }
            }, { e ->
                Log.e(TAG, "error while adding required tags: ${e.message}.")
            })
            .addTo(disposable)
    }

    private fun updateTagsForUser(vAppId: String, userId: String, contactId: String, tagIds: List<Int>) {
        // The arguments are positional: vAppId, contactId, the fixed true flag, the tag ids and
        // then userId.
        val updateUserTagRequestModel = UpdateUserTagsRequestModel(vAppId, contactId, true, tagIds, userId)
        userServiceForLearnPro.updateUserTags(updateUserTagRequestModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (it == null) {
                    Log.e(TAG, "Failed to update tag: no response body.")
                } else if (it.success) {
                    Log.d(TAG, "Tags updated successfully.")
                } else {
                    Log.e(TAG, "Failed to update tag: ${it.message}.")
                }
            }, { e ->
                Log.e(TAG, "error while updating tags: ${e.message}.")
            })
            .addTo(disposable)
    }

    /**
     * Every tag the repository returns yields two LogModels. The first is always a tag-applied
     * entry. The second gets its content from category_id: 1 gives a course entry and 3 gives a
     * purchase entry. For any other category it stays a freshly built LogModel with its default
     * fields.
     */
    private fun updateTagEventLog(userTags: List<Int>) {
        articleRepository.updateTagEventLog(userTags, prefManager.getSelectedVappId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = { tagList ->
                    tagList.forEach { tagModel ->
                        val activityLog = LogModel().apply {
                            type = 10
                            title = "Tag Applied"
                            description = "Tag ${tagModel.name} was Applied"
                            timestamp = System.currentTimeMillis()
                            name = tagModel.name
                        }
                        val eventLog = LogModel().apply {
                            if (tagModel.category_id == 1) {
                                type = 9
                                title = "Enrolled in Course"
                                description = "Course ${tagModel.name} was assigned"
                                timestamp = System.currentTimeMillis()
                                name = tagModel.name
                            } else if (tagModel.category_id == 3) {
                                type = 8
                                title = "Purchased In-app Product"
                                description = "In-App Purchase ${tagModel.name} was made"
                                timestamp = System.currentTimeMillis()
                                name = tagModel.name
                            }
                        }
                        addEventLog(activityLog)
                        // Whether the second entry gets logged depends on its type. addEventLog
                        // ignores any type other than 8, 9 or 10.
                        addEventLog(eventLog)
                        // Only non-Velrodex builds push the required CRM tag upstream after tags
                        // are applied.
                        if (Utility.isNotVelrodex()) {
                            try {
                                // This post is scheduled once for each tag in tagList. With three
                                // tags, addRequiredTags therefore runs three times after about
                                // 1000 ms, each time with the same crmTagID and the full userTags
                                // list. storeItem is read when the post fires, not when the tags
                                // arrive.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    _storeItem.value?.let {
                                        addRequiredTags(it.crmTagID, userTags)
                                    }
                                }, 1000)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                },
                onError = { }
            )
            .addTo(disposable)
    }

    // Log types: 10 = tag applied, 9 = course assigned, 8 = in-app purchase
    internal fun addEventLog(log: LogModel) {
        // Types 8 to 10 require a non-null name, because the !! throws otherwise. Any other type
        // leaves activity null, so nothing is logged.
        var activity: Activity? = null
        val data = when (log.type) {
            10 -> {
                activity = Activity.TAG_ADDED
                mapOf("tagName" to log.name!!)
            }
            9 -> {
                activity = Activity.COURSE_ASSIGNED
                mapOf("tagName" to log.name!!)
            }
            8 -> {
                activity = Activity.IAP_DONE
                mapOf("tagName" to log.name!!)
            }
            else -> mapOf()
        }
        activity?.let { activityLogger.log(it, data) }
    }

    fun checkInAppPurchaseAlreadyMade(linkedIapTagId: Int) {
        // When userRole is 3, access depends on whether the user's own tag ids contain
        // linkedIapTagId. Otherwise it depends on whether the selected vApp appears among the
        // user's virtualAppIds entries whose role is not 3. For example, entries {a, role 1} and
        // {b, role 3} with b selected give false. Both branches throw if the list they read is
        // null.
        _hasAccessToContent.value =
            if (prefManager.getCurrentvAppModel()?.userRole == 3)
                prefManager.getCurrentUserData()?.myVappTagIds!!.contains(linkedIapTagId)
            else if (prefManager.getCurrentUserData()?.virtualAppIds!!.isNotEmpty())
                prefManager.getCurrentUserData()?.virtualAppIds
                    ?.filter { it.userRole != 3 }
                    ?.map { it.vAppId!! }?.contains(prefManager.getSelectedVappId()) == true
            else
                false
    }


    /**
     * The requested id is written onto the loaded course before it is emitted, so subscribers
     * always receive the id they asked for.
     */
    fun getCourseData(courseId: String) {
        courseRepository.getCourse(courseId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = { course ->
                    course.id = courseId
                    _moveToCourse.accept(course)
                },
                onError = { }
            )
            .addTo(disposable)
    }

    override fun onCleared() {
        // clear disposes every tracked subscription but leaves the composite usable.
        disposable.clear()
        super.onCleared()
    }
}
