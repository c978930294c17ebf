/*
 * Seeds a course whose document carries topic, lesson and training totals plus two lessons' saved
 * progress, opens the course screen as a signed-in user, taps the info button and compares the six
 * stats views with the expected strings.
 */
package com.velrodex.app.module.course

import android.content.Intent
import android.widget.TextView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.module.course.activity.CourseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Course stats from the course screen's info button: counts, training time, watched and remaining time. */
@RunWith(RobolectricTestRunner::class)
class CourseStatsTest {

    @Test
    fun infoButtonShowsTheCoursesStats() {
        // Both replace calls need their exact substrings in CourseScreenTest.SEED; if either is
        // missing, the seed is used unchanged and the stats assertion fails. Elapsed times are in
        // milliseconds: 1800000 is 30 minutes and 600000 is 10.
        CourseKit.seed(CourseScreenTest.SEED
            .replace("\"name\": \"Gardening\",", "\"name\": \"Gardening\", \"topicCount\": 2, \"lessonCount\": 3, \"totalTrainingHours\": 120,")
            .replace("\"percentage\": 40 }", """"percentage": 40, "__collections__": { "LessonPreferences": {
                "l1": { "id": "l1", "lessonElapsedTime": 1800000, "percentage": 100 },
                "l2": { "id": "l2", "lessonElapsedTime": 600000, "percentage": 50 } } } }"""))
        CourseKit.signIn(role = 1)
        val activity = CourseKit.start(CourseActivity::class.java, Intent(CourseKit.app, CourseActivity::class.java)
            .putExtra("course_detail_model", CourseModel(id = "c1", name = "Gardening")))

        activity.findViewById<android.view.View>(R.id.actionButtonInfo).performClick()
        CourseKit.settle()

        // The 80 remaining minutes are expected as "1h", so the time views show whole hours only.
        val shown = listOf(R.id.course_title, R.id.tv_topics, R.id.tv_lessons, R.id.tv_hours, R.id.tv_watch_time,
            R.id.tv_remaining_time).map { activity.findViewById<TextView>(it).text.toString() }
        // 120 minutes of training, 40 minutes played (30 + 10), 80 minutes left
        assertEquals(listOf("Gardening", "2", "3", "2h", "40m", "1h"), shown)
    }
}
