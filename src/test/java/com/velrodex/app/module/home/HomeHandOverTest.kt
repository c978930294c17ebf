/*
 * Robolectric tests of what the home screen does with what it is handed at start: a newer remote
 * version seen through the splash, a NotificationItem in the data extra, plain notification extras
 * passed to the launcher, and store or message links to a menu page. Each test seeds through
 * HomeKit, signs in, builds the home screen from the intent it is given and follows the activities
 * it starts with next.
 */
package com.velrodex.app.module.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.next
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1's update prompt and the notification handed to the home screen at start. */
@RunWith(RobolectricTestRunner::class)
class HomeHandOverTest {

    @Test
    fun aNewerRemoteVersionPromptsAnUpdateThroughTheStore() {
        seed()
        // Overwrites the seeded version 0 with 99 and adds the text the prompt shows.
        HomeKit.db.document("AppVersion/android").set(mapOf("versionNumber" to 99, "popupDescription" to "A new version is out"))
        signIn()
        // The splash stores the remote version and opens the home screen.
        AuthKit.start(SplashActivity::class.java)
        // The splash's started intent is checked to target the home screen and then used to build
        // it.
        home(next(HomeActivity::class.java))
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("A new version is out", prompt.findViewById<TextView>(R.id.tvUpdateMessage).text.toString())

        prompt.findViewById<TextView>(R.id.tvUpdateNow).performClick()
        // Update now starts a view intent for the store's details page of this package.
        val store = shadowOf(HomeKit.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${HomeKit.app.packageName}", store.dataString)
    }

    @Test
    fun aNotificationHandedOverOpensItsDetailMarkedReadAndItsCourse() {
        // Course k1 belongs to v1, the app the sign-in selects, so the link can resolve it.
        seed(more = """"courses": {"k1": {"name": "Soil basics", "virtualAppIds": ["v1"]}}""")
        signIn()
        val message = NotificationItem(notificationID = "n1", title = "New course", description = "Soil is in",
            componentType = 1, deeplink = "https://x.example/courses/k1")
        val home = home(Intent(HomeKit.app, HomeActivity::class.java).putExtra("data", message))
        // A handed-over message selects the messages tab and shows its detail.
        assertEquals(R.id.navigation_messages, home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals("New course", home.findViewById<TextView>(R.id.messageTitleText).text.toString())
        // Opening the detail stores the message id as read for u1 in v1.
        assertEquals(listOf("n1"), doc("users/u1/Notifications/v1/notification/readUnreadStatus")!!["readIds"])

        home.findViewById<View>(R.id.accessHereBtn1).performClick()
        settle()
        // The course is looked up from the link and passed on in course_detail_model.
        assertEquals("Soil basics", (next(CourseActivity::class.java).getSerializableExtra("course_detail_model") as CourseModel).name)
    }

    /** Page p2 (no image) with one entry. */
    private val page = """"menu": {"v1": {"__collections__": {"menu": {"p2": {"id": "p2", "type": "page", "name": "Seeds",
        "__collections__": {"menu": {"s1": {"id": "s1", "type": "article", "name": "Sowing", "order": 1, "active": true}}}}}}}}"""

    @Test
    fun aTappedNotificationOpensItsMessageFromTheLauncher() {
        seed()
        signIn()
        // The system starts the launcher activity with the notification's data as extras.
        AuthKit.start(SplashActivity::class.java, Intent(HomeKit.app, SplashActivity::class.java)
            .putExtra("title", "New course").putExtra("description", "Soil is in").putExtra("componentType", "1"))
        // The home screen is built from the intent the splash started, carrying the notification
        // on.
        val home = home(next(HomeActivity::class.java))
        assertEquals("New course", home.findViewById<TextView>(R.id.messageTitleText).text.toString())
        // The stored notification flag is left false once the message has been shown.
        assertFalse(HomeKit.app.getSharedPreferences("NotificationData", 0).getBoolean("isFromNotification", false))
    }

    @Test
    fun aStorePageDeepLinkHandedOverOpensThePage() {
        seed(more = page)
        signIn()
        // As the store opens a product linked to a page.
        val home = home(Intent(HomeKit.app, HomeActivity::class.java)
            .putExtra("deeplink", "menu/v1/menu/p2/menu").putExtra("isFromStore", true))
        // The page's entries are listed straight away, without a tap.
        assertEquals(listOf("Sowing"), HomeKit.rows(home.findViewById(R.id.rv_menuitem), R.id.title))
    }

    @Test
    fun aMessageLinkedToAPageWithoutAnImageOpensThePage() {
        seed(more = page)
        signIn()
        val message = NotificationItem(notificationID = "n2", title = "See the page", description = "Seeds are in",
            componentType = 6, deeplink = "menu/v1/menu/p2/menu")
        val home = home(Intent(HomeKit.app, HomeActivity::class.java).putExtra("data", message))
        home.findViewById<View>(R.id.accessHereBtn1).performClick()
        settle()
        // The access button starts another home screen carrying page p2 as its menu_list_model.
        assertEquals("Seeds", (next(HomeActivity::class.java).getSerializableExtra("menu_list_model") as MenuList).name)
    }
}
