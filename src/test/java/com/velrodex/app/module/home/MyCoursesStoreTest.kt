/*
 * Runs the home screen's My Courses and Store tabs with seeded data and a signed-in contact, then
 * checks what the lists show and which screen a tap opens. Each test first calls seed, writes any
 * extra documents straight into HomeKit.db, then signs in. Only after that does it open the home
 * activity on a bottom-navigation tab through tab. Rows are read in adapter order through rows,
 * and the activity each tap starts is read back with next, whose intent extras carry the chosen
 * course or article.
 */
package com.velrodex.app.module.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.next
import com.velrodex.app.module.home.HomeKit.rows
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 7 (my courses) and 8 (store) of the home area. */
@RunWith(RobolectricTestRunner::class)
class MyCoursesStoreTest {

    /**
     * A courses fragment passed to seed as its more argument. k1 is plain and active, and carries
     * a topic. k2 and k3 are both protected: k2 has tag 1 and k3 has tag 9. k4 is inactive. Each
     * lists v1 in virtualAppIds, so only the active and protected flags and the tags set them
     * apart.
     */
    private val courses = """"courses": {
        "k1": {"name": "Soil basics", "description": "Dirt", "active": true, "virtualAppIds": ["v1"],
            "__collections__": {"topics": {"t1": {"id": "t1", "name": "Intro", "active": true}}}},
        "k2": {"name": "Pruning", "description": "Trees", "active": true, "protected": true, "tagIDs": [1], "virtualAppIds": ["v1"]},
        "k3": {"name": "Hidden", "description": "x", "active": true, "protected": true, "tagIDs": [9], "virtualAppIds": ["v1"]},
        "k4": {"name": "Old", "description": "x", "active": false, "virtualAppIds": ["v1"]}}"""

    /**
     * Selecting the item on the bottom bar switches tabs the way a user would, and the settle call
     * lets the tab's data load before the caller reads any views.
     */
    private fun tab(id: Int) = home().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
        settle()
    }

    @Test
    fun myCoursesShowsProgressFiltersAndOpensACourse() {
        seed(more = courses)
        // Progress for k1 is written before signIn, so it is already stored when the tab loads.
        HomeKit.db.document("users/u1/CoursePreferences/k1").set(mapOf("courseId" to "k1", "percentage" to 40))
        signIn()
        val home = tab(R.id.navigation_video)
        val list = home.findViewById<RecyclerView>(R.id.rv_myCourses)
        // Active courses only, and of the protected ones only those sharing the contact's tag 1.
        assertEquals(listOf("Pruning", "Soil basics"), rows(list, R.id.txt_title))
        // Rows come back as Pruning and then Soil basics, so child 1 is k1, and it shows the 40
        // stored above.
        assertEquals("40% complete", list.getChildAt(1).findViewById<TextView>(R.id.txt_progress).text.toString())

        shadowOf(home).clickMenuItem(R.id.filter_mycourse)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clFilterView).visibility)
        // The query is lower case while the title starts with a capital, and the filter still
        // keeps Soil basics. Nothing changes in the list until Apply is tapped.
        home.findViewById<SearchView>(R.id.searchViewFilter).setQuery("soil", false)
        home.findViewById<View>(R.id.tvApplyFilter).performClick()
        assertEquals(listOf("Soil basics"), rows(list, R.id.txt_title))

        // After filtering, the only row at index 0 is k1. The CourseModel extra carries the id of
        // the course that was tapped.
        list.getChildAt(0).performClick()
        settle()
        val course = next(CourseActivity::class.java).getSerializableExtra("course_detail_model") as CourseModel
        assertEquals("k1", course.id)
    }

    @Test
    fun storeShowsTheAccessBadgeAndOpensTheCourseOrTheLinkedArticle() {
        seed()
        // Products sit under the client v1 path. i1 links to a course through a deeplink, i2 links
        // to an article through linkedArticleId, and i3 is inactive, so only two rows are
        // expected.
        val store = HomeKit.db.collection("clients/v1/InAppPurchases")
        store.document("i1").set(mapOf("id" to "i1", "title" to "Soil course", "description" to "Owned", "active" to true,
            "appStoreStatus" to 1, "iapTagId" to 1, "componentTypeLinkedTo" to "course", "deeplink" to "/courses/k1"))
        store.document("i2").set(mapOf("id" to "i2", "title" to "Compost guide", "description" to "For sale", "active" to true,
            "appStoreStatus" to 1, "iapTagId" to 5, "componentTypeLinkedTo" to "article", "linkedArticleId" to "art9"))
        store.document("i3").set(mapOf("id" to "i3", "title" to "Retired", "description" to "Off", "active" to false,
            "appStoreStatus" to 1))
        // seed() is called here without the courses fragment, so the course that i1's deeplink
        // /courses/k1 points to is written directly.
        HomeKit.db.document("courses/k1").set(mapOf("name" to "Soil basics", "virtualAppIds" to listOf("v1")))
        signIn()
        val home = tab(R.id.navigation_store)
        val list = home.findViewById<RecyclerView>(R.id.recycleViewStore)
        assertEquals(listOf("Owned", "For sale"), rows(list, R.id.storeDescription))
        // The contact holds tag 1, the first product's tag: access badge there, "learn more" on the other.
        val badges = (0..1).map { list.getChildAt(it).findViewById<View>(R.id.tvAccessContent).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), badges)

        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        settle()
        val course = next(CourseActivity::class.java)
        assertTrue(course.getBooleanExtra("isFromStore", false))
        assertEquals("k1", (course.getSerializableExtra("course_detail_model") as CourseModel).id)
        (list.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertEquals("art9", next(ArticleActivityV2::class.java).getStringExtra("articleId"))
    }

    @Test
    fun storeOpensEachTappedCourseInTurn() {
        seed(more = courses)
        val store = HomeKit.db.collection("clients/v1/InAppPurchases")
        // Each product's title, description and id all equal the course id, so the description
        // read from a row tells which course should open.
        for (course in listOf("k1", "k2")) store.document(course).set(mapOf("id" to course, "title" to course, "description" to course,
            "active" to true, "appStoreStatus" to 1, "iapTagId" to 1, "componentTypeLinkedTo" to "course", "deeplink" to "/courses/$course"))
        signIn()
        val list = tab(R.id.navigation_store).findViewById<RecyclerView>(R.id.recycleViewStore)
        // Tapping one course, coming back and tapping the other opens the other one.
        val opened = rows(list, R.id.storeDescription).mapIndexed { row, course ->
            (list.getChildAt(row) as ViewGroup).getChildAt(0).performClick()
            settle()
            course to (next(CourseActivity::class.java).getSerializableExtra("course_detail_model") as CourseModel).name
        }
        assertEquals(mapOf("k1" to "Soil basics", "k2" to "Pruning"), opened.toMap())
    }
}
