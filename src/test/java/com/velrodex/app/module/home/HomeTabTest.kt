/*
 * Checks the home area's list screens against a seeded document tree. `item` builds one menu
 * entry, and `seed` takes entries nested under `__collections__` as sub-collections. Each test
 * signs in, opens `HomeActivity`, and reads row titles with `rows`. It then clicks rows and reads
 * the `menu_list_model` extra from the intent that `next` returns for the expected activity class.
 * The second test opens a page straight from an intent extra, with no home tab in between.
 */
package com.velrodex.app.module.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.next
import com.velrodex.app.module.home.HomeKit.rows
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import com.velrodex.app.module.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2 (home tab) and 3 (page screen) of the home area. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * `extra` is pasted just before the closing brace, so it must begin with a comma. For example,
     * `item("a1", "article", "Spades", 1)` gives an entry keyed `"a1"` with order 1, marked active
     * and listed under `v1`.
     */
    private fun item(id: String, type: String, name: String, order: Int, extra: String = "") =
        """"$id": {"id": "$id", "type": "$type", "name": "$name", "description": "about $name", "order": $order,
            "active": true, "virtualAppIds": ["v1"] $extra}"""

    @Test
    fun homeTabListsVisibleItemsWithBannerAndProgressAndOpensThem() {
        // The contact holds tag 1: items tagged 9 stay hidden, so does a page holding only those; the one tagged 1 shows.
        seed(more = """"menu": {"v1": {"image": "https://img.example/banner.png", "__collections__": {"menu": {
            ${item("m1", "course", "Soil basics", 1)},
            ${item("m2", "article", "Compost", 2)},
            ${item("m3", "page", "Tools", 3, """, "__collections__": {"menu": {${item("t1", "article", "Spades", 1)}}}""")},
            ${item("m4", "course", "Secret", 4, """, "protected": true, "tagIDs": [9]""")},
            ${item("m5", "article", "Members", 5, """, "protected": true, "tagIDs": [1]""")},
            ${item("m6", "page", "Vault", 6, """, "__collections__": {"menu": {${item("v9", "course", "Gold", 1, """, "protected": true, "tagIDs": [9]""")}}}""")}}}}}""")
        // The stored progress of 40 is expected back as the row text "40%" and as `progress` 40f.
        HomeKit.db.document("users/u1/CoursePreferences/m1").set(mapOf("courseId" to "m1", "percentage" to 40))
        signIn()
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows follow the `order` field. m4 (tag 9 only) and m6 (a page whose only item is tagged
        // 9) are left out.
        assertEquals(listOf("Soil basics", "Compost", "Tools", "Members"), rows(list, R.id.titleText))
        assertEquals("40%", list.getChildAt(0).findViewById<TextView>(R.id.pctText).text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imageBanner).visibility)

        list.getChildAt(0).performClick()
        val course = next(CourseActivity::class.java).getSerializableExtra("menu_list_model") as MenuList
        // The passed model carries the stored progress, not just the id and type.
        assertEquals(listOf("m1", "course", 40f), listOf(course.id, course.type, course.progress))
        list.getChildAt(1).performClick()
        assertEquals("m2", (next(ArticleActivityV2::class.java).getSerializableExtra("menu_list_model") as MenuList).id)

        // A page row opens inside the same tab, so no activity is followed. After settling, the
        // same `recyclerView` id is looked up again and now holds the page's items.
        list.getChildAt(2).performClick()
        settle()
        val inner = home.findViewById<RecyclerView>(R.id.recyclerView)
        // The page's own title in the tab's top bar, not a row's.
        assertEquals("Tools", (inner.parent.parent as View).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(listOf("Spades"), rows(inner, R.id.titleText))
    }

    @Test
    fun pageScreenListsThePageItemsAndOpensAnArticle() {
        seed(more = """"menu": {"v1": {"__collections__": {"menu": {"p1": {"id": "p1", "type": "page", "name": "Tools",
            "__collections__": {"menu": {${item("a1", "article", "Spades", 1)}, ${item("c1", "course", "Digging", 2)}}}}}}}}""")
        signIn()
        // As the message detail screen opens a menu page: the page's item collection as menuRef.
        val page = MenuList(id = "p1", name = "Tools", type = "page", menuRef = "menu/v1/menu/p1/menu")
        // Opened with the page as its extra, the activity shows the page screen, whose list and
        // row title ids differ from the home tab's.
        val home = home(Intent(HomeKit.app, HomeActivity::class.java).putExtra("menu_list_model", page))
        val list = home.findViewById<RecyclerView>(R.id.rv_menuitem)
        assertEquals(listOf("Spades", "Digging"), rows(list, R.id.title))

        list.getChildAt(0).performClick()
        assertEquals("a1", (next(ArticleActivityV2::class.java).getSerializableExtra("menu_list_model") as MenuList).id)
    }
}
