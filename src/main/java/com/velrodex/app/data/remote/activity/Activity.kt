package com.velrodex.app.data.remote.activity

/**
 * Activity types sent to the activity log; the constant's name is what goes to the server.
 */
enum class Activity {
    /**
     * Renaming any constant changes the value the server receives.
     */
    ACCOUNT_UPDATED,
    COURSE_COMPLETED,
    LESSON_COMPLETED,
    TOPIC_COMPLETED,
    IAP_DONE,
    COURSE_ASSIGNED,
    TAG_ADDED,
    TAG_REMOVED,
    DEEPLINK_CONNECTED
}
