/*
 * Loads one course for the signed-in user and exposes its details, progress, topics and lessons as
 * LiveData, with errors sent on a relay. Callers set courseId, and the topic and lesson filters
 * read isDripped and dripLessonsData, so getCourseDetail and getDripLessons must finish before
 * getAllTopics. getAllTopics selects the first visible topic and calls getLessons, which merges
 * saved lesson progress and looks up PDF resources for each PDF lesson. Lesson objects in the list
 * are changed in place by progress and PDF-state updates and then re-published, so observers
 * always receive the same list instance.
 */
package com.velrodex.app.module.course.v2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.PdfResourcesResponse
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject

/**
 * Preference values are read once at construction; the !! reads require current client data, a
 * vApp model with a user role and current user data to be stored, or construction throws.
 */
class CourseViewModelV2 @Inject constructor(
    private val context: Context,
    private val firebaseRepo: FireBaseRepository,
    prefManager: PrefManager,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : ViewModel() {

    /**
     * Key for every repository call in this class; the caller must set it before any fetch.
     */
    var courseId = ""
    /**
     * Set to the first visible topic by getAllTopics, or by a caller before getLessons;
     * getPdfResources reads it at call time, not at the time the lesson was loaded.
     */
    var topicId = ""
    var currentTopicIndex = 0
    /**
     * Holds the id of the most recently started download only; with several files per lesson,
     * earlier ids are overwritten, and every finish, error or cancel resets it to 0.
     */
    var pdfDownloadId = 0
    /**
     * Only ever cleared in this class: on completion, error, cancel, or when a lesson has no
     * resources to fetch.
     */
    var downloadInProgress = false
    /**
     * True only when the user role is 3 and the loaded course has dripping enabled.
     */
    var isDripped = false
    /**
     * PDF resource lists keyed by lessonId; emptied and refilled on every lesson emission.
     */
    val pdfResources = HashMap<String, List<PdfResourcesResponse>>()
    /**
     * Kept apart from the composite so a topic switch can cancel just the previous lesson stream.
     */
    var lessonsDisposable: Disposable? = null
    /**
     * Lessons published to this user in the selected vApp; used to hide topics and lessons when
     * isDripped is true.
     */
    private val dripLessonsData: MutableList<UserModel.DripLessonData> = ArrayList()

    private val userId = prefManager.userId
    val clientModel = prefManager.currentclientdata!!
    val userRole: Int = prefManager.currentvAppModel!!.userRole!!
    val isShowOrderNumber = prefManager.isShowOrderNumber
    val currentUserData = prefManager.currentUserData!!
    val selectedVappId = prefManager.selectedVappId

    private val _courseLiveData = MutableLiveData<CourseModel>()
    val courseLiveData: LiveData<CourseModel> = _courseLiveData

    private val _courseProgressLiveData = MutableLiveData<Int>()
    val courseProgressLiveData: LiveData<Int> = _courseProgressLiveData

    private val _topicListLiveData = MutableLiveData<List<TopicModel>>()
    val topicListLiveData: LiveData<List<TopicModel>> = _topicListLiveData

    private val _lessonListLiveData = MutableLiveData<List<LessonsResponse>>()
    val lessonListLiveData: LiveData<List<LessonsResponse>> = _lessonListLiveData

    internal val _errorRelay = PublishRelay.create<String>()
    val errorRelay: Observable<String> = _errorRelay

    /**
     * Rebuilds the drip list from scratch so repeat calls never duplicate entries; lessons from
     * every published entry matching selectedVappId are merged, and a null published list leaves
     * it empty.
     */
    fun getDripLessons() {
        dripLessonsData.clear()
        val publishedLessons = currentUserData.myVAppPublishedLessons
        publishedLessons?.let {
            for (data in publishedLessons) {
                if (data.vAppId == selectedVappId) {
                    for (lessonData in data.lessons) {
                        dripLessonsData.add(lessonData)
                    }
                }
            }
        }
    }

    /**
     * Writes courseId into the model's id before publishing, and derives isDripped from it; errors
     * are dropped, so a failed load leaves courseLiveData and isDripped unchanged.
     */
    fun getCourseDetail() {
        courseRepository.getCourse(courseId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onSuccess = { course ->
                    course.id = courseId
                    isDripped = userRole == 3 && course.dripping
                    _courseLiveData.value = course
                }
            ).addTo(disposable)
    }

    /**
     * Subscribed with onNext, so each new progress value from the repository is pushed until the
     * ViewModel is cleared.
     */
    fun getCourseProgress() {
        userRepository.getCourseProgress(userId, courseId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onNext = { progress ->
                    _courseProgressLiveData.value = progress
                }
            ).addTo(disposable)
    }

    /**
     * Topics are sorted by order and kept only when active and, for dripped courses, when at least
     * one drip lesson names the topic. For example, with drip lessons in topics A and C, active
     * topics A, B, C show as A and C.
     */
    fun getAllTopics() {
        courseRepository.getCourseTopics(courseId)
            .map { it.sortedBy(TopicModel::order) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onNext = { response ->
                    val topics = ArrayList<TopicModel>()
                    topics.addAll(response.filter { topicData -> topicData.active && (!isDripped || dripLessonsData.any { it.topicId == topicData.topicId }) })
                    if (topics.isNotEmpty()) {
                        // Each emission resets the selection to the first visible topic; an empty
                        // result leaves topicId as it was and loads no lessons.
                        currentTopicIndex = 0
                        topicId = topics[currentTopicIndex].topicId!!
                        getLessons()
                    }
                    _topicListLiveData.value = topics
                }
            ).addTo(disposable)
    }

    /**
     * Lessons use the same rule as topics: active and, when dripped, listed in dripLessonsData.
     * Each emission publishes the list, then merges progress, then refetches PDF resources for
     * lessons whose contenttype is "pdf".
     */
    fun getLessons() {
        // Disposing the earlier subscription stops a previous topic's stream from overwriting the
        // list after a topic switch.
        lessonsDisposable?.dispose()
        disposable.add(
            courseRepository.getCourseLessonsByTopicId(
                courseId,
                topicId
            )
                .map { list ->
                    list.sortedBy(
                        LessonsResponse::order
                    )
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = {},
                    onNext = { response ->
                        val lessons = ArrayList<LessonsResponse>()
                        lessons.addAll(response.filter { lessonData -> lessonData.active && (!isDripped || dripLessonsData.any { it.lessonId == lessonData.lessonId }) })
                        _lessonListLiveData.value = lessons
                        getLessonsProgress()
                        pdfResources.clear()
                        for (lesson in lessons)
                            if (lesson.contenttype == "pdf")
                                getPdfResources(lesson.lessonId)
                    }
                ).also { lessonsDisposable = it })
    }

    /**
     * Copies saved percentage and elapsed time onto matching lessons. If either the saved list or
     * the current lesson list is empty, nothing is changed and course progress is not
     * recalculated.
     */
    private fun getLessonsProgress() {
        firebaseRepo.getProgressList(courseId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val lessonsProgress = response as (List<LessonsPref>)
                if (lessonsProgress.isNotEmpty() && !_lessonListLiveData.value.isNullOrEmpty()) {
                    for (lessonPref in lessonsProgress) {
                        // Saved entries with no lesson in the current topic are skipped.
                        _lessonListLiveData.value!!.firstOrNull { it.lessonId == lessonPref.id }
                            ?.apply {
                                progress = lessonPref.percentage
                                elapsedLessonTime = lessonPref.lessonElapsedTime
                            }
                    }
                    // The lessons were changed in place, which LiveData does not report by itself;
                    // this call follows every such change in the class.
                    Utility.notifyObserver(_lessonListLiveData)
                    // Course progress is derived from the same saved entries, counting lessons
                    // from all topics.
                    calculateCourseProgress(lessonsProgress)
                }
            }

            override fun onError(errorMessages: String) {
                _errorRelay.accept(errorMessages)
            }
        })
    }

    /**
     * Marks a lesson as downloaded when every resource file is already on disk; if any file is
     * missing the flags are left as they are. With lessonId "L1" and resource id "7", the expected
     * file is "L1pdfFile7.pdf" in filesDir.
     */
    private fun getPdfResources(lessonId: String) {
        firebaseRepo.getPdfResources(courseId,topicId,lessonId,object :FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                val list = response as List<PdfResourcesResponse>
                if (list.isNotEmpty() && !_lessonListLiveData.value.isNullOrEmpty()) {
                    pdfResources[lessonId] = list
                    var allExists = true
                    for (resource in list) {
                        // This naming scheme is repeated in download and delete; all three must
                        // match or files will not be found.
                        val fileName = "${lessonId}pdfFile${resource.id}.pdf"
                        val file = File(context.filesDir, fileName)
                        if (!file.exists()) {
                            allExists = false
                        }
                    }
                    if (allExists)
                        setPdfDownloadState(lessonId,true,false)
                }
            }

            override fun onError(errorMessages: String) {
                _errorRelay.accept(errorMessages)
            }


        })
    }

    /**
     * Sets the lesson to downloading, then counts files down as they are found on disk or finish
     * downloading. For example, with 3 resources and 1 already present, remaining goes 3 to 2 at
     * once, and the two completions bring it to 0, which marks the lesson downloaded.
     */
    fun downloadPdfResources(lessonId: String) {
        if (!pdfResources[lessonId].isNullOrEmpty() && !_lessonListLiveData.value.isNullOrEmpty()) {
            setPdfDownloadState(lessonId, false, true)
            // Completion is counted rather than indexed, because downloads finish in any order.
            var remaining = pdfResources[lessonId]!!.size
            // Once any file errors or is cancelled, later completions can no longer mark the
            // lesson downloaded.
            var failed = false
            pdfResources[lessonId]!!.forEachIndexed { i, resource ->
                val fileName = "${lessonId}pdfFile${resource.id}.pdf"
                val file = File(context.filesDir, fileName)
                if (!file.exists()) {
                    // Each missing file is saved into filesDir under the shared name, where
                    // getPdfResources and deletePdfResources look for it.
                    pdfDownloadId =  PRDownloader.download(
                        resource.mediaUrl,
                        context.filesDir.absolutePath,
                        fileName
                    )
                        .build()
                        .setOnStartOrResumeListener { }
                        .setOnPauseListener { }
                        .setOnCancelListener {
                            // A cancel is treated like an error, without sending a message on the
                            // relay.
                            failed = true
                            downloadInProgress = false
                            setPdfDownloadState(lessonId, false, false)
                            pdfDownloadId = 0
                        }
                        .setOnProgressListener { }
                        .start(object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // Completion is judged by the count of finished files, so the
                                // lesson is marked downloaded only once every file is present.
                                remaining--
                                if (remaining == 0 && !failed) {
                                    downloadInProgress = false
                                    setPdfDownloadState(lessonId, true, false)
                                }
                                pdfDownloadId = 0
                            }

                            override fun onError(error: com.downloader.Error) {
                                // The lesson returns to not downloaded even if other files of the
                                // same lesson still finish.
                                failed = true
                                downloadInProgress = false
                                setPdfDownloadState(lessonId, false, false)
                                _errorRelay.accept("An error occurred while downloading the PDF resources.")
                                pdfDownloadId = 0
                            }
                        })
                } else {
                    // A file already on disk counts as finished without a download callback.
                    remaining--
                    if (remaining == 0 && !failed) {
                        downloadInProgress = false
                        setPdfDownloadState(lessonId, true, false)
                    }
                }
            }
        } else {
            // No resources were fetched for this lesson: nothing downloads, so the slot is freed.
            downloadInProgress = false
        }
    }

    /**
     * Deletes each file of the lesson; the downloaded flag is cleared only when the last index is
     * reached, whether that file was deleted or absent. A failed deletion keeps the lesson marked
     * downloaded and reports the resource name. The lesson's resources must already have been
     * fetched.
     */
    fun deletePdfResources(lessonId: String) {
        if (pdfResources.isNotEmpty() && !_lessonListLiveData.value.isNullOrEmpty()) {
            pdfResources[lessonId]!!.forEachIndexed { i, resource ->
                val fileName = "${lessonId}pdfFile${resource.id}.pdf"
                val file = File(context.filesDir, fileName)
                if (file.exists()) {
                    val deleted = file.delete()
                    if (deleted) {
                        if (i == pdfResources[lessonId]!!.size - 1) {
                            setPdfDownloadState(lessonId, false, false)
                        }
                    } else {
                        setPdfDownloadState(lessonId, true, false)
                        _errorRelay.accept("Could not delete file: ${resource.name}")
                    }
                } else {
                    if (i == pdfResources[lessonId]!!.size - 1) {
                        setPdfDownloadState(lessonId, false, false)
                    }
                }
            }
        }
    }

    /**
     * Updates flags on the matching lesson only; an unknown lessonId changes nothing but still
     * re-publishes. The lesson list must be loaded, which every caller checks first.
     */
    private fun setPdfDownloadState(
        lessonId: String,
        isPdfDownloaded: Boolean,
        isPdfDownloading: Boolean
    ) {
        _lessonListLiveData.value!!.firstOrNull { it.lessonId == lessonId }?.apply {
            this.isPdfDownloaded = isPdfDownloaded
            this.isPdfDownloading = isPdfDownloading
        }
        Utility.notifyObserver(_lessonListLiveData)
    }

    /**
     * Averages saved percentages over all lessons in the course, counting lessons with no saved
     * entry as 0, using integer division. For example, with 4 lessons and saved values 100 and 50,
     * the result is 150 / 4 = 37.
     */
    private fun calculateCourseProgress(courseLessonsProgress: List<LessonsPref>) {
        firebaseRepo.getAllCourselessons(courseId,object :FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                val list = response as ArrayList<LessonsResponse>
                var courseProgress = 0
                for (lessonPref in courseLessonsProgress) {
                    for (lesson in list) {
                        if (lessonPref.id == lesson.lessonId) {
                            courseProgress += lessonPref.percentage!!
                        }
                    }
                }
                // An empty course lesson list is skipped, which avoids dividing by zero.
                if (list.isNotEmpty())
                    setCourseProgress(
                        CoursePref(
                            courseId,
                            courseProgress / list.size
                        )
                    )
            }

            override fun onError(errorMessages: String) {
                _errorRelay.accept(errorMessages)
            }
        })
    }

    /**
     * Saves the computed course progress with the loaded course name, or an empty name if the
     * course has not loaded yet; success needs no follow-up.
     */
    private fun setCourseProgress(coursePref: CoursePref) {
        val courseName = courseLiveData.value?.name ?: ""
        firebaseRepo.setCoursePref(
            courseId,
            courseName,
            coursePref,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {

                }

                override fun onError(errorMessages: String) {
                    _errorRelay.accept(errorMessages)
                }
            })
    }

    /**
     * Disposes every Rx subscription, including lessonsDisposable, which was also added to the
     * composite; callback-based Firebase calls and PDF downloads are not in the composite and are
     * not stopped here.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
