/*
 * Shows one course's banner, progress, topic picker and lesson list, and lets the user play,
 * download or delete lessons. Arguments are read in onCreate and the view is built in
 * onCreateView. onViewCreated picks the course id, asks the view model to fetch data, and routes
 * each LiveData into the view. Media downloads go through the application's download tracker and
 * pdf downloads through the view model, with the view model's downloadInProgress flag blocking a
 * second download. The view's tracker listener is attached only between onStart and onStop, and
 * view-model error messages are shown as toasts until the view is destroyed.
 */
package com.velrodex.app.module.course.v2

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.PRDownloader
import com.downloader.Status
import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.module.course.TopicAdapter
import com.velrodex.app.module.course.downloadv2.DownloadTracker
import com.velrodex.app.module.course_detail.couse_stats.CourseStatsFragments
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.aws.AmazonUtil
import com.velrodex.app.util.aws.S3Utils
import com.velrodex.app.util.showToast
import com.super_rabbit.wheel_picker.WheelPicker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named

class CourseFragmentV2 : Fragment() {

    /**
     * Holds the error relay subscription. It is cleared, not disposed, in onDestroyView, so it can
     * take a new subscription when the view is created again.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    @Named("VideoData")
    lateinit var videoDataPrefs: SharedPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to this fragment and built lazily by the injected factory, so it must not be touched
     * before injection in onCreate.
     */
    private val vm: CourseViewModelV2 by viewModels {
        vmFactory
    }

    companion object {
        @JvmField val TAG = CourseFragmentV2::class.java.simpleName
        fun getTAG() = TAG

        /**
         * Both models may be null. They are stored as Serializable under the keys onCreate reads
         * back. This factory puts no "deeplink" argument in the bundle.
         */
        fun newInstance(menuList: MenuList?, courseModel: CourseModel?): CourseFragmentV2 {
            return CourseFragmentV2().apply {
                arguments = bundleOf(
                    "menu_list_model" to menuList,
                    "course_detail_model" to courseModel
                )
            }
        }

    }

    private lateinit var courseView: CourseViewV2
    private var menuListModel: MenuList? = null
    private var courseModel: CourseModel? = null
    private var courseIcon: String = ""
    private var deepLink: String? = null
    /**
     * Application-wide tracker, also handed to the view so its rows can reflect download states.
     */
    private lateinit var downloadTracker: DownloadTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so vmFactory and prefManager are set before onCreateView reads
        // them.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        menuListModel = requireArguments().getSerializable("menu_list_model") as MenuList?
        courseModel = requireArguments().getSerializable("course_detail_model") as CourseModel?
        deepLink = requireArguments().getString("deeplink")
        downloadTracker = (requireActivity().application as Velrodex).getDownloadTrackerV2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Colours, the order-number flag and the autoplay preference are passed once here. The
        // first lambda sends lesson taps to openPlayer and the second sends download taps to
        // downloadLesson.
        courseView = CourseViewV2Impl(
            inflater,
            container,
            downloadTracker,
            vm.clientModel.ctaColor,
            vm.clientModel.titleBarColor,
            vm.isShowOrderNumber,
            prefManager.autoPlay,
            {
                openPlayer(it)
            },
            {
                downloadLesson(it)
            }
        )
        return courseView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A deep link wins over both argument models. The course id is the text after "/courses/",
        // so "…/courses/42" gives "42". If the marker is absent, substringAfter returns the whole
        // link. On this path progress comes only from getCourseProgress.
        if (deepLink.isNullOrEmpty().not()) {
            val currentCourseId = deepLink!!.substringAfter("/courses/")
            vm.courseId = currentCourseId
        } else {
            if (courseModel != null) {
                vm.courseId = courseModel!!.id
                courseIcon = courseModel!!.courseImage
                setCourseProgress(courseModel!!.progressPref)
            }
            // When both models are present, the menu entry's id and progress overwrite the course
            // model's.
            if (menuListModel != null) {
                vm.courseId = menuListModel!!.id
                setCourseProgress(menuListModel!!.progressPref)
            }
        }


        courseView.apply {
            setOnInfoClickListener { moveToCourseStat() }
            setAccentColor(vm.clientModel.ctaColor)
            // Clearing the flag here is what lets downloadLesson start another download.
            setOnDownloadInProgressFinishedListener {
                vm.downloadInProgress = false
            }
        }


        // Fetch data
        vm.getDripLessons()
        vm.getCourseDetail()
        vm.getCourseProgress()
        vm.getAllTopics()



        // Observers bound to viewLifecycleOwner stop with the view and are not stacked up when the
        // view is recreated.
        vm.courseLiveData.observe(viewLifecycleOwner, {
            setCourseDetails(it)
        })

        vm.courseProgressLiveData.observe(viewLifecycleOwner, {
            setCourseProgress(it)
        })

        vm.topicListLiveData.observe(viewLifecycleOwner, {
            setTopicList(it)
        })

        vm.lessonListLiveData.observe(viewLifecycleOwner, {
            setLessonList(it)
        })


        // Each message from the relay is shown on the UI scheduler as a short toast.
        vm.errorRelay
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            .addTo(disposables)


    }

    override fun onStart() {
        super.onStart()
        // The view listens to tracker events only while the fragment is started. onStop removes
        // the listener before calling super.
        courseView.addDownloadTrackerListener()

    }

    override fun onStop() {
        courseView.removeDownloadTrackerListener()
        super.onStop()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Replaces the stored model, so moveToCourseStat and setCourseProgress work on the latest
     * data. With no image, the logo shows on a plain title-bar-coloured banner. Otherwise a
     * placeholder background is set, and Glide, tied to this fragment's lifecycle, swaps in the
     * loaded image.
     */
    private fun setCourseDetails(courseModel: CourseModel) {
        this.courseModel = courseModel

        courseView.apply {
            setBannerTitle(courseModel.name)
            setCourseTitle(courseModel.name)
            setCourseDescription(courseModel.description)
            if (courseModel.courseImage.isEmpty()) {
                setCourseLogoVisibility(true)
                setBannerBackgroundColor(vm.clientModel.titleBarColor)
            } else {
                setCourseLogoVisibility(false)
                setBannerImageRes(R.drawable.course_logo_bg)
                Glide.with(this@CourseFragmentV2)
                    .load(courseModel.courseImage)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            setBannerBackground(resource)
                        }

                        // Nothing is done here, so the banner keeps whatever drawable it last
                        // received.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }
        }

    }

    /**
     * Null counts as 0 and is also written back into courseModel. The bar shows only above zero: 0
     * hides it and 35 shows 35.
     */
    private fun setCourseProgress(percentage: Int?) {
        val progress = if (percentage == null) 0 else percentage
        courseModel?.progressPref = percentage ?: 0
        courseView.apply {
            setCourseProgress(progress)
            setProgressBarVisibility(progress > 0)
        }
    }

    private fun setTopicList(topicList: List<TopicModel>) {
        // No topics hides both the picker and the lessons, and one topic hides only the picker.
        // With more, the text uses the current index. For example, index 2 of 5 topics shows the
        // third title with 3 and 5, and vm.currentTopicIndex is read as a position in topicList.
        when (topicList.size) {
            0 -> {

                courseView.setSpinnerVisibility(false)
                courseView.setLessonsVisibility(false)
            }
            1 -> {
                courseView.setSpinnerVisibility(false)
            }
            else -> {
                courseView.apply {
                    setOnSpinnerClickListener {
                        openTopicSelectorDialog(topicList)
                    }
                    setSpinnerText(
                        String.format(
                            getString(R.string.course_topic_selector),
                            topicList[vm.currentTopicIndex].title,
                            vm.currentTopicIndex + 1,
                            topicList.size
                        )
                    )
                    setSpinnerVisibility(true)
                }
            }
        }
    }

    /**
     * The lesson section is hidden when the list is empty.
     */
    private fun setLessonList(lessonList: List<LessonsResponse>) {
        courseView.apply {
            setLessons(lessonList)
            setLessonsVisibility(lessonList.isNotEmpty())
        }
    }

    /**
     * Checks run in a fixed order: a running download, then an existing download, then the
     * network, and only then a new download starts.
     */
    private fun downloadLesson(lesson: LessonsResponse) {
        // While a download runs, a tap offers cancelling only if this lesson's media is
        // downloading, or if it is a pdf lesson while the view model's pdf download is running.
        // Any other tap gets a toast. The pdf test looks at the single pdfDownloadId, not at this
        // lesson.
        if (vm.downloadInProgress) {
            // check which download type is running
            val isMultimediaDownloading = downloadTracker.getDownloadState(lesson.lessonId) == Download.STATE_DOWNLOADING
            val isPdfDownloading =
                lesson.isPdfLesson && PRDownloader.getStatus(vm.pdfDownloadId) == Status.RUNNING
            if (!(isMultimediaDownloading || isPdfDownloading)) {
                showToast(message = getString(R.string.download_in_progress))
                return
            }

            Utility.showAppThemeDialog(activity,
                "Do you want to cancel the download?",
                vm.clientModel.ctaColor,
                object : AppThemeDialogCallBack {
                    override fun onPositiveClick() {

                        if (lesson.isPdfLesson) {
                            // cancelAll stops every PRDownloader download, not only this lesson's.
                            // Both branches then clear the flag.
                            PRDownloader.cancelAll()
                        } else {
                            downloadTracker.stopDownload(lesson.lessonId)
                        }
                        vm.downloadInProgress = false
                    }

                    override fun onNegativeClick() {
                    }

                })

            return
        }

        // For an already downloaded lesson, the user confirms removal. This branch checks
        // contenttype == "pdf", while the cancel branch above uses isPdfLesson.
        if (downloadTracker.isDownloaded(lesson.lessonId) || lesson.isPdfDownloaded) {
            Utility.showAppThemeDialog(activity,
                getString(R.string.remove_from_downloaded),
                vm.clientModel.ctaColor,
                object : AppThemeDialogCallBack {
                    override fun onPositiveClick() {
                        if (lesson.contenttype == "pdf") {
                            vm.deletePdfResources(lesson.lessonId)
                        } else {
                            downloadTracker.removeDownload(lesson.lessonId)
                        }

                    }

                    override fun onNegativeClick() {}

                })
            return
        }

        // The network check comes before the flag is set, so a failed check leaves downloads
        // unblocked.
        if (Utility.isNetworkAvailable(context).not()) {
            showToast(message = getString(R.string.download_start_error))
            return
        }
        vm.downloadInProgress = true

        // "audio" and every type other than "pdf" take the same media path.
        when (lesson.contenttype) {
            "pdf" -> {
                vm.downloadPdfResources(lesson.lessonId)
            }
            "audio" -> {
                downloadMultimediaResource(lesson)
            }
            else -> {
                downloadMultimediaResource(lesson)
            }
        }
    }

    /**
     * Video lessons are fetched through an S3 share URL for the configured bucket. Other lessons
     * use mediaUrl directly and throw if it is null. The tracker receives the lesson id as its key
     * and whether it is a video.
     */
    private fun downloadMultimediaResource(lesson: LessonsResponse) {
        val renderersFactory =
            (requireActivity().application as Velrodex).buildRenderersFactory(false)
        val videoUrl: String
        if (lesson.isVideoLesson) {
            val s3Client = AmazonUtil.getS3Client(requireContext())
            videoUrl = S3Utils.generates3ShareUrl(
                requireContext(),
                lesson.mediaUrl,
                getString(R.string.aws_video_play_bucket),
                s3Client
            )
        } else {
            videoUrl = lesson.mediaUrl!!
        }
        downloadTracker.startDownload(
            requireActivity().supportFragmentManager,
            lesson.title,
            Uri.parse(videoUrl),
            lesson.lessonId,
            renderersFactory,
            lesson.isVideoLesson
        )
    }

    /**
     * Does nothing until a course model is known. The stats screen is added over the container and
     * put on the back stack, so Back returns here.
     */
    private fun moveToCourseStat() {
        courseModel?.let { course ->
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.frame_container_course_view,
                    CourseStatsFragments.newInstance(course),
                    CourseStatsFragments.TAG
                )
                .addToBackStack(CourseStatsFragments.TAG)
                .commit()
        }
    }


    /**
     * Bottom-anchored, full-width dialog with no title and a transparent background. It is not
     * cancelable, so only the cancel icon or Select closes it. The wheel spans positions 0 to size
     * − 1.
     */
    private fun openTopicSelectorDialog(topicList: List<TopicModel>) {
        val topicAdapter = TopicAdapter(topicList)
        val dialog = Dialog(requireActivity(), R.style.WideDialog)
        dialog.window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.apply {
            val wlp = attributes
            wlp.gravity = Gravity.BOTTOM
            // The AND with the inverted flag clears only the dim bit and keeps the other window
            // flags.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            attributes = wlp
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_topic_layout)

        dialog.findViewById<WheelPicker>(R.id.topicPicker).apply {
            setMax(topicList.size - 1)
            setMin(0)
            setAdapter(topicAdapter)
            requestLayout()
            setSelectedTextColor(R.color.black)
            setWheelItemCount(5)
        }
        dialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvSelect).setOnClickListener {

            // The picked topic is matched by title, not by position. The first title equal to the
            // wheel's current item is chosen, so of two equal titles the earlier topic is taken.
            val selectedTopic = topicList.find {
                it.title.toString() ==
                    dialog.findViewById<WheelPicker>(
                        R.id.topicPicker
                    ).currentItem
            }

            // indexOf uses equality, so the first topic equal to the match is used. The index is
            // saved so the spinner text and the next dialog start there.
            val index = topicList.indexOf(selectedTopic)
            vm.currentTopicIndex = index

            courseView.setSpinnerText(
                String.format(
                    getString(R.string.course_topic_selector),
                    selectedTopic?.title,
                    index + 1,
                    topicList.size
                )
            )
            vm.apply {
                // Setting topicId before getLessons makes the reload fetch the chosen topic's
                // lessons.
                topicId = selectedTopic!!.topicId!!
                getLessons()
            }
            dialog.dismiss()

        }
        dialog.show()
        // The wheel opens scrolled to the stored topic index.
        dialog.findViewById<WheelPicker>(R.id.topicPicker)
            .scrollTo(vm.currentTopicIndex)
    }

    /**
     * The player receives the course, topic and lesson ids plus the whole lesson as a Serializable
     * extra, and is started from the hosting activity.
     */
    private fun openPlayer(lessonModel: LessonsResponse) {
        val intent = Intent(requireActivity(), PlayerActivityV2::class.java)
        intent.putExtra("course_id", vm.courseId)
        intent.putExtra("topic_id", vm.topicId)
        intent.putExtra("lessonId", lessonModel.lessonId)
        intent.putExtra("lesson", lessonModel as Serializable)
        requireActivity().startActivity(intent)
    }
}
