package com.velrodex.app.module.upload_course.upload_new

/**
 * The lesson being uploaded, carried from page to page of the upload wizard through
 * PrefManager.uploadLessonData.
 */
class UploadRequestData {
    var courseId: String? = null
    var topicId: String? = null
    var title: String? = null
    var description: String? = null
    var lessonMinute: Float? = null
    var selectedLessonPath: String? = null

    /**
     * The property setter already has the JVM name setLessonMinute. Without the rename these two
     * declarations would clash.
     */
    @JvmName("setLessonMinuteFn") fun setLessonMinute(value: Float?) { lessonMinute = value }
    @JvmName("setSelectedLessonPathFn") fun setSelectedLessonPath(value: String?) { selectedLessonPath = value }
}
