/*
 * Robolectric tests of the favourites tab on the home screen, built on HomeKit's seed and sign-in.
 * favouriteLesson seeds a course lesson with one PDF resource plus a message, and stores a
 * favourite that points at the lesson by course, topic and lesson ids. The tests check how lesson
 * and message favourites are listed with progress, removed with the heart, opened in the player,
 * and picked up when added while the tab is open.
 */
package com.velrodex.app.module.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.module.home.HomeKit.db
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.rows
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Added to the seed as extra top-level collections: lesson l1 sits under course k1 and topic
     * t1 and has one resource, and message n1 is addressed to u1.
     */
    private val content = """
      "courses": {"k1": {"id": "k1", "name": "Roses", "__collections__": {"topics": {"t1": {"__collections__": {"lessons": {
        "l1": {"lessonId": "l1", "title": "Pruning", "description": "Cut back", "contenttype": "pdf",
          "__collections__": {"resources": {"r1": {"id": "r1", "name": "Cuts", "size": "", "mediaUrl": ""}}}}}}}}}}},
      "Notifications": {"v1": {"__collections__": {"notifications": {
        "n1": {"notificationID": "n1", "title": "Welcome", "description": "Hello", "userIds": ["u1"], "timestamp": 1760000000000}}}}}
    """

    private val favorites = "users/u1/Favorites/v1/UserFavorites"

    private fun favouriteLesson() {
        seed(more = content)
        // This favourite names its lesson by three ids, which the list must resolve through the
        // course and topic.
        db.document("$favorites/f1").set(mapOf("courseId" to "k1", "topicId" to "t1", "lessonId" to "l1", "favoriteType" to 1))
    }

    private fun favoritesTab() = home().let {
        // Selecting the bottom-bar item opens the tab; settle lets its list load before it is
        // returned.
        it.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_favorites
        settle()
        it.findViewById<RecyclerView>(R.id.rvFavorites)
    }

    @Test
    fun favouritesAreListedRemovedAndOpened() {
        favouriteLesson()
        // This favourite points at a message by its id instead of a lesson.
        db.document("$favorites/f2").set(mapOf("messageId" to "n1", "favoriteType" to 2))
        // The lesson's stored percentage is what the row shows as its progress.
        db.document("users/u1/CoursePreferences/k1/LessonPreferences/l1").set(mapOf("percentage" to 40))
        signIn()
        val list = favoritesTab()
        // The message favourite comes first and the lesson favourite second.
        assertEquals(listOf("Welcome", "Pruning"), rows(list, R.id.title))
        assertEquals("40%", rows(list, R.id.progress)[1])

        // The first row is the message, so its heart deletes f2 and the list drops that row.
        list.getChildAt(0).findViewById<View>(R.id.ivHeart).performClick()
        settle()
        assertNull(doc("$favorites/f2"))
        assertEquals(listOf("Pruning"), rows(list, R.id.title))

        // Tapping the remaining lesson row hands the lesson to the player in the lesson extra.
        list.getChildAt(0).performClick()
        val started = shadowOf(HomeKit.app).nextStartedActivity
        assertEquals(PlayerActivityV2::class.java.name, started.component!!.className)
        assertEquals("Pruning", (started.getSerializableExtra("lesson") as LessonsResponse).title)
        // The player reads the lesson's PDF resources by its course, topic and lesson ids.
        val player = Robolectric.buildActivity(PlayerActivityV2::class.java, started).setup().get().also { settle() }
        // The first page of the PDF pager shows the resource named in the seed.
        val page = player.findViewById<ViewPager>(R.id.pdfViewPager).getChildAt(0)
        assertEquals("Cuts", page.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun anUnstartedLessonIsListedAtZeroAndRemovingTheLastShowsTheEmptyScreen() {
        favouriteLesson()
        signIn()
        val list = favoritesTab()
        // With no stored preference for the lesson, its progress shows as 0%.
        assertEquals(listOf("0%"), rows(list, R.id.progress))
        list.getChildAt(0).findViewById<View>(R.id.ivHeart).performClick()
        settle()
        // The empty screen lives outside the list, so it is found from the root view.
        assertEquals(View.VISIBLE, list.rootView.findViewById<View>(R.id.emptyScreen).visibility)
    }

    @Test
    fun aFavouriteAddedAfterAnEmptyListIsListed() {
        seed(more = content)
        signIn()
        val list = favoritesTab()
        // The favourite is written only after the tab has loaded empty.
        db.document("$favorites/f1").set(mapOf("courseId" to "k1", "topicId" to "t1", "lessonId" to "l1", "favoriteType" to 1))
        settle()
        // It shows up after settle alone, so the tab follows changes to the stored favourites
        // without being reopened.
        assertEquals(listOf("Pruning"), rows(list, R.id.title))
    }
}
