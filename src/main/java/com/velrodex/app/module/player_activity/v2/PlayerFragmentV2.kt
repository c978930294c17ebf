/*
 * Plays one lesson. Video and audio lessons go through ExoPlayer, and PDF lessons are shown as a
 * pager of resources. onCreate reads the lesson and its course, topic and lesson ids from the
 * arguments, taken either from a notification deep link or from plain extras, and restores the
 * saved track-selector state and start position. onViewCreated chooses the media URL by content
 * type, wires the ViewModel's LiveData and Rx streams, and adds the comments fragment. The player
 * is built lazily in onStart or onResume and released only in onDestroy, where progress is saved.
 * adGroupTimesMs is shared by the timeline markers and the previous/next note buttons, and
 * mediaUrl must be set before initializePlayer runs unless a stored download request exists.
 */
package com.velrodex.app.module.player_activity.v2

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.application.LifecycleStatus
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.PdfResourcesResponse
import com.velrodex.app.data.model.response.v2.vapp.toPlaybackParameters
import com.velrodex.app.databinding.PlaybackInfoDialogBinding
import com.velrodex.app.module.course.downloadv2.DownloadTracker
import com.velrodex.app.module.player_activity.BottomActionOptions
import com.velrodex.app.module.player_activity.PdfViewActivity
import com.velrodex.app.module.player_activity.comment.v2.CommentsFragmentV2
import com.velrodex.app.module.player_activity.trackeChanger.TrackSelectionDialog
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNotesFragment
import com.velrodex.app.services.PlayerNotificationService
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.showToast
import com.velrodex.app.util.Utility
import com.velrodex.app.util.aws.AmazonUtil
import com.velrodex.app.util.aws.S3Utils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each instance serves a single lesson; moving to another lesson replaces the whole fragment with
 * a new instance instead of reloading the existing player (see goToNextLesson).
 */
class PlayerFragmentV2 : Fragment() {

  /**
   * The factory is an injected field, so vm must not be read before Injector.get().inject(this)
   * runs at the top of onCreate.
   */
  private val vm by viewModels<PlayerViewModelV2> { vmFactory }

  companion object {
    @JvmField val TAG = PlayerFragmentV2::class.java.simpleName
    fun getTAG() = TAG
    private const val KEY_LESSON_MODEL = "KEY_LESSON_MODEL"
    private const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
    private const val KEY_AUTO_PLAY = "auto_play"
    private const val KEY_WINDOW = "window"
    private const val KEY_POSITION = "position"
    private const val KEY_IS_FROM_NOTIFICATION = "KEY_IS_FROM_NOTIFICATION"

    /**
     * The literal keys "notificationDeepLink", "lessonId", "topic_id" and "course_id" are read
     * back by the same strings in onCreate, so both places must change together; bundleOf only
     * accepts lessonModel if it is Parcelable or Serializable.
     */
    fun newInstance(
      lessonModel: LessonsResponse,
      isFromNotification: Boolean,
      deepLink: String?,
      lessonId: String?,
      topicId: String?,
      courseId: String?
    ): PlayerFragmentV2 {
      return PlayerFragmentV2().apply {
        arguments = bundleOf(
          KEY_LESSON_MODEL to lessonModel,
          KEY_IS_FROM_NOTIFICATION to isFromNotification,
          "notificationDeepLink" to deepLink,
          "lessonId" to lessonId,
          "topic_id" to topicId,
          "course_id" to courseId
        )
      }
    }
  }

  /**
   * Both values below are filled only when the notification flag is set in the arguments;
   * otherwise they keep these defaults.
   */
  private var isFromNotification = false
  private var deeplink: String = ""

  internal lateinit var playerView: PlayerViewV2
  private lateinit var commentsFragmentV2: CommentsFragmentV2
  private lateinit var lesson: LessonsResponse
  /**
   * Set in onViewCreated for "video" and "audio" lessons and left null for PDF or any other
   * content type; initializePlayer and downloadMultimediaResource dereference it with !!.
   */
  private var mediaUrl: String? = null
  private lateinit var dataSourceFactory: DataSource.Factory
  private lateinit var downloadTracker: DownloadTracker
  /**
   * A new selector is built on every initializePlayer call, while trackSelectorParameters carries
   * its settings across player releases and saved instance state.
   */
  private var trackSelector: DefaultTrackSelector? = null
  private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
  var player: SimpleExoPlayer? = null
  var audioPlayer: MediaPlayer? = null
  private var startAutoPlay = false
  /**
   * C.INDEX_UNSET here means no saved position, which makes initializePlayer fall back to the
   * lesson's stored elapsed time.
   */
  private var startWindow = 0
  private var startPosition = 0L
  /**
   * Compared by identity in onTracksChanged, so the unsupported-video toast fires once per new
   * Tracks object; reset to null each time a player is built.
   */
  private var lastSeenTrackGroupArray: Tracks? = null
  private var downloadRequest: DownloadRequest? = null
  /**
   * Index into R.array.playback_speed, turned into PlaybackParameters by toPlaybackParameters; it
   * is read from PrefManager here but not written back by this class.
   */
  private var selectedPlaybackSpeedPosition = 0

  private lateinit var playbackStateListener: PlaybackStateListener

  private lateinit var mediaSessionConnector: MediaSessionConnector
  private lateinit var mediaSession: MediaSessionCompat

  @Inject
  lateinit var lifecycleStatus: LifecycleStatus

  @Inject
  lateinit var schedulerProvider: SchedulerProvider

  @Inject
  lateinit var disposables: CompositeDisposable

  @Inject
  lateinit var prefManager: PrefManager

  @Inject
  lateinit var audioManager: AudioManager

  @Inject
  lateinit var vmFactory: ViewModelProvider.Factory


  // note positions shown as markers on the player timeline
  var adGroupTimesMs: MutableList<Long> = mutableListOf()
  /**
   * Kept parallel to adGroupTimesMs with one true per note, so every marker is drawn as already
   * played.
   */
  private var playedAdGroups: MutableList<Boolean> = mutableListOf()
  private var pdfLessonPagerAdapter: PdfLessonPagerAdapter? = null


  /**
   * Registered in onStart and removed in onStop, so download toasts appear only while the fragment
   * is started; clearing vm.downloadInProgress on failure or completion lets
   * checkLessonDownloadState start another download.
   */
  private val downloadTrackerListener = object : DownloadTracker.Listener {
    override fun onProgressUpdate(progress: Int) {
      // nothing
    }

    override fun onDownloadsChanged(download: Download?) {

      // A null download or any state not listed matches no branch and does nothing.
      when (download?.state) {
        Download.STATE_DOWNLOADING -> {
          showToast(null, getString(R.string.download_started))
        }
        Download.STATE_FAILED -> {
          showToast(null, getString(R.string.download_failed))
          vm.downloadInProgress = false
        }
        Download.STATE_COMPLETED -> {
          showToast(null, getString(R.string.download_completed))
          vm.downloadInProgress = false
        }
        Download.STATE_REMOVING -> {
          showToast(null, getString(R.string.download_removed))
        }
      }
    }

  }
  /**
   * Both callbacks stamp the note with the player's content position, which is 0 when there is no
   * player, as on PDF lessons.
   */
  private val noteDialogClickListeners = object : Utility.NoteDialogClickListeners {
    override fun onClickOKNoteDialog(txt: String, noteid: String?) {
      // when clicked ok note button, addTextUserNote function called in view model
      val playerElapsedTime = player?.contentPosition ?: 0L
      vm.addTextUserNote(playerElapsedTime, System.currentTimeMillis(), txt)
    }

    override fun onClickAddaudioNoteDialog(filepath: String, noteid: String?, duration: Double) {
      // when onClick button, uploadAudioNote function called in view model
      val playerElapsedTime = player?.contentPosition ?: 0L
      vm.uploadAudioNote(filepath, duration, playerElapsedTime, System.currentTimeMillis())
    }
  }

  private val bottomSheetListener = object : BottomActionOptions.BottomSheetListener {
    override fun onOptionClick(action: Int) {
      when (action) {
        // Action codes come from BottomActionOptions: 1 view or edit notes, 2 download, 3 toggle
        // completed, 4 resolution, 5 toggle favorite.
        2 -> {
          checkLessonDownloadState()
        }
        // On lessons without a player the trackSelector is null, so let yields null and the safe
        // call skips showing the dialog.
        4 -> trackSelector?.let { TrackSelectionDialog.createForTrackSelector(it) }
          ?.show(requireActivity().supportFragmentManager, null)
        5 -> {
          vm.setLessonIsFavorite(!vm.isFavorite)
        }
        3 -> {
          vm.markedAsCompleted = !vm.markedAsCompleted
          // The percentage is recomputed from position only when the lesson was already completed
          // and the toggle now reads false; every other combination sends 100. Example: position
          // 30000 of duration 120000 gives (30000/120000)*100 = 25.
          val progress = if (lesson.isCompleted && !vm.markedAsCompleted) {
            if (lesson.isPdfLesson) 0 else ((player!!.currentPosition.toDouble() / player!!.duration) * 100).toInt()
          } else {
            100
          }
          vm.setLessonProgress(
            LessonsPref(
              id = lesson.lessonId, lastUpdatedAt = System.currentTimeMillis(),
              lessonElapsedTime = player?.contentPosition ?: 0L, percentage = progress,
              userId = prefManager.getUserId()
            )
          )
        }

        1 -> {
          // The notes screen is opened in portrait, so a landscape activity is switched first.
          if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
          }
          showViewEditFragment()
        }

      }
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so vmFactory and prefManager are ready for the vm and
    // PrefManager reads below.
    Injector.get().inject(this)
    super.onCreate(savedInstanceState)
    // Throws if the argument is missing or of another type, so newInstance is the expected way to
    // build this fragment.
    lesson = requireArguments().get(KEY_LESSON_MODEL) as LessonsResponse

    if(requireArguments().getBoolean(KEY_IS_FROM_NOTIFICATION)) {
      isFromNotification = requireArguments().getBoolean(KEY_IS_FROM_NOTIFICATION)
      deeplink = requireArguments().getString("notificationDeepLink", "")
      // Ids are cut out of the deep-link path. For example, "courses/c1/topics/t2/lessons/l3"
      // gives courseId "c1", topicId "t2" and lessonId "l3". If a delimiter is missing,
      // substringAfter returns the whole input unchanged.
      vm.courseId = deeplink.substringAfter("courses/").substringBefore("/topics")
      vm.topicId = deeplink.substringAfter("topics/").substringBefore("/lessons")
      vm.lessonId = deeplink.substringAfter("lessons/")
    } else {
      vm.courseId = requireArguments().getString("course_id", "")
      vm.topicId = requireArguments().getString("topic_id", "")
      vm.lessonId = requireArguments().getString("lessonId", "")
    }
    // After recreation the saved selector settings and position are reused; on a first start,
    // fresh default parameters and an unset position are used instead.
    if (savedInstanceState != null) {
      trackSelectorParameters =
        savedInstanceState.getBundle(KEY_TRACK_SELECTOR_PARAMETERS)?.let { DefaultTrackSelector.Parameters.CREATOR.fromBundle(it) }
      startAutoPlay = savedInstanceState.getBoolean(
        KEY_AUTO_PLAY
      )
      startWindow = savedInstanceState.getInt(KEY_WINDOW)
      startPosition = savedInstanceState.getLong(KEY_POSITION)
    } else {
      trackSelectorParameters = DefaultTrackSelector.ParametersBuilder( /* context= */requireContext()).build()
      // Leaves startWindow at C.INDEX_UNSET so the first initializePlayer resumes from
      // lesson.elapsedLessonTime.
      clearStartPosition()
    }
    selectedPlaybackSpeedPosition = prefManager.getPlaybackSpeed()

    // Built after injection because its progress Observable captures schedulerProvider when
    // constructed.
    playbackStateListener = PlaybackStateListener()

    // The session gets its player in onStart or onResume and is released in onDestroy.
    mediaSession = MediaSessionCompat(requireContext(), requireActivity().packageName)
    mediaSessionConnector = MediaSessionConnector(mediaSession)

    // Application-wide instances: the same dataSourceFactory feeds DefaultMediaSourceFactory in
    // initializePlayer, and downloadTracker also supplies stored download requests.
    downloadTracker = (requireActivity().application as Velrodex).downloadTrackerV2
    dataSourceFactory = (requireActivity().application as Velrodex).dataSourceFactory
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // playerView is assigned here and used from onViewCreated onward; it is a lateinit, so
    // touching it earlier throws.
    playerView = PlayerViewV2Impl(inflater, container)
    return playerView.rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Paired with Utility.screenOff in onDestroy.
    Utility.screenOn(requireActivity())
    (requireActivity() as AppCompatActivity).apply {
      setSupportActionBar(playerView.toolbar)
      supportActionBar?.setDisplayShowTitleEnabled(false)
    }
    // The popup appears until the first time it is dismissed, because its dismiss listener sets
    // the preference.
    if (!prefManager.isPlaybackInfoPopupShown()) {
      showPlaybackInfoPopup()
    }
    setPlayerNotificationManager()
    vm.setLessonData(lesson)
    vm.getLessonProgress()
    vm.checkLessonIsFavorite()
    // calling api to get notes data array for lesson
    vm.getLessonNotes()
    // The auto-continue audio is fetched only with auto-play enabled; its result arrives on
    // vm.loadAutoContinueAudio below.
    if (prefManager.getAutoPlay()) {
      vm.getAutoContinueAudio()
    }

    // A content type other than these three leaves mediaUrl null and sets no title or orientation.
    when (lesson.contenttype) {
      "video" -> {
        playerView.setTitle(getString(R.string.Lessons))
        playerView.requestFocus()
        // Video may rotate freely, while audio and PDF lessons are held to sensor portrait.
        lockDeviceRotation(false)
        // Video URLs are passed through S3Utils.generates3ShareUrl with the video bucket and an S3
        // client, whereas audio plays lesson.mediaUrl as it is.
        mediaUrl = S3Utils.generates3ShareUrl(
          requireContext(),
          lesson.mediaUrl,
          getString(R.string.aws_video_play_bucket),
          AmazonUtil.getS3Client(requireContext())
        )
      }
      "audio" -> {
        playerView.setTitle(getString(R.string.audio_Lessons))
        playerView.requestFocus()
        lockDeviceRotation(true)
        mediaUrl = lesson.mediaUrl!!
      }
      "pdf" -> {
        // PDF lessons never create a player; resources load through vm.getPdfResources and each
        // pager item opens PdfViewActivity.
        vm.getPdfResources()
        pdfLessonPagerAdapter = PdfLessonPagerAdapter(layoutInflater, vm.ctaColor)
        pdfLessonPagerAdapter?.setOnClickListener {
          openPdfView(it)
        }
        playerView.setTitle(getString(R.string.pdf_Lessons))
        playerView.setPdfViewPagerAdapter(pdfLessonPagerAdapter!!)
        playerView.setPdfThumbnail(lesson.thumbnail)
        playerView.setPdfViewVisibility(true)
        playerView.setPlayerVisibility(false)
        playerView.setPdfNotesBtnClickListener {
          Utility.showNotesDialog(requireActivity(), noteDialogClickListeners, null, null)
        }
        playerView.setPdfActionsBtnClickListener {
          // The download state passed in is STATE_COMPLETED when the PDF is already stored and -1
          // otherwise.
          BottomActionOptions(
            requireContext(), vm.isFavorite, lesson.isCompleted, false, bottomSheetListener,
            if (lesson.isPdfDownloaded) Download.STATE_COMPLETED else -1
          ).show(requireActivity().supportFragmentManager, BottomActionOptions.TAG)
        }
        lockDeviceRotation(true)
      }
    }

    // Later reads such as lesson.isCompleted see the latest lesson the ViewModel has emitted.
    vm.lessonLiveData.observe(viewLifecycleOwner, { response ->
      lesson = response
    })

    // Markers are rebuilt from scratch on each emission. Example: notes at 5000 and 60000 ms give
    // times [5000, 60000] and played flags [true, true].
    vm.lessonNotesLiveData.observe(viewLifecycleOwner, { response ->
      adGroupTimesMs.clear()
      playedAdGroups.clear()
      response.forEach { notes ->
        adGroupTimesMs.add(notes.elapsedLessonTime)
        playedAdGroups.add(true)
      }
      playerView.setPlayerAdGroupTimesMs(adGroupTimesMs.toLongArray(), playedAdGroups.toBooleanArray())
    })
    vm.pdfResourcesLiveData.observe(viewLifecycleOwner, { response ->
      playerView.setPdfViewVisibility(response.isNotEmpty())
      pdfLessonPagerAdapter?.updatePdfResources(response)
    })

    vm.loading.observe(viewLifecycleOwner, {
      // The spinner that is toggled depends on whether the PDF view or the player view is the one
      // on screen.
      if(lesson.isPdfLesson) playerView.setPdfLoadingVisibility(it == true)
      else playerView.setLoadingVisibility(it == true)
    })

    // These Rx subscriptions live in disposables, which is cleared in onDestroyView and also in
    // releasePlayer.
    vm.msgRelay
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe {
        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
      }.addTo(disposables)

    // Each emission is handled by NextLessonConsumer, which is given this fragment.
    vm.goToNextLesson
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe(NextLessonConsumer(this)).addTo(disposables)

    vm.loadAutoContinueAudio
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe {
        try {
          // The auto-continue player is created at most once per fragment. An empty URL selects
          // the bundled R.raw.auto_continue_audio, while any other value is prepared synchronously
          // from that data source.
          if (audioPlayer == null) {
            if (it.isNotEmpty()) {
              audioPlayer = MediaPlayer()
              audioPlayer?.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
              audioPlayer?.setDataSource(it)
              audioPlayer?.prepare()
            } else {
              audioPlayer = MediaPlayer.create(requireContext(), R.raw.auto_continue_audio)
            }
          }
        } catch (e: IOException) {
          // A partially set-up MediaPlayer is released and nulled, so a later emission can try
          // again.
          e.printStackTrace()
          audioPlayer?.let {
            it.release()
            audioPlayer = null
          }
        }
      }.addTo(disposables)

    // The comments fragment goes into the activity's frame_container through the activity's
    // fragment manager, not as a child of this fragment.
    setCommentsView()

    // set app bar theme color
    playerView.setAppBarColor(Color.parseColor(vm.themeColor))
    playerView.setOnBackClickListener {
      requireActivity().onBackPressed()
    }


    // initialise the player here when the app is in background
    if (lifecycleStatus.isOnBackground()) initializePlayer()
  }

  /**
   * Removes the comments fragment and swaps in a fresh instance for the next lesson, passing
   * isFromNotification false so ids come from the extras; courseId is carried over.
   * commitAllowingStateLoss lets this run after state has been saved.
   */
  internal fun goToNextLesson(nextLessonTopicId: String, nextLesson: LessonsResponse) {
    requireActivity().supportFragmentManager.beginTransaction()
      .remove(commentsFragmentV2)
      .replace(R.id.root_container, newInstance(nextLesson, false, null, nextLesson.lessonId, nextLessonTopicId, vm.courseId),
        TAG
      )
      .commitAllowingStateLoss()
  }

  override fun onStart() {
    super.onStart()
    // From API 24 an activity can be visible in multi-window without being resumed, so the player
    // starts in onStart there and in onResume on older versions; the player is paused, not
    // released, in the matching stop or pause callback.
    if (!lesson.isPdfLesson && Util.SDK_INT >= Build.VERSION_CODES.N) {
      initializePlayer()
      mediaSessionConnector.setPlayer(player)
      mediaSession.isActive = true
      playerView.onResume()
    }
    // Balanced by removeListener in onStop.
    downloadTracker.addListener(downloadTrackerListener)

  }

  override fun onResume() {
    super.onResume()
    if (!lesson.isPdfLesson && Util.SDK_INT < Build.VERSION_CODES.N) {
      initializePlayer()
      mediaSessionConnector.setPlayer(player)
      mediaSession.isActive = true
      playerView.onResume()
    }
  }

  override fun onPause() {
    super.onPause()
    if (!lesson.isPdfLesson && Util.SDK_INT < Build.VERSION_CODES.N) {
      playerView.onPause()
    }
  }

  override fun onStop() {
    super.onStop()
    if (!lesson.isPdfLesson && Util.SDK_INT >= Build.VERSION_CODES.N) {
      playerView.onPause()
    }
    downloadTracker.removeListener(downloadTrackerListener)
  }

  override fun onDestroyView() {
    // Drops the Rx subscriptions that touch views before the view hierarchy is destroyed.
    disposables.clear()
    super.onDestroyView()
  }

  override fun onDestroy() {
    // The session is detached before releasePlayer, which still needs a live player to save
    // progress and the start position before calling release.
    mediaSessionConnector.setPlayer(null)
    mediaSession.isActive = false
    mediaSession.release()
    releasePlayer()
    audioPlayer?.let {
      it.release()
      audioPlayer = null
    }
    super.onDestroy()
    // Runs after super.onDestroy while the fragment is still attached, so requireActivity still
    // succeeds.
    Utility.screenOff(requireActivity())
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Live selector settings and position are copied into fields first, so the bundle holds
    // current values rather than those from the last release.
    updateTrackSelectorParameters()
    updateStartPosition()
    outState.putBundle(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters?.toBundle())
    outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
    outState.putInt(KEY_WINDOW, startWindow)
    outState.putLong(KEY_POSITION, startPosition)
    super.onSaveInstanceState(outState)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Only fullscreen is toggled here; resize-button visibility is decided once in
    // initializePlayer.
    playerView.setPlayerIsFullscreen(
      newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE,
      requireActivity().window
    )
  }

  // initialise the comments fragment in player activity
  private fun setCommentsView() {
    commentsFragmentV2 = CommentsFragmentV2.newInstance(vm.courseId, vm.lessonId, lesson)
    requireActivity().supportFragmentManager.beginTransaction()
      .add(
        R.id.frame_container,
        commentsFragmentV2, CommentsFragmentV2.TAG
      ).commitAllowingStateLoss()
  }

  /**
   * Unlocking also clears FLAG_NOT_TOUCHABLE so the window accepts touches again.
   */
  private fun lockDeviceRotation(lock: Boolean) {
    requireActivity().requestedOrientation =
      if (lock) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      else {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
      }
  }

  // starting the player notification service
  private fun setPlayerNotificationManager() {
    // Not started for PDF lessons; releasePlayer stops the service. From Android O a background
    // start needs startForegroundService, after which the service must call startForeground within
    // the platform's time limit.
    if(!lesson.isPdfLesson){
      val playerNotificationIntent = Intent(requireContext(), PlayerNotificationService::class.java)
      playerNotificationIntent.putExtras(
        bundleOf(
          "title" to lesson.title,
          "description" to lesson.description
        )
      )
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        requireActivity().startForegroundService(playerNotificationIntent)
      } else {
        requireActivity().startService(playerNotificationIntent)
      }
    }
  }

  private fun initializePlayer() {
    // A non-null player makes the whole method a no-op, so the lifecycle callbacks can call it
    // repeatedly.
    if (player == null) {
      val renderersFactory = (requireActivity().application as Velrodex).buildRenderersFactory(
        false
      )

      val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

      // A stored download is played from its request's id, URI, cache key, MIME type and stream
      // keys. Without one, mediaUrl is parsed and must be non-null.
      downloadRequest = downloadTracker.getDownloadRequest(lesson.lessonId)

      val mediaItem = if (downloadRequest != null) {
        MediaItem.Builder()
          .setMediaId(downloadRequest!!.id)
          .setUri(downloadRequest!!.uri)
          .setCustomCacheKey(downloadRequest!!.customCacheKey)
          .setMimeType(downloadRequest!!.mimeType)
          .setStreamKeys(downloadRequest!!.streamKeys)
          .build()
      } else {
        MediaItem.fromUri(Uri.parse(mediaUrl!!))
      }

      trackSelector = DefaultTrackSelector(requireContext())
      // Applies restored or default parameters, which include any renderers disabled by the
      // audio-only toggle before the last release.
      trackSelector!!.parameters = trackSelectorParameters!!
      lastSeenTrackGroupArray = null


      player = SimpleExoPlayer.Builder( /* context= */requireContext(), renderersFactory)
        .setMediaSourceFactory(mediaSourceFactory)
        .setTrackSelector(trackSelector!!)
        .build()
      playerView.setPlayer(player!!)
      player!!.addListener(playbackStateListener)
      player!!.addAnalyticsListener(EventLogger(trackSelector))
      // The true argument lets ExoPlayer handle audio focus itself.
      player!!.setAudioAttributes(com.google.android.exoplayer2.audio.AudioAttributes.Builder().apply {
        setUsage(C.USAGE_MEDIA)
        setContentType(C.CONTENT_TYPE_SPEECH)
      }.build(), true)

      // set player into notification service
      PlayerNotificationService.setActivePlayer(player)

      // set player controller to auto displayed on pause
      playerView.setPlayerControllerAutoShow(true)

      // Audio lessons show artwork or a theme-colored shutter and hide the resize button; video
      // lessons get theme colors, fullscreen matching the current orientation and a resize toggle.
      if (lesson.isAudioLesson) {
        // set audio
        playerView.setPlayerOnlyAudioVisibility(false)
        playerView.setPlayerProgressPlayedColor(Color.DKGRAY)
        if (!lesson.thumbnail.isNullOrBlank()) {
          playerView.setPlayerUseArtwork(true)
          playerView.setPlayerArtwork(lesson.thumbnail!!)
        } else {
          playerView.setPlayerUseArtwork(false)
          playerView.setPlayerShutterBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
        }
        playerView.setPlayerResizeModeBtnVisibility(false)
      } else {
        playerView.setPlayerUseArtwork(false)
        playerView.setPlayerProgressPlayedColor(Color.parseColor(Velrodex.appthemeColor))
        playerView.setPlayerShutterBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
        playerView.setPlayerIsFullscreen(requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, requireActivity().window)
        setResizeMode()
        playerView.setPlayerResizeModeBtnClickListener {
          vm.isResizeModeFit = !vm.isResizeModeFit
          setResizeMode()
        }
        playerView.setPlayerResizeModeBtnVisibility(requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
      }
      playerView.setPlayerAudioClickListener {
        // Toggling is ignored on audio lessons. For video, every renderer reporting
        // C.TRACK_TYPE_VIDEO is disabled or re-enabled: with renderers [video, audio, text], only
        // index 0 changes. When currentMappedTrackInfo is null the range is empty and no renderer
        // changes, while the flag at the end still flips.
        if(!lesson.isAudioLesson){
          if(!vm.playOnlyAudio) {
            val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo
            (0 until (mappedTrackInfo?.rendererCount ?: 0)).filter { index ->
              player!!.getRendererType(index) == C.TRACK_TYPE_VIDEO
            }.forEach { index ->
              trackSelector!!.parameters = trackSelector!!.buildUponParameters()
                .setRendererDisabled(index, true)
                .clearSelectionOverrides(index)
                .build()
            }
            lockDeviceRotation(true)
            if (!lesson.thumbnail.isNullOrBlank()) {
              playerView.setPlayerUseArtwork(true)
              playerView.setPlayerArtwork(lesson.thumbnail!!)
            } else {
              playerView.setPlayerUseArtwork(false)
              playerView.setPlayerShutterBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
            }
            // The label names the mode the button switches to, so "Video" appears while playing
            // audio only.
            playerView.setPlayerOnlyAudioText("Video")
            playerView.setPlayerOnlyAudioDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_video))
          } else {
            val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo
            (0 until (mappedTrackInfo?.rendererCount ?: 0)).filter { index ->
              player!!.getRendererType(index) == C.TRACK_TYPE_VIDEO
            }.forEach { index ->
              trackSelector!!.parameters = trackSelector!!.buildUponParameters()
                .setRendererDisabled(index, false)
                .clearSelectionOverrides(index)
                .build()
            }
            lockDeviceRotation(false)
            playerView.setPlayerUseArtwork(false)
            playerView.setPlayerOnlyAudioText("Audio")
            playerView.setPlayerOnlyAudioDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio))
          }
          vm.playOnlyAudio = !vm.playOnlyAudio
        }
      }

      // on click listener of tool bar notes button in control view
      playerView.setPlayerNoteClickListener {
        Utility.showNotesDialog(requireActivity(), noteDialogClickListeners, null, player)
      }

      // on click listener of tool bar actions button in control view
      playerView.setPlayerActionsClickListener {
        // The current download state comes from the tracker each time the sheet opens.
        BottomActionOptions(requireContext(), vm.isFavorite, lesson.isCompleted, false, bottomSheetListener,
          downloadTracker.getDownloadState(lesson.lessonId)).show(requireActivity().supportFragmentManager, BottomActionOptions.TAG)
      }

      // setting speed adapter to videoSpeedPicker
      setPlayerSpeedAdapter()
      playerView.setPlayerSpeedSelection(selectedPlaybackSpeedPosition)
      // Applies the saved speed before the listener is attached; onNothingSelected falls back to
      // normal speed 1x.
      player!!.playbackParameters = selectedPlaybackSpeedPosition.toPlaybackParameters()
      playerView.setPlayerSpeedItemSelectedListener(object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          selectedPlaybackSpeedPosition = position
          val newVideoSpeed = selectedPlaybackSpeedPosition.toPlaybackParameters()
          player!!.playbackParameters = newVideoSpeed
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
          player!!.playbackParameters = PlaybackParameters(1f)
        }
      })

      // on click previous notes button in control view
      playerView.setPlayerPreviousNoteBtnClickListener {
        // Sorts the shared list in place and seeks to the last marker strictly before the current
        // position. Example: markers [5000, 60000, 90000] at 70000 seek to 60000, and a second
        // press from 60000 goes to 5000.
        if (adGroupTimesMs.isNotEmpty()) {
          adGroupTimesMs.sort()
          val time = adGroupTimesMs.lastOrNull { it < player!!.currentPosition }
          if (time != null) {
            playerView.setPlayerPreviousNoteBtnIsClickable(true)
            player!!.seekTo(time)
          } else {
            playerView.setPlayerPreviousNoteBtnIsClickable(false)
          }
        } else {
          playerView.setPlayerPreviousNoteBtnIsClickable(false)
        }
      }

      // on click next notes button in control view
      playerView.setPlayerNextNoteBtnClickListener {
        // Seeks to the first marker strictly after the position. Example: markers [5000, 60000,
        // 90000] at 70000 seek to 90000; at or past 90000 the button is made unclickable.
        if (adGroupTimesMs.isNotEmpty()) {
          adGroupTimesMs.sort()
          val time = adGroupTimesMs.asSequence().firstOrNull { it > player!!.currentPosition }
          if (time != null) {
            playerView.setPlayerNextNoteBtnIsClickable(true)
            player!!.seekTo(time)
          } else {
            playerView.setPlayerNextNoteBtnIsClickable(false)
          }
        } else {
          playerView.setPlayerNextNoteBtnIsClickable(false)
        }
      }

      // Start behavior follows the auto-play preference.
      player!!.playWhenReady = prefManager.getAutoPlay()
      // A saved window wins. Otherwise an unfinished lesson with a stored elapsed time resumes
      // there, and a completed lesson starts from 0. setMediaItem's resetPosition is false
      // whenever a seek was made above, so that seek survives.
      var haveStartPosition = startWindow != C.INDEX_UNSET
      if (haveStartPosition) player!!.seekTo(startWindow, startPosition)
      else {
        if (!lesson.isCompleted) {
          if (lesson.elapsedLessonTime != null){
            player!!.seekTo(lesson.elapsedLessonTime!!)
            haveStartPosition = true
          }
        }
      }
      player!!.setMediaItem(mediaItem, !haveStartPosition)
      player!!.prepare()
    }
  }

  private fun releasePlayer() {
    // Clearing disposables also ends the progress subscription and every Rx subscription made in
    // onViewCreated. Progress and start position are read before release because both need the
    // live player.
    if (player != null) {
      disposables.clear()
      // stop notification service
      requireContext().stopService(
        Intent(
          requireContext(),
          PlayerNotificationService::class.java
        )
      )
      setLessonProgress()
      updateTrackSelectorParameters()
      updateStartPosition()
      player!!.removeListener(playbackStateListener)
      player!!.release()
      player = null
    }
  }

  private fun updateTrackSelectorParameters() {
    if (trackSelector != null) {
      // Copies live settings so the next player and onSaveInstanceState reuse them.
      trackSelectorParameters = trackSelector!!.parameters
    }
  }

  private fun updateStartPosition() {
    if (player != null) {
      startAutoPlay = player!!.playWhenReady
      startWindow = player!!.currentWindowIndex
      // Clamped at 0 so a negative content position is never stored.
      startPosition = Math.max(0, player!!.contentPosition)
    }
  }

  private fun clearStartPosition() {
    // Resets to the auto-play preference and an unset window and time, so the next player starts
    // from the lesson's stored progress.
    startAutoPlay = prefManager.getAutoPlay()
    startWindow = C.INDEX_UNSET
    startPosition = C.TIME_UNSET
  }

  private fun setPlayerSpeedAdapter() {
    // Spinner positions map one to one to R.array.playback_speed entries, matching the index
    // stored in selectedPlaybackSpeedPosition.
    ArrayAdapter.createFromResource(
      requireContext(),
      R.array.playback_speed, R.layout.layout_video_spinner_item
    ).also { adapter ->
      adapter.setDropDownViewResource(
        R.layout.layout_spinner_dropdown_item
      )
      playerView.setPlayerSpeedAdapter(adapter)
    }
  }

  private fun setResizeMode() {
    // With vm.isResizeModeFit false the view uses RESIZE_MODE_FIT and the fullscreen icon; with it
    // true it uses RESIZE_MODE_ZOOM and the close icon. Needs a non-null player for the scaling
    // mode line.
    if (!vm.isResizeModeFit) {
      playerView.setPlayerResizeModeBtnDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fullscreen))
      playerView.setPlayerResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
    } else {
      playerView.setPlayerResizeModeBtnDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fullscreen_close))
      playerView.setPlayerResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
    }
    player!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
  }

  private fun disableSubtitles() {
    // Called on each STATE_READY so text renderers stay disabled even after track changes.
    val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
    (0 until (mappedTrackInfo?.rendererCount ?: 0)).filter { index ->
      player!!.getRendererType(index) == C.TRACK_TYPE_TEXT
    }.forEach { idx ->
      trackSelector!!.parameters = trackSelector!!.buildUponParameters()
        .setRendererDisabled(idx, true)
        .clearSelectionOverrides(idx)
        .build()
    }
  }

  /**
   * Sends 100 when the lesson is completed or marked so, else the played percentage. Example:
   * position 45000 of duration 180000 gives 25. Reads player with !!, so it needs a live player,
   * as in releasePlayer and STATE_ENDED.
   */
  fun setLessonProgress(){
    val progress = if (lesson.isCompleted || vm.markedAsCompleted) 100 else {
      if(lesson.isPdfLesson) 0 else ((player!!.currentPosition.toDouble() / player!!.duration) * 100).toInt()
    }
    vm.setLessonProgress(
      LessonsPref(
        id = lesson.lessonId, lastUpdatedAt = System.currentTimeMillis(),
        lessonElapsedTime = player!!.contentPosition, percentage = progress,
        userId = prefManager.getUserId()
      )
    )
  }

  private fun checkLessonDownloadState() {
    // Three cases: a running download only shows a toast; content not yet stored starts a download
    // when the network is up; stored content asks before removing it.
    if(vm.downloadInProgress) {
      showToast(null, getString(R.string.download_in_progress))
    }
    else if (!downloadTracker.isDownloaded(lesson.lessonId) && !lesson.isPdfDownloaded) {
      if(Utility.isNetworkAvailable(context)) {
        // Set before starting, and cleared by downloadTrackerListener on failure or completion.
        vm.downloadInProgress = true
        when(lesson.contenttype){
          "audio" -> downloadMultimediaResource()
          "pdf" -> vm.downloadPdfResources()
          else -> downloadMultimediaResource()
        }
      } else showToast(null, getString(R.string.download_start_error))
    }
    else {
      Utility.showAppThemeDialog(activity as Activity, getString(R.string.remove_from_downloaded),
        vm.ctaColor, object : AppThemeDialogCallBack {
        override fun onPositiveClick() {
          if(lesson.isPdfLesson) vm.deletePdfResources()
          else downloadTracker.removeDownload(lesson.lessonId)
        }
        override fun onNegativeClick() { /* close dialog nothing to do */ }
      })
    }
  }

  private fun downloadMultimediaResource(){
    // For video lessons mediaUrl is the S3 share URL built in onViewCreated.
    downloadTracker.startDownload(requireActivity().supportFragmentManager, lesson.title,
      Uri.parse(mediaUrl!!), lesson.lessonId,
      (requireActivity().application as Velrodex).buildRenderersFactory(
        false
      ), lesson.isVideoLesson)
  }

  private fun showViewEditFragment() {
    // Added on top of frame_container with a slide animation; commit() throws if called after
    // state has been saved.
    val viewEditNotesFragment =
      ViewEditNotesFragment(vm.courseId, vm.lessonId, null, false)
    requireActivity().supportFragmentManager.beginTransaction()
      .setCustomAnimations(R.anim.slide_in_bootom, R.anim.slide_out_bottom)
      .add(R.id.frame_container, viewEditNotesFragment).commit()
  }

  private fun openPdfView(pdfResource: PdfResourcesResponse){
    val pdfViewIntent = Intent(context, PdfViewActivity::class.java)
    pdfViewIntent.putExtra("pdfLink", pdfResource.mediaUrl)
    pdfViewIntent.putExtra("lesson", lesson as Serializable)
    // Example: lessonId "L1" and resource id 7 give "L1pdfFile7.pdf".
    pdfViewIntent.putExtra("filename", vm.lessonId + "pdfFile"+ pdfResource.id +".pdf")
    startActivity(pdfViewIntent)
  }

  private fun showPlaybackInfoPopup() {
    // Dismissing by either button or by any other means sets the shown flag, so the popup does not
    // return.
    val dialogBinding = PlaybackInfoDialogBinding.inflate(LayoutInflater.from(requireContext()))
    val alertDialog = AlertDialog.Builder(requireContext())
      .setView(dialogBinding.root)
      .create()
    dialogBinding.closeButton.setOnClickListener { alertDialog.dismiss() }
    dialogBinding.confirmButton.setOnClickListener { alertDialog.dismiss() }
    alertDialog.setOnDismissListener { prefManager.setPlaybackInfoPopupShown(true) }
    alertDialog.show()
  }

  /**
   * Reacts to player state. It drives the loading view, a once-per-second progress stream feeding
   * NoteButtonStateUpdater, progress saving at the end, and auto-advance to the next lesson.
   */
  inner class PlaybackStateListener : Player.Listener {
    val fragment: PlayerFragmentV2 get() = this@PlayerFragmentV2
    /**
     * A cold interval: each subscription starts its own timer on the UI scheduler and emits the
     * player's current position.
     */
    private var playbackProgressObservable: Observable<Long> = Observable.interval(
      1, TimeUnit.SECONDS, schedulerProvider.ui()
    )
      .map { player?.currentPosition }

    private var progressDisposable: Disposable? = null

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      when (playbackState) {
        Player.STATE_BUFFERING ->{
          // Check if video playback error is due to Network
          val isUrlLink = downloadRequest != null
          // Buffering with no network and no stored download pauses the player instead of showing
          // the loading state.
          val status = Utility.isNetworkAvailable(requireContext())
          if(status || isUrlLink){
            playerView.setPlayerLoadingVisibility(true)
            playerView.setPlayerVisibility(false)
          }
          else {
            player!!.playWhenReady = false
          }
        }

        Player.STATE_READY -> {
          playerView.setPlayerLoadingVisibility(false)
          playerView.setPlayerVisibility(true)
          // Each STATE_READY replaces the previous progress subscription in disposables.
          progressDisposable?.let { disposables.remove(it) }
          progressDisposable = playbackProgressObservable.observeOn(schedulerProvider.ui()).subscribeBy(
            onError = { it.printStackTrace() },
            onNext = NoteButtonStateUpdater(this)
          ).addTo(disposables)
          disableSubtitles()
        }

        Player.STATE_ENDED -> {
          // Saves progress before asking for the next lesson, which happens only when the
          // auto-next preference is on.
          setLessonProgress()
          if(prefManager.getAutoNextLesson()) vm.getNextLesson(lesson)
        }
      }
    }

    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
      // Walks the cause chain of a source error looking for BehindLiveWindowException; any other
      // error type returns false at once.
      if (e.type != ExoPlaybackException.TYPE_SOURCE) {
        return false
      }
      var cause: Throwable? = e.sourceException
      while (cause != null) {
        if (cause is BehindLiveWindowException) {
          return true
        }
        cause = cause.cause
      }
      return false
    }

    override fun onPlayerError(e: PlaybackException) {
      // Only the behind-live-window case is handled; other errors pass through with no action
      // here.
      if (e is ExoPlaybackException && isBehindLiveWindow(e)) {
        clearStartPosition()
        initializePlayer()
      }
    }

    override fun onTracksChanged(
      trackGroups: Tracks
    ) {
      // Runs the check once per new Tracks object and toasts when the mapped video type support is
      // RENDERER_SUPPORT_UNSUPPORTED_TRACKS.
      if (trackGroups !== lastSeenTrackGroupArray) {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
          if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
            == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
          ) {
            showToast(R.string.error_unsupported_video)
          }
        }
        lastSeenTrackGroupArray = trackGroups
      }
    }
  }
}
