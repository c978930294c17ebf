/*
 * Backs a lesson player screen: it holds the current lesson in LiveData, loads and creates the
 * user's text and audio notes, tracks favourite and progress state, downloads and deletes the
 * lesson's PDF resources in app-private storage, and looks up the next lesson. Callers set
 * courseId, topicId and lessonId first, because every repository call reads them at call time.
 * Each repository stream runs on the io scheduler, is observed on the ui scheduler and is added to
 * the injected CompositeDisposable, which onCleared clears. PDF download state is kept as flags on
 * the current LessonsResponse object, and one-off messages go out through _msgRelay.
 */
package com.velrodex.app.module.player_activity.v2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.PdfResourcesResponse
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository
import com.velrodex.app.util.Utility
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject

/**
 * The injected CompositeDisposable collects every subscription made below, so none of them
 * outlives the ViewModel once onCleared runs.
 */
class PlayerViewModelV2 @Inject constructor(
    val context: Context,
    prefManager: PrefManager,
    private val lessonRepository: LessonRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable,
) : ViewModel() {
    // select vapp data
    val userId = prefManager.getUserId()
    val vAppId = prefManager.getSelectedVappId()
    val themeColor = prefManager.getThemeColor()
    /**
     * These values are read once at construction; the !! throws a NullPointerException here if
     * getCurrentclientdata returns null.
     */
    val ctaColor = prefManager.getCurrentclientdata()!!.ctaColor

    // video data
    var courseId = ""
    /**
     * These ids start empty and are read at each repository call, so a call made before they are
     * assigned queries with empty strings.
     */
    var topicId = ""
    var lessonId = ""
    var isResizeModeFit = false
    var isFavorite = false
    /**
     * Set back to false when a PDF batch finishes or any download in it fails.
     */
    var downloadInProgress = false
    var markedAsCompleted = false
    var playOnlyAudio = false

    // Lesson
    private val _lessonLiveData = MutableLiveData<LessonsResponse>()
    val lessonLiveData: LiveData<LessonsResponse> = _lessonLiveData
    /**
     * Assigning value is LiveData's main-thread setter, so this must be called from the main
     * thread; the completion flag is copied so it can be read without the LiveData.
     */
    fun setLessonData(lesson: LessonsResponse) {
        _lessonLiveData.value = lesson
        markedAsCompleted = lesson.isCompleted
    }
    // Notes
    private val _lessonNotesLiveData = MutableLiveData<List<LessonNotesResponse>>()
    val lessonNotesLiveData: LiveData<List<LessonNotesResponse>> = _lessonNotesLiveData
    /**
     * Uses onNext, so the list is replaced on every emission, each one sorted ascending by
     * timeStamp; errors are dropped and the last list stays published.
     */
    fun getLessonNotes() {
        lessonRepository.getLessonUserNotes(userId, courseId, lessonId)
            .map { notes -> notes.sortedBy { it.timeStamp } }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onNext = { _lessonNotesLiveData.value = it }
            )
            .addTo(disposable)
    }
    /**
     * Creates a text note by passing false, the text and a null audio list; the outcome is
     * reported only as a message on _msgRelay.
     */
    fun addTextUserNote(elapsedLessonTime: Long, timeStamp: Long, text: String) {
        lessonRepository.createUserNote(userId, courseId, lessonId, elapsedLessonTime, false, text, null, timeStamp)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _msgRelay.accept("Error while creating note.") },
                onSuccess = { _msgRelay.accept("Note created successfully.") }
            )
            .addTo(disposable)
    }
    fun uploadAudioNote(
        filePath: String,
        duration: Double,
        elapsedLessonTime: Long,
        timeStamp: Long
    ) {
        // Loading is raised before the upload and lowered on both outcomes; a failed upload shows
        // no message, only the loading change.
        _loading.value = true
        val file = File(filePath)
        // Audio notes take two steps: the file is uploaded first, and only on success is the
        // returned URL wrapped in an AudioModel (with 0.0 as its second value) and saved as a
        // note.
        lessonRepository.uploadAudioNote(file)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _loading.value = false },
                onSuccess = { fileUrl ->
                    _loading.value = false
                    val audio = LessonNotesResponse.AudioModel(duration, 0.0, fileUrl)
                    addAudioUserNote(elapsedLessonTime, timeStamp, listOf(audio))
                }
            ).addTo(disposable)
    }
    /**
     * Reached only from a successful upload in uploadAudioNote; passes true and a null text,
     * mirroring the text-note call.
     */
    private fun addAudioUserNote(
        elapsedLessonTime: Long,
        timeStamp: Long,
        audioFiles: List<LessonNotesResponse.AudioModel>
    ) {
        lessonRepository.createUserNote(userId, courseId, lessonId, elapsedLessonTime, true, null, audioFiles, timeStamp)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _msgRelay.accept("Error while creating note.") },
                onSuccess = { _msgRelay.accept("Note created successfully.") }
            )
            .addTo(disposable)
    }
    // Lesson Favourite
    fun checkLessonIsFavorite() {
        // Each emission overwrites the plain isFavorite field; it is not LiveData, so the screen
        // must read it itself.
        lessonRepository.getLessonIsFavorite(userId, vAppId, lessonId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onNext = { isFavorite = it }
            ).addTo(disposable)
    }
    /**
     * The field is updated only in onComplete, so a failed write leaves the old value;
     * this.isFavorite tells the field apart from the parameter.
     */
    fun setLessonIsFavorite(isFavorite: Boolean) {
        lessonRepository.setLessonIsFavorite(userId, vAppId, courseId, topicId, lessonId, isFavorite)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = { this.isFavorite = isFavorite }
            ).addTo(disposable)
    }
    // Lesson Progress
    fun getLessonProgress() {
        // The fetched percentage is written onto the current lesson object in place rather than as
        // a new value, then the LiveData is passed to Utility.notifyObserver; if no lesson is set,
        // only the write is skipped.
        lessonRepository.getLessonProgressSingle(userId, courseId, lessonId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    lessonLiveData.value?.progress = it.percentage
                    Utility.notifyObserver(_lessonLiveData)
                }
            ).addTo(disposable)
    }
    /**
     * The local progress is changed only after the remote write completes, so a failed write
     * leaves the displayed progress unchanged.
     */
    fun setLessonProgress(lessonPref: LessonsPref) {
        lessonRepository.setLessonProgress(userId, courseId, lessonId, lessonPref)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onComplete = {
                    lessonLiveData.value?.progress = lessonPref.percentage
                    Utility.notifyObserver(_lessonLiveData)
                }
            ).addTo(disposable)
    }
    // Pdf Resources
    private val _loading = MutableLiveData(false)
    /**
     * One loading flag is shared by the audio upload and all the PDF operations.
     */
    val loading: LiveData<Boolean> = _loading
    private val _pdfResourcesLiveData = MutableLiveData<List<PdfResourcesResponse>>()
    val pdfResourcesLiveData: LiveData<List<PdfResourcesResponse>> = _pdfResourcesLiveData
    fun getPdfResources() {
        // Each emission checks every PDF's local file; an empty list leaves isPdfDownloaded true,
        // so a lesson with no PDFs is marked downloaded, while missing files never mark it as not
        // downloaded here.
        _loading.value = true
        lessonRepository.getLessonPdfResources(courseId, topicId, lessonId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _loading.value = false; _msgRelay.accept("Error while getting pdf resources.") },
                onNext = {
                    // check if pdf is downloaded already
                    var isPdfDownloaded = true
                    for (pdf in it) {
                        // The local name joins lessonId and the PDF id, e.g. lessonId "L1" and id
                        // 7 give "L1pdfFile7.pdf" in filesDir; downloadPdfResources and
                        // deletePdfResources build the same name and must stay in step.
                        val fileName = "${lessonId}pdfFile${pdf.id}.pdf"
                        if (!File(context.filesDir, fileName).exists()) {
                            isPdfDownloaded = false
                        }
                    }
                    if (isPdfDownloaded) {
                        setPdfDownloadState(isPdfDownloaded = true, isPdfDownloading = false)
                    }
                    _pdfResourcesLiveData.value = it
                    _loading.value = false
                }
            ).addTo(disposable)
    }
    fun downloadPdfResources() {
        _loading.value = true
        if (!pdfResourcesLiveData.value.isNullOrEmpty()) {
            setPdfDownloadState(isPdfDownloaded = false, isPdfDownloading = true)
            // Counts only the PDFs missing from disk, e.g. 3 PDFs with 1 already present gives 2,
            // so exactly that many completions must arrive before the batch is finished.
            var remaining = pdfResourcesLiveData.value!!.count { !File(context.filesDir, "${lessonId}pdfFile${it.id}.pdf").exists() }
            // Captured before any download starts, so callbacks decrementing remaining cannot
            // change which branch finishes the batch.
            val nothingToDownload = remaining == 0
            // Once any download errors, later completions can no longer report the batch as
            // complete.
            var failed = false
            pdfResourcesLiveData.value?.forEachIndexed { index, pdf ->
                val filePath = context.filesDir
                val fileName = "${lessonId}pdfFile${pdf.id}.pdf"
                if (!File(filePath, fileName).exists()) {
                    val downloadUrl = pdf.mediaUrl
                    // Downloads into filesDir under the shared file name, so the existence checks
                    // in the other methods find the file.
                    PRDownloader.download(
                        downloadUrl,
                        filePath.absolutePath,
                        fileName
                    )
                        .build()
                        .setOnStartOrResumeListener {
                            // Sent on each start or resume, so a batch of several downloads shows
                            // this message several times.
                            _msgRelay.accept(context.getString(R.string.download_started))
                        }
                        .start(object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // The batch finishes when the last started download completes and
                                // none has failed; files that already existed and were skipped
                                // never call back, so if every PDF was already on disk the skip
                                // branch finishes the batch instead.
                                remaining--
                                if (remaining == 0 && !failed) {
                                    downloadInProgress = false
                                    setPdfDownloadState(isPdfDownloaded = true, isPdfDownloading = false)
                                    _loading.value = false
                                    _msgRelay.accept(context.getString(R.string.download_completed))
                                }
                            }

                            // Each failure marks the lesson as not downloaded and sends its own
                            // message; the other downloads in the batch are not cancelled.
                            override fun onError(error: com.downloader.Error) {
                                failed = true
                                downloadInProgress = false
                                setPdfDownloadState(isPdfDownloaded = false, isPdfDownloading = false)
                                _loading.value = false
                                _msgRelay.accept(context.getString(R.string.download_failed))
                            }
                        })
                } else {
                    // Every PDF was already on disk, so the batch is finished here without
                    // waiting for a download callback.
                    if (nothingToDownload && index == pdfResourcesLiveData.value!!.size - 1) {
                        downloadInProgress = false
                        setPdfDownloadState(isPdfDownloaded = true, isPdfDownloading = false)
                        _loading.value = false
                        _msgRelay.accept(context.getString(R.string.download_completed))
                    }
                }
            }
        }
    }
    /**
     * A file already absent counts as deleted; the success state and message come only at the last
     * index, and a failed delete reports its file by name while the loop goes on to the remaining
     * PDFs.
     */
    fun deletePdfResources() {
        _loading.value = true
        pdfResourcesLiveData.value?.forEachIndexed { index, pdf ->
            val fileName = "${lessonId}pdfFile${pdf.id}.pdf"
            val file = File(context.filesDir, fileName)
            val isDeleted = if (file.exists()) file.delete() else true
            if (isDeleted) {
                if (index == pdfResourcesLiveData.value!!.size - 1) {
                    setPdfDownloadState(isPdfDownloaded = false, isPdfDownloading = false)
                    _loading.value = false
                    _msgRelay.accept(context.getString(R.string.download_removed))
                }
            } else {
                setPdfDownloadState(isPdfDownloaded = true, isPdfDownloading = false)
                _loading.value = false
                _msgRelay.accept("Could not delete file: ${pdf.name}")
            }
        }
    }
    /**
     * Writes both flags onto the current lesson object in place; with no lesson set, only the
     * Utility.notifyObserver call still runs.
     */
    fun setPdfDownloadState(isPdfDownloaded: Boolean, isPdfDownloading: Boolean) {
        _lessonLiveData.value?.let {
            it.isPdfDownloaded = isPdfDownloaded
            it.isPdfDownloading = isPdfDownloading
        }
        Utility.notifyObserver(_lessonLiveData)
    }
    // go to next lesson
    private val _goToNextLesson = PublishRelay.create<Pair<String, LessonsResponse>>()
    /**
     * A PublishRelay keeps no value, so only subscribers present when a lesson is found receive
     * it.
     */
    val goToNextLesson: Observable<Pair<String, LessonsResponse>> = _goToNextLesson
    /**
     * Errors and NotFound both end without an emission, so the screen gets nothing when there is
     * no next lesson.
     */
    fun getNextLesson(lesson: LessonsResponse) {
        lessonRepository.getNextLesson(courseId, topicId, lesson)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {},
                onSuccess = { res ->
                    when (res) {
                        is LessonRepository.FindNextLessonResult.Success -> {
                            // The first element is the next lesson's own topic id, which can
                            // differ from topicId when the next lesson is in another topic.
                            _goToNextLesson.accept(Pair(res.nextLessonTopicId, res.nextLesson))
                        }
                        is LessonRepository.FindNextLessonResult.NotFound -> {}
                    }
                }
            ).addTo(disposable)
    }
    // Player relays
    val _msgRelay = PublishRelay.create<String>()
    /**
     * Messages sent while nothing is subscribed are lost, since the relay does not replay them.
     */
    val msgRelay: Observable<String> get() = _msgRelay
    private val _loadAutoContinueAudio = PublishRelay.create<String>()
    val loadAutoContinueAudio: Observable<String> get() = _loadAutoContinueAudio
    fun getAutoContinueAudio() {
        // On failure an empty string is sent instead of the audio value, so the subscriber still
        // gets one emission and must handle the empty case.
        lessonRepository.getAutoContinueAudio()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _loadAutoContinueAudio.accept("") },
                onSuccess = { _loadAutoContinueAudio.accept(it) }
            ).addTo(disposable)
    }

    override fun onCleared() {
        // clear disposes all collected subscriptions but, unlike dispose, leaves the container
        // usable.
        disposable.clear()
        super.onCleared()
    }
}
