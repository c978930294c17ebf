/*
 * Robolectric tests of the messages tab on the home screen, seeded with three messages for u1 and
 * opened through messagesTab. The tests check that inactive messages are left out, that the
 * long-press sheet marks a message read and then offers to undo it, that two quick stars both
 * persist, and that reads are stored under the app the sign-in selected. noSetting clears the app
 * setting after every test because one test sets it.
 */
package com.velrodex.app.module.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrodex.app.R
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.rows
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Timestamps fall from n1 to n3, so rows list n1 first when all three are shown.
     */
    private val messages = """
      "Notifications": {"v1": {"__collections__": {"notifications": {
        "n1": {"notificationID": "n1", "title": "Welcome", "description": "Hello", "userIds": ["u1"], "timestamp": 1760000000},
        "n2": {"notificationID": "n2", "title": "Old news", "description": "Gone", "userIds": ["u1"], "timestamp": 1750000000},
        "n3": {"notificationID": "n3", "title": "Pots", "description": "Clay", "userIds": ["u1"], "timestamp": 1740000000}}}}}
    """

    @After
    fun noSetting() {
        // System properties outlive a test in the same JVM, so a value set by one test would reach
        // the next.
        System.clearProperty("app.static_vapp_id")
    }

    private fun messagesTab(): RecyclerView {
        // Sign-in comes first, so any setting a test made beforehand is in place when the home
        // screen starts.
        signIn()
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_messages
        settle()
        return home.findViewById(R.id.rvMessages)
    }

    /**
     * A long press opens the sheet as a dialog; its mark-read item is returned so tests can tap it
     * or read its label.
     */
    private fun sheet(list: RecyclerView) = list.getChildAt(0).performLongClick().let {
        settle(3)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMarkRead)
    }

    @Test
    fun longPressSheetMarksAMessageRead() {
        seed(more = messages)
        HomeKit.db.document("users/u1/Notifications/v1/notification/readUnreadStatus")
            .set(mapOf("readIds" to listOf<String>(), "starredIds" to listOf<String>(), "inActiveIds" to listOf("n2")))
        val list = messagesTab()
        // One row a message, the inactive one left out.
        assertEquals(listOf("Welcome", "Pots"), rows(list, R.id.tvTitle))

        // The first row is Welcome, so n1 is the message marked read.
        sheet(list).performClick()
        settle()
        assertEquals(listOf("n1"), doc("users/u1/Notifications/v1/notification/readUnreadStatus")!!["readIds"])
        // The row follows the stored state without reopening the tab.
        assertEquals("Mark Unread", sheet(list).text.toString())
    }

    @Test
    fun starringTwoMessagesAtOnceKeepsBothStars() {
        seed(more = messages)
        val list = messagesTab()
        rows(list, R.id.tvTitle) // lays the rows out
        // Both stars are tapped before a single settle, so the two writes are in flight at the
        // same time.
        list.getChildAt(0).findViewById<View>(R.id.ivStar).performClick()
        list.getChildAt(1).findViewById<View>(R.id.ivStar).performClick()
        settle()
        val starred = doc("users/u1/Notifications/v1/notification/readUnreadStatus")!!["starredIds"] as List<*>
        // Sorted because the test requires both ids, not the order they were stored in.
        assertEquals(listOf("n1", "n2"), starred.map { it.toString() }.sorted())
    }

    @Test
    fun anOpenedMessageIsMarkedReadInTheSelectedApp() {
        seed(more = messages)
        System.setProperty("app.static_vapp_id", "v0") // the setting names another app than the selected v1
        val list = messagesTab()
        rows(list, R.id.tvTitle) // lays the rows out
        list.getChildAt(0).performClick()
        settle()
        // The read still lands under v1, the app the sign-in selected.
        assertEquals(listOf("n1"), doc("users/u1/Notifications/v1/notification/readUnreadStatus")!!["readIds"])
    }
}
