/*
 * Declares what a course-upload screen must handle: course and topic popups, lesson view modes,
 * video picking and playback, navigation and lesson upload, plus dialog button clicks.
 */
package com.velrodex.app.module.upload_course

import android.content.DialogInterface

import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.module.base.CommonViewActor

interface UploadCourseViewActor : CommonViewActor ,DialogInterface.OnClickListener{
    fun openCoursePopup()
    fun openTopicPopup()
    fun enableDefaultPickerView()
    fun enableVideoLessonView()
    /**
     * CourseListAdapter calls this when a row is tapped.
     */
    fun onCourseSelectedFromAdapter( model:CourseModel)
    fun navigateToUploadingCourse()
    fun enableAudioLessonView()
    fun openVideoPicker()
    fun openVideoPlayerView()
    fun uploadLessonToFireStore()
}
