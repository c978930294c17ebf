/*
 * Opens the course screen for course c1 from a seeded store and checks its header, lesson list,
 * stored progress, drip filtering and the repository's lesson look-ups. open starts CourseActivity
 * with a CourseModel extra, and lessons reads the titles of the shown rows. Every test seeds
 * first; the tests that open the screen also sign in, with role 3 used for the drip test. SEED has
 * one topic with four lessons, one of them inactive, and a second topic with no lessons.
 */
package com.velrodex.app.module.course

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.util.FirebaseNetworkCallBack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Course screen: header, the first topic's active lessons in order, drip filter for contacts, opening a lesson. */
@RunWith(RobolectricTestRunner::class)
class CourseScreenTest {

    /**
     * The screen gets its course only from the course_detail_model extra.
     */
    private fun open(): CourseActivity = CourseKit.start(CourseActivity::class.java,
        Intent(CourseKit.app, CourseActivity::class.java)
            .putExtra("course_detail_model", CourseModel(id = "c1", name = "Gardening")))

    private fun lessons(activity: CourseActivity) =
        CourseKit.rows(activity.findViewById<RecyclerView>(R.id.recycleViewLessons), R.id.tv_title)

    @Test
    fun showsActiveLessonsInOrderAndOpensOneInThePlayer() {
        CourseKit.seed(SEED)
        CourseKit.signIn(role = 1)
        val activity = open()
        assertEquals("Gardening", activity.findViewById<TextView>(R.id.courseTitle).text.toString())
        // 40% comes from u1's stored CoursePreferences percentage for c1.
        assertEquals("40% Complete", activity.findViewById<TextView>(R.id.text_progressBar).text.toString())
        // Lessons are sorted by their order field rather than seed order (l2 is written first),
        // and the inactive l3 is left out.
        assertEquals(listOf("Soil", "Seeds", "Water"), lessons(activity))
        // Row 2 is Water, whose lessonMinutes of 5 and video content type make up this subtitle.
        assertEquals("5m Video Lesson", CourseKit.rows(activity.findViewById(R.id.recycleViewLessons), R.id.tv_subtitle)[2])

        // Row 1 is Seeds, so the player gets c1, topic t1, lesson l2 and the lesson itself as a
        // Serializable extra.
        CourseKit.rowViews(activity.findViewById(R.id.recycleViewLessons))[1].performClick()
        CourseKit.settle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("PlayerActivityV2", started.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(listOf("c1", "t1", "l2"), listOf(started.getStringExtra("course_id"),
            started.getStringExtra("topic_id"), started.getStringExtra("lessonId")))
        assertEquals("Seeds", (started.getSerializableExtra("lesson") as LessonsResponse).title)
    }

    /** Progress counts the lessons of every topic, also when the last topic has none. */
    @Test
    fun courseProgressIsStoredWhenTheLastTopicHasNoLessons() {
        // Adds a LessonPreferences entry marking l1 at 100. Over three active lessons that gives
        // 100 / 3 = 33, which replaces the stored 40 and the shown text.
        CourseKit.seed(SEED.replace("\"percentage\": 40 }", """"percentage": 40, "__collections__": { "LessonPreferences": {
            "l1": { "id": "l1", "percentage": 100 } } } }"""))
        CourseKit.signIn(role = 1)
        val activity = open()
        CourseKit.settle()
        assertEquals("33", CourseKit.doc("users/u1/CoursePreferences/c1")!!["percentage"].toString())
        assertEquals("33% Complete", activity.findViewById<TextView>(R.id.text_progressBar).text.toString())
    }

    /** Lesson look-ups answer once: a topic without lessons is no error, a course without topics is one. */
    @Test
    fun lessonLookUpsAnswerOnce() {
        CourseKit.seed(SEED)
        val repo = (CourseKit.app as Velrodex).getFirebaseRepository()
        val heard = mutableListOf<String>()
        val callBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) { heard += "$response" }
            override fun onError(errorMessages: String) { heard += "error" }
        }
        // Makes three calls. l2 in c1 answers t1, and both look-ups on a course with no document
        // answer with an error. Sorting makes the check independent of answer order, and exactly
        // three entries show that no call answered twice.
        repo.getTopicId("c1", "l2", callBack)
        repo.getTopicId("c-none", "l2", callBack)
        repo.getAllCourselessons("c-none", callBack)
        CourseKit.settle()
        assertEquals(listOf("error", "error", "t1"), heard.sorted())
    }

    /** A contact on a dripping course sees only released lessons, whatever other vApps' entries follow. */
    @Test
    fun dripFilterKeepsTheSelectedVAppsReleasedLessons() {
        // Only dripping becomes true. The role 3 user has release entries for l1 and l4 under v1,
        // and for l2 under v2.
        CourseKit.seed(SEED.replace("\"dripping\": false", "\"dripping\": true"))
        CourseKit.signIn(role = 3, user = UserModel().apply {
            myVAppPublishedLessons = listOf(
                UserModel.DripData(listOf(UserModel.DripLessonData("c1", "l1", "t1"), UserModel.DripLessonData("c1", "l4", "t1")), "v1"),
                UserModel.DripData(listOf(UserModel.DripLessonData("c1", "l2", "t1")), "v2"))
        })
        // Soil and Water match the v1 entries, so Seeds, released only under v2, is hidden.
        assertEquals(listOf("Soil", "Water"), lessons(open()))
    }

    companion object {
        /**
         * t2 has no lessons collection. Two tests edit this text by string replacement, so the
         * "dripping": false and "percentage": 40 } substrings must stay exactly as written.
         */
        const val SEED = """
            { "courses": { "c1": { "id": "c1", "name": "Gardening", "description": "Grow things", "dripping": false, "active": true,
                "__collections__": { "topics": {
                  "t1": { "title": "Basics", "order": 1, "active": true, "__collections__": { "lessons": {
                     "l2": { "title": "Seeds", "order": 2, "active": true, "contenttype": "audio", "mediaUrl": "http://media.test/seeds.mp3" },
                     "l1": { "title": "Soil", "order": 1, "active": true, "contenttype": "audio", "mediaUrl": "http://media.test/soil.mp3" },
                     "l3": { "title": "Draft", "order": 3, "active": false, "contenttype": "audio" },
                     "l4": { "title": "Water", "order": 4, "active": true, "contenttype": "video", "mediaUrl": "water.mp4", "lessonMinutes": 5 } } } },
                  "t2": { "title": "Later", "order": 2, "active": true } } } } },
              "SystemStatus": { "android": { "status": 0 } },
              "users": { "u1": { "id": "u1", "__collections__": { "CoursePreferences": { "c1": { "courseId": "c1", "percentage": 40 } } } } } }
        """
    }
}
