/*
 * Declares what can be set on the course screen: the banner, header and topic spinner texts,
 * progress, colours, the visibility of each section, the lesson list and click callbacks. The view
 * only shows what it is given, and the listeners report taps back as lambdas with no arguments.
 */
package com.velrodex.app.module.course.v2

import android.graphics.drawable.Drawable
import android.view.View
import com.velrodex.app.data.model.response.LessonsResponse

/**
 * View contract for the course screen (CourseViewV2Impl): banner, course header, topic spinner
 * and the lesson list with its download state.
 */
interface CourseViewV2 {
    val rootView: View

    fun setBannerTitle(title: String?)

    fun setCourseTitle(title: String?)

    fun setCourseDescription(description: String?)

    fun setSpinnerText(text: String)

    fun setCourseProgress(progress: Int)

    fun setAccentColor(color: String)

    fun setBannerBackgroundColor(color: String)

    fun setBannerBackground(drawable: Drawable)

    fun setBannerImageRes(resId: Int)

    fun setCourseLogoVisibility(visible: Boolean)

    fun setProgressBarVisibility(visible: Boolean)

    fun setSpinnerVisibility(visible: Boolean)

    fun setLessonsVisibility(visible: Boolean)

    fun setOnInfoClickListener(listener: () -> Unit)

    fun setOnSpinnerClickListener(listener: () -> Unit)

    fun setOnDownloadInProgressFinishedListener(listener: () -> Unit)

    fun setLessons(lessonList: List<LessonsResponse>)

    /**
     * Paired with removeDownloadTrackerListener, so each registration should be matched by a
     * removal when tracking stops.
     */
    fun addDownloadTrackerListener()

    fun removeDownloadTrackerListener()
}
