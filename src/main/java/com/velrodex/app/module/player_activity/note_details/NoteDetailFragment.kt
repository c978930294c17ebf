/*
 * Shows one lesson or article note: its text, how long ago it was made, the lesson time it was
 * taken at, and a swipeable pager of its audio clips. It also lets the user edit or delete the
 * note, record a clip of up to one minute, and play or delete clips. onViewCreated reads the note
 * and either an article id or a course and lesson id from the arguments, then uiSetting fills the
 * views and wires every button. uiSetting runs again after each successful upload or clip delete,
 * so the pager is rebuilt from the changed audio_files list. Recording pairs a MediaRecorder with
 * a Handler-driven timer that shares startTime, duration and audioFilename with the save button,
 * while playback shares one CustomMediaPlayer and the disposables container across all pager
 * pages.
 */
package com.velrodex.app.module.player_activity.note_details

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.databinding.FragmentDeatailNoteBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.FunctionCallBack
import com.velrodex.app.util.MessageEvent
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Registers itself with its view model as the NoteDetailViewActor in onCreate, and implements that
 * interface's edit-dialog callbacks further down.
 */
class NoteDetailFragment : BaseFragment<FragmentDeatailNoteBinding, NoteDetailViewModel>(), NoteDetailViewActor {

    /**
     * Scoped to this fragment and built by the factory from getViewModelFactory with the
     * application; getViewModel hands this same instance to BaseFragment.
     */
    private val mViewModel: NoteDetailViewModel by viewModels { getViewModelFactory(requireActivity().application) }
    /**
     * Set by uiSetting and read with !! by elapsedTime, setTimeStamp, the pager adapter and the
     * clip delete dialog, so none of those may run before the first uiSetting call.
     */
    var mNoteModel: LessonNotesResponse? = null
    /**
     * Seconds value sent with an upload, rewritten on every timer tick as the seconds part of the
     * elapsed time and forced to 60.0 when the one-minute cap is reached.
     */
    var duration: Double = 0.toDouble()
    var file: File? = null
    var customMediaPlayer: CustomMediaPlayer? = null
    /**
     * Non-null only from a successful prepare and start until stopRecording, a failed prepare or
     * onDestroyView nulls it, so the stop paths use safe calls.
     */
    private var recorder: MediaRecorder? = null
    /**
     * courseId and lessonId are filled only for lesson notes and articleId only for article notes;
     * the unused ones stay empty strings.
     */
    internal var courseId: String = ""
    internal var lessonId: String = ""
    internal var articleId: String = ""
    private var mBinding: FragmentDeatailNoteBinding? = null
    private var myViewPagerAdapter: MyViewPagerAdapters? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the timer it runs touches views, so that thread must be the main thread.
     */
    private val customHandler = Handler()
    /**
     * SystemClock.uptimeMillis() at the moment recording starts; the timer subtracts it from the
     * current uptime to get the elapsed time.
     */
    private var startTime: Long = 0
    var timeInMilliseconds: Long = 0
    /**
     * Added to timeInMilliseconds to form updatedTime, the value the timer formats and checks
     * against the one-minute cap.
     */
    var timeSwapBuff: Long = 0
    var updatedTime: Long = 0
    /**
     * Chooses both which ids are read from the arguments and which view model call (article or
     * lesson) each save, delete and edit uses.
     */
    internal var isArticle: Boolean = false
    /**
     * Written by getAudioFileName each time a recording starts, and read by the save button as the
     * file to upload, so it always names the newest recording.
     */
    var audioFilename: String = ""

    /**
     * Read while MyViewPagerAdapters is constructed, because its progress observable is built in a
     * property initializer, so injection in onCreate must come before any uiSetting call.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Holds every playback progress subscription; releaseMP clears it, which disposes them but
     * leaves the container usable for the next clip.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    override fun getViewModel(): NoteDetailViewModel {
        return mViewModel
    }

    override fun onClick() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set by the time
        // any lifecycle code reads them.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for the fragment's own use; the rest of this class looks its views up through
        // requireView instead.
        this.mBinding = viewDataBinding
        // The note arrives serialized under "noteDetails"; the cast is non-null, so a missing
        // argument throws here.
        val bundle = arguments?.getSerializable("noteDetails") as LessonNotesResponse
        // Article notes must carry "articleId", and lesson notes must carry both "courseId" and
        // "lessonId"; a missing key fails at the !!.
        isArticle = arguments?.getBoolean("isArticle")!!
        if (isArticle)
            articleId = arguments?.getString("articleId")!!
        else {
            courseId = arguments?.getString("courseId")!!
            lessonId = arguments?.getString("lessonId")!!
        }
        uiSetting(bundle)

        // removeFragment only schedules the transaction, so the view still exists when
        // stopRecording resets the timer text right after; when nothing is recording,
        // stopRecording only resets the text.
        view.findViewById<ImageView>(R.id.iv_cross).setOnClickListener {
            removeFragment(this)
            stopRecording()
        }
        observer()

    }

    override fun onDestroyView() {
        // Removing the timer first stops it from calling requireView after the view is gone; the
        // recorder is released without stop, and releaseMP clears playback subscriptions.
        customHandler.removeCallbacks(updateTimerThread)
        recorder?.release()
        recorder = null
        releaseMP()
        super.onDestroyView()
    }

    private fun observer() {
        // Bound to viewLifecycleOwner so the observer is dropped with the view; only a true value
        // closes the fragment and false is ignored.
        mViewModel.isNoteDeleted().observe(viewLifecycleOwner, Observer {
            if (it) {
                removeFragment(this)
            }
        })
    }

    /**
     * Formats elapsedLessonTime as minutes and seconds inside the hour, with hours dropped:
     * 3,725,000 ms gives 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, shown as "02:05".
     */
    private fun elapsedTime(): String {
        val time = mNoteModel!!.elapsedLessonTime
        return String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(time)
            ),
            TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    time
                )
            )
        )
    }

    /**
     * Turns timeStamp into a relative age, which must be non-null: a 30-second gap gives "Just
     * now", 90 minutes gives "1 hour ago", and 5 days gives "5 days ago".
     */
    private fun setTimeStamp(): String {
        val currentTime = System.currentTimeMillis()
        val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(currentTime - mNoteModel!!.timeStamp!!)
        val diffInHours = TimeUnit.MILLISECONDS.toHours(currentTime - mNoteModel!!.timeStamp!!)
        val diffInDays = TimeUnit.MILLISECONDS.toDays(currentTime - mNoteModel!!.timeStamp!!)
        if (diffInMinutes >= 60) {
            if (diffInHours >= 24) {
                return if (diffInDays >= 30) {
                    "$diffInDays days ago"
                } else {
                    "$diffInDays days ago"
                }
            }
            return "$diffInHours hour ago"
        }
        return if (diffInMinutes == 0L) {
            "Just now"
        } else "$diffInMinutes min ago"
    }

    internal fun uiSetting(noteModel: LessonNotesResponse) {
        // Stored first because the adapter, setTimeStamp and elapsedTime all read mNoteModel
        // rather than the parameter.
        mNoteModel = noteModel
        // With no clips the player area is hidden and no adapter is made, which matters because
        // the adapter's getCount dereferences audio_files.
        if (noteModel.audio_files.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.vp_audioPlayer).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.vp_audioPlayer).visibility = View.VISIBLE
            // A new adapter is installed on every call, so after a clip is added or removed the
            // page count and the TabLayout dots come from the current list.
            myViewPagerAdapter = MyViewPagerAdapters()
            requireView().findViewById<ViewPager>(R.id.view_pager).adapter = myViewPagerAdapter
            requireView().findViewById<ViewPager>(R.id.view_pager)
                .addOnPageChangeListener(viewPagerPageChangeListener)
            requireView().findViewById<TabLayout>(R.id.layoutDots)
                .setupWithViewPager(requireView().findViewById(R.id.view_pager))
        }
        requireView().findViewById<TextView>(R.id.tv_note_time).text = setTimeStamp()
        requireView().findViewById<TextView>(R.id.note_duration).text = elapsedTime()
        if (noteModel.isAudio())
            requireView().findViewById<ImageView>(R.id.iv_note_image)
                .setImageResource(R.drawable.ic_audio_note_icon)
        else
            requireView().findViewById<ImageView>(R.id.iv_note_image)
                .setImageResource(R.drawable.ic_note_icon)
        requireView().findViewById<TextView>(R.id.tv_note_decription).movementMethod = ScrollingMovementMethod()
        // Null or blank note text is shown as an empty string, and ScrollingMovementMethod lets
        // long text scroll inside the fixed view.
        requireView().findViewById<TextView>(R.id.tv_note_decription)
            .text = if (noteModel.text.isNullOrBlank()
            ) "" else noteModel.text
        // Deleting the whole note goes through a confirm dialog; the result comes back through the
        // isNoteDeleted observer, not through this listener.
        requireView().findViewById<TextView>(R.id.tvDeleteBookmark).setOnClickListener {
            showAlert(noteModel)
        }
        requireView().findViewById<TextView>(R.id.edit_note).setOnClickListener {
            // Opens the shared edit dialog with this fragment, the note id and its current text;
            // onClickOKEditNoteDialog below applies a confirmed new text.
            Utility.showEditNotesDialog(
                requireActivity(),
                this,
                noteModel.noteId,
                noteModel.text,
                false
            )
        }
        // Switches to recording mode: the note details, action rows, save and OK buttons are
        // hidden, and only the start and cancel buttons show under the "Recording Note" title.
        requireView().findViewById<TextView>(R.id.add_audio_note).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDeleteBookmark).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.note_details).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_ok).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_save_rec).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_recording_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_start_rec).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_cancel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_try_another).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv__toolbar_title).text =
                "Recording Note"
        }
        // Returns to the plain note view without touching the recorder or timer.
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ll_buttons).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDeleteBookmark).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.note_details).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_recording_view).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv__toolbar_title).text =
                "View Note"
        }

        requireView().findViewById<TextView>(R.id.btn_start_rec).setOnClickListener {
            // When RECORD_AUDIO is missing, this click only asks for it, together with both
            // storage permissions under request code 0, and does not record.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                var permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                ActivityCompat.requestPermissions(requireActivity(), permissions, 0);
            } else {
                // The stop button is shown before recording begins, so it is available as soon as
                // the recorder starts.
                requireView().findViewById<TextView>(R.id.btn_stop_rec).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_buttons1).visibility = View.GONE
                startRecording()
            }
        }

        requireView().findViewById<TextView>(R.id.btn_stop_rec).setOnClickListener {
            // stopRecording must run before the buttons swap, so the recorder is finalized before
            // save can upload its file.
            stopRecording()
            requireView().findViewById<LinearLayout>(R.id.ll_buttons1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_start_rec).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_save_rec).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_try_another).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_stop_rec).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.btn_save_rec).setOnClickListener {
            // Both branches upload audioFilename with the current duration and differ only in
            // which ids go to the view model; a progress overlay covers the screen until the
            // callback returns.
            if (isArticle) {
                requireView().findViewById<RelativeLayout>(R.id.rlProgress).visibility = View.VISIBLE
                mViewModel.uploadAudioNote(
                    noteModel, noteModel.noteId!!, articleId,
                    audioFilename, duration, object : FunctionCallBack {
                        override fun onSuccess(any: Any?) {
                            // The view model's success value is cast to an AudioModel, so it must
                            // pass one back here.
                            val audioModel = any as LessonNotesResponse.AudioModel
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).visibility =
                                View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.note_details).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvDeleteBookmark).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_buttons).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.rl_recording_view).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv__toolbar_title).text =
                                "View Note"
                            // The returned clip is appended to the note's list, and uiSetting then
                            // rebuilds the pager so the new clip appears as a page.
                            noteModel.audio_files!!.add(audioModel)
                            uiSetting(noteModel)
                            showToast(null, "Recording saved")
                        }

                        // On failure only the overlay is hidden; the screen stays in recording
                        // mode with save still visible, so the same file can be sent again.
                        override fun onError(errorMessages: String) {
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).visibility =
                                View.GONE
                        }
                    })
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlProgress).visibility = View.VISIBLE
                mViewModel.uploadAudioNoteForLesson(
                    noteModel, noteModel.noteId!!, courseId, lessonId,
                    audioFilename, duration, object : FunctionCallBack {
                        override fun onSuccess(any: Any?) {
                            val audioModel = any as LessonNotesResponse.AudioModel
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).visibility =
                                View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.note_details).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvDeleteBookmark).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_buttons).visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.rl_recording_view).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv__toolbar_title).text =
                                "View Note"
                            noteModel.audio_files!!.add(audioModel)
                            uiSetting(noteModel)
                            showToast(null, "Recording saved")
                        }

                        override fun onError(errorMessages: String) {
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).visibility =
                                View.GONE
                        }
                    })
            }
        }

        // Starts a fresh recording into a new file, since getAudioFileName builds a new path on
        // each start; save then uploads only this newest file.
        requireView().findViewById<TextView>(R.id.btn_try_another).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                var permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                ActivityCompat.requestPermissions(requireActivity(), permissions, 0);
            } else {
                requireView().findViewById<TextView>(R.id.btn_stop_rec).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_buttons1).visibility = View.GONE
                startRecording()
            }
        }
    }

    fun releaseMP() {
        // Subscriptions are cleared before the player is nulled, because the progress observable
        // reads customMediaPlayer with !! on every tick.
        disposables.clear()
        if (customMediaPlayer != null) {
            // Errors from release are printed and swallowed, so a failing player never blocks the
            // scroll, delete or teardown paths that call this.
            try {
                customMediaPlayer!!.release()
                customMediaPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * One page per clip of mNoteModel; getCount reads the live list, which is why uiSetting
     * installs a fresh adapter after each change instead of updating this one.
     */
    inner class MyViewPagerAdapters : PagerAdapter() {
        private var layoutInflater: LayoutInflater? = null
        /**
         * Ticks once a second on the UI scheduler and emits the player's current position in
         * milliseconds; without a player the stream ends in an error (RxJava emits no nulls).
         */
        internal var playbackProgressObservable: Observable<Int> =
            Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.ui())
                .map { customMediaPlayer!!.currentPosition }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page inflates audio_player_view with the activity's inflater, and its controls
            // are bound to the clip at the page's position.
            layoutInflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater!!.inflate(R.layout.audio_player_view, container, false)
            val pause = view.findViewById<ImageView>(R.id.audio_pause)
            val delete = view.findViewById<ImageView>(R.id.delete_audio)
            val time = view.findViewById<TextView>(R.id.audio_note_time)
            val seekbar = view.findViewById<SeekBar>(R.id.audio_exo_progress)
            val audioModel = mNoteModel!!.audio_files?.get(position)
            pause.setOnClickListener {
                // Posts the same sticky event startRecording posts; being sticky, it is also
                // delivered to subscribers that register later.
                EventBus.getDefault().postSticky(MessageEvent("recording"))
                val recordingPath = audioModel!!.url
                // Tapping with no player, or while the player is paused or finished, builds a new
                // player for this page's clip; tapping while it plays only pauses it.
                if (customMediaPlayer == null || !customMediaPlayer!!.isPlaying) {
                    pause.setImageResource(R.drawable.player_pause_black)
                    // Releasing first stops any clip from another page and its progress ticks, so
                    // only one player and one progress subscription run at a time.
                    releaseMP()
                    customMediaPlayer = CustomMediaPlayer().also {
                        it.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )
                        it.setDataSource(recordingPath)
                        // prepareAsync returns at once, so starting playback and subscribing to
                        // progress wait for the prepared listener below.
                        it.prepareAsync()
                    }
                    customMediaPlayer!!.setOnPreparedListener {
                        it.start()
                        if (it.isPlaying) {
                            pause.setImageResource(R.drawable.player_pause_black)
                        } else {
                            pause.setImageResource(R.drawable.play_black)
                        }
                        // The seek bar works in whole seconds, matching the progress set below
                        // from currentPosition / 1000.
                        seekbar.max = Utility.getSeconds(it)
                        // Each tick updates the icon, seek bar and time label; at 75,400 ms the
                        // progress is 75 and the label reads "01:15". The subscription joins
                        // disposables, so releaseMP ends it.
                        playbackProgressObservable.observeOn(schedulerProvider.ui()).subscribeBy(
                            onError = {

                            },
                            onNext = { currentPosition ->
                                if (it.isPlaying) {
                                    pause.setImageResource(R.drawable.player_pause_black)
                                } else {
                                    pause.setImageResource(R.drawable.play_black)
                                }
                                seekbar.progress = currentPosition!! / 1000
                                time.text = String.format(
                                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong()),
                                    TimeUnit.MILLISECONDS.toSeconds(currentPosition.toLong()) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong())
                                    )
                                )
                            }
                        ).addTo(disposables)

                    }
                    // Completion only resets the icon; progress ticks keep running until the next
                    // releaseMP.
                    customMediaPlayer!!.setOnCompletionListener {
                        pause.setImageResource(R.drawable.play_black)
                    }
                } else {
                    customMediaPlayer!!.pause()
                    pause.setImageResource(R.drawable.play_black)
                }

            }
            delete.setOnClickListener {
                // Passes the page position, which the delete dialog uses as the index into
                // audio_files both on the server call and locally.
                showDeleteAudioAlert(position)
            }
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            // Only reached after uiSetting has checked that the list is non-empty, since this
            // dereferences audio_files with !!.
            return mNoteModel!!.audio_files!!.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
            // The inflated page View itself is the key returned by instantiateItem, so it is
            // removed directly and matched by identity in isViewFromObject.
            container.removeView(objects as View)
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }
    }

    // View pager page change listener
    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {
                // Any change in scroll state releases the player, so a clip stops as soon as the
                // user starts swiping to another page.
                releaseMP()
            }
        }


    private fun startRecording() {
        // The timer is posted before the recorder is built, so the label starts counting at once;
        // a failed prepare takes it back off.
        EventBus.getDefault().postSticky(MessageEvent("recording"))
        startTime = SystemClock.uptimeMillis()
        customHandler.postDelayed(updateTimerThread, 0)
        // MediaRecorder requires this order: audio source, then output format, then encoder and
        // its settings, then output file, then prepare before start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(16)
            setAudioSamplingRate(44100)
            // Each start writes to a new file under the external cache directory, named by
            // getAudioFileName, which also updates audioFilename.
            setOutputFile(getAudioFileName())
            setOnErrorListener(errorListener)
            setOnInfoListener(infoListener)
            // A failed prepare is logged, the recorder is released and the timer is stopped.
            try {
                prepare()
            } catch (e: IOException) {
                Log.e("MediaRecorder", e.localizedMessage)
                release()
                customHandler.removeCallbacks(updateTimerThread)
                recorder = null
                return
            }
            // Reached only after a successful prepare; the catch block above returns out of
            // startRecording before this runs.
            start()
        }
    }

    /**
     * Reposted with zero delay, so it runs on every pass of the main looper until stopRecording,
     * onDestroyView or the one-minute cap removes it.
     */
    private val updateTimerThread = object : Runnable {

        override fun run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime
            updatedTime = timeSwapBuff + timeInMilliseconds
            // The elapsed time is split into minutes and a seconds remainder held in miliSeconds:
            // at 45,300 ms, secs is 45, mins is 0, the label reads "0:45 of 1:00" and duration is
            // 45.0.
            val secs = (updatedTime / 1000).toInt()
            val mins = secs / 60
            val miliSeconds = secs % 60
            duration = miliSeconds.toDouble()
            if (mins < 1) {
                requireView().findViewById<TextView>(R.id.tv_time).text =
                    "$mins:${String.format(
                        "%02d",
                        miliSeconds
                    )} of 1:00"
            }
            // At 60,000 ms mins becomes 1, so duration is pinned to 60.0 before the stop button's
            // listener runs.
            if (mins == 1) {
                duration = 60.0
                // callOnClick runs the stop button's own listener, so stopping at the cap behaves
                // exactly like a tap: recorder stopped, and save and try-another shown.
                requireView().findViewById<TextView>(R.id.btn_stop_rec).callOnClick()
                // recording is stopped at one minute, so the timer is not scheduled again
                return
            }
            customHandler.postDelayed(this, 0)
        }
    }


    /**
     * Event listener that gets notified when during recording if there are any errors
     */
    private val errorListener =
        MediaRecorder.OnErrorListener { mediaRecorder: MediaRecorder, i: Int, i1: Int ->

        }

    /**
     * Event listener that gets notified when during recording if there are any information
     * events
     */
    private val infoListener =
        MediaRecorder.OnInfoListener { mediaRecorder: MediaRecorder, i: Int, i1: Int ->

        }


    private fun stopRecording() {
        // The timer is removed before the label reset, so a pending tick cannot overwrite "0:00 of
        // 1:00".
        customHandler.removeCallbacks(updateTimerThread)
        requireView().findViewById<TextView>(R.id.tv_time)?.let {
            it.text = "0:00 of 1:00"
        }
        // Skipped when no recorder exists, such as when the close button is tapped without a
        // recording in progress.
        recorder?.apply {
            stop()
            release()
        }
        recorder = null

    }

    private fun getAudioFileName(): String {
        // Uses the current time in milliseconds as the name, so two starts in different
        // milliseconds never share a file.
        audioFilename =
            "${requireActivity().externalCacheDir}/${System.currentTimeMillis()}.mp3"
        return audioFilename
    }

    private fun showAlert(noteModel: LessonNotesResponse) {
        // Full-screen transparent dialog that cannot be dismissed by back or outside touch, so
        // only the two buttons close it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(R.layout.layout_delete_bookmark_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvYes).setOnClickListener {
            // The delete call carries no callback; the fragment closes only when the view model
            // sets isNoteDeleted to true.
            if (isArticle) {
                mViewModel.deleteNotesArticle(articleId, noteModel.noteId!!)
            } else mViewModel.deleteNotes(courseId, lessonId, noteModel.noteId!!)
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun showDeleteAudioAlert(indexPosition: Int) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(R.layout.layout_delete_audio_note_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvYes).setOnClickListener {
            // The player is released before deleting, so a clip that is playing stops before its
            // page can disappear.
            releaseMP()
            requireView().findViewById<RelativeLayout>(R.id.rlProgress).show()
            if (isArticle) {
                mViewModel.deleteAudioNoteArticle(
                    mNoteModel!!, mNoteModel!!.noteId!!,
                    articleId, indexPosition, object : FunctionCallBack {
                        override fun onSuccess(any: Any?) {
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).hide()
                            showToast(null, "Audio deleted")
                            // The local list changes only when the view model reports true; the
                            // index must still match the list, which holds while this dialog
                            // blocks other input.
                            if (any as Boolean) {
                                mNoteModel!!.audio_files!!.removeAt(indexPosition)
                                // uiSetting rebuilds the pager from the shortened list and hides
                                // the player area when the last clip was removed.
                                uiSetting(mNoteModel!!)
                            }
                        }

                        override fun onError(errorMessages: String) {
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).hide()
                        }

                    })
            } else {
                mViewModel.deleteAudioNoteLesson(
                    mNoteModel!!,
                    mNoteModel!!.noteId!!, courseId, lessonId, indexPosition, object : FunctionCallBack {
                        override fun onSuccess(any: Any?) {
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).hide()
                            showToast(null, "Audio deleted")
                            if (any as Boolean) {
                                mNoteModel!!.audio_files!!.removeAt(indexPosition)
                                uiSetting(mNoteModel!!)
                            }
                        }

                        override fun onError(errorMessages: String) {
                            requireView().findViewById<RelativeLayout>(R.id.rlProgress).hide()
                        }
                    }
                )
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun removeFragment(fragment: Fragment) {
        // The transaction is committed, not run immediately, so the fragment and its view remain
        // until the fragment manager executes it.
        val manager: FragmentManager? = requireActivity().supportFragmentManager
        val trans: FragmentTransaction = manager?.beginTransaction()!!
        trans.remove(fragment)
        trans.commit()
    }

    /**
     * A MediaPlayer that remembers the path last passed to setDataSource; only this class can set
     * dataSource, and others can read it.
     */
    inner class CustomMediaPlayer : MediaPlayer() {
        var dataSource: String? = null
            private set

        override fun setDataSource(path: String) {
            super.setDataSource(path)
            dataSource = path
        }

    }

    override fun onClickOKEditNoteDialog(txt: String, noteid: String) {
        // The new text is shown at once, before the view model's update call, and the update's
        // outcome is not reported back here.
        requireView().findViewById<TextView>(R.id.tv_note_decription).text = txt
        if (isArticle) mViewModel.updateTextNoteForArticle(articleId, noteid, txt)
        else {
            mViewModel.updateTextNote(courseId, lessonId, noteid, txt)
        }
    }

    override fun onClickAddAudioEditNoteDialog(txt: String, noteid: String) {

    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        // Layout inflated for this fragment; its binding is the viewDataBinding read in
        // onViewCreated.
        return R.layout.fragment_deatail_note
    }
}
