package com.velrodex.app.util.aws

/**
 * Where course videos live in the S3 buckets: an upload goes to
 * getAwsVideoUploadingPath(...) + COURSE_VIDEO + extension, and its HLS rendition to the same
 * folder + COURSE_VIDEO_M3U8_FORMAT on the play bucket.
 */
object AWSKeys {
    object AWSFolderName {
        const val COURSE_VIDEO = "course_video."
        const val COURSE_VIDEO_M3U8_FORMAT = "course_video.m3u8"

        /**
         * For example, ("v1","c2","t3","l4") gives "v1/c2/t3/l4/". Appending COURSE_VIDEO + "mp4"
         * then gives "v1/c2/t3/l4/course_video.mp4", because COURSE_VIDEO ends in the dot.
         */
        fun getAwsVideoUploadingPath(vAppId: String, courseId: String, topicId: String, lessonId: String): String =
            "$vAppId/$courseId/$topicId/$lessonId/"
    }
}
