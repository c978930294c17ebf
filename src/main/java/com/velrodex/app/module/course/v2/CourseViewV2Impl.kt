/*
 * Builds and fills a course screen from a view binding: banner, titles, description, progress bar,
 * a spinner label and a lesson list backed by LessonsAdapterV2. Callers push text, colors and
 * click handlers in through the setters. The lesson and download click handlers go to the adapter,
 * and the other handlers are wired straight onto binding views. Between addDownloadTrackerListener
 * and removeDownloadTrackerListener the view listens to DownloadTracker. Each download change
 * redraws the list, and completed or failed downloads also fire the stored finished callback.
 */
package com.velrodex.app.module.course.v2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.offline.Download
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.databinding.V2CourseViewBinding
import com.velrodex.app.module.course.downloadv2.DownloadTracker
import com.velrodex.app.util.MyDrawableCompat

class CourseViewV2Impl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    private val downloadTracker: DownloadTracker,
    ctaColor: String,
    titleBarColor: String,
    isShowOrderNumber: Boolean,
    autoPlay: Boolean,
    lessonClickListener: (LessonsResponse) -> Unit,
    downloadClickListener: (LessonsResponse) -> Unit
) : CourseViewV2, DownloadTracker.Listener {

    override val rootView: View
    /**
     * Inflated with attachToParent false, so container only supplies layout params and the caller
     * attaches rootView itself.
     */
    private val binding: V2CourseViewBinding = V2CourseViewBinding.inflate(inflater, container, false)

    private var onDownloadInProgressFinishedListener: (() -> Unit)? = null
    /**
     * The adapter gets the same tracker instance the view listens to.
     */
    private val lessonsAdapter: LessonsAdapterV2 =
        LessonsAdapterV2(
            ctaColor,
            titleBarColor,
            isShowOrderNumber,
            downloadTracker,
            autoPlay,
            lessonClickListener,
            downloadClickListener
        )

    /**
     * rootView is assigned here from binding, which is already built because its initializer is
     * declared above this block.
     */
    init {
        rootView = binding.root
        binding.recycleViewLessons.adapter = lessonsAdapter
    }

    override fun setBannerTitle(title: String?) {
        binding.bannerTitle.text = title
    }

    override fun setCourseTitle(title: String?) {
        binding.courseTitle.text = title
    }

    override fun setCourseDescription(description: String?) {
        binding.courseDescription.text = description
    }

    override fun setSpinnerText(text: String) {
        binding.tvSpinner.text = text
    }

    override fun setCourseProgress(progress: Int) {
        binding.progressBar.progress = progress
        // The value is not clamped, so 40 shows "40% Complete" and 130 would show "130% Complete".
        binding.textProgressBar.text = "$progress% Complete"
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot read, such as a
     * missing "#". The indeterminate drawable is tinted too, so the loading state uses the same
     * accent.
     */
    override fun setAccentColor(color: String) {
        binding.actionButtonInfo.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(color))
        binding.textProgressBar.setTextColor(Color.parseColor(color))
        binding.progressBar.progressTintList =
            ColorStateList.valueOf(Color.parseColor(color))
        MyDrawableCompat.setColorFilter(
            binding.progressBar.indeterminateDrawable,
            Color.parseColor(color)
        )
    }

    override fun setBannerBackgroundColor(color: String) {
        binding.courseLogo.setBackgroundColor(Color.parseColor(color))
    }

    override fun setBannerBackground(drawable: Drawable) {
        binding.courseLogo.background = drawable
    }

    override fun setBannerImageRes(resId: Int) {
        binding.courseLogo.setImageResource(resId)
    }

    override fun setCourseLogoVisibility(visible: Boolean) {
        // The logo image and banner title are always shown or hidden together. GONE removes their
        // space from the layout.
        binding.courseLogoImage.visibility = if (visible) View.VISIBLE else View.GONE
        binding.bannerTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSpinnerVisibility(visible: Boolean) {
        binding.tvSpinner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLessonsVisibility(visible: Boolean) {
        binding.recycleViewLessons.visibility = if (visible) View.VISIBLE else View.GONE
        // The empty-state text is shown only when there are no lessons
        binding.nodatafound.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun setOnInfoClickListener(listener: () -> Unit) {
        binding.actionButtonInfo.setOnClickListener { listener() }
    }

    override fun setOnSpinnerClickListener(listener: () -> Unit) {
        binding.tvSpinner.setOnClickListener { listener() }
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one. Until it is set,
     * finished downloads trigger nothing.
     */
    override fun setOnDownloadInProgressFinishedListener(listener: () -> Unit) {
        this.onDownloadInProgressFinishedListener = listener
    }

    override fun setLessons(lessonList: List<LessonsResponse>) {
        lessonsAdapter.updateList(lessonList)
    }

    /**
     * Pair this with removeDownloadTrackerListener so download updates stop reaching this view
     * once it is no longer shown.
     */
    override fun addDownloadTrackerListener() {
        downloadTracker.addListener(this)
    }

    override fun removeDownloadTrackerListener() {
        downloadTracker.removeListener(this)
    }

    override fun onProgressUpdate(progress: Int) {
    }

    override fun onDownloadsChanged(download: Download) {
        // Only the two terminal states fire the callback. Queued, running or other states just
        // refresh the rows.
        if (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED)
            onDownloadInProgressFinishedListener?.invoke()
        // Runs on every change and rebinds all rows, not just the one tied to this download.
        lessonsAdapter.notifyDataSetChanged()
    }
}
