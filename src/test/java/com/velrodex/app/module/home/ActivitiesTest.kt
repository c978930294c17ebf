/*
 * One Robolectric test that seeds two activity-log entries for user u1, signs in with role 2 and
 * reaches them through the tools tab, the contact list and the bolt button on the first contact.
 * It checks that entries are listed newest first and that the search also matches descriptions.
 */
package com.velrodex.app.module.home

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.module.home.HomeKit.db
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.rows
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    @Test
    fun aContactsActivityLogIsListedNewestFirstAndSearched() {
        seed()
        // The log sits under the user and the selected app v1.
        val logs = "users/u1/ActivityLog/v1/Logs"
        db.document("$logs/a1").set(mapOf("title" to "Lesson watched", "description" to "Pruning", "timestamp" to 1700000000000L, "type" to 5))
        // This entry's later timestamp puts it first in the list.
        db.document("$logs/a2").set(mapOf("title" to "Tag added", "description" to "VIP", "timestamp" to 1710000000000L, "type" to 10))
        signIn(role = 2)
        val home = home()
        home.findViewById<View>(R.id.navTools).performClick()
        settle()
        val contacts = home.findViewById<RecyclerView>(R.id.recycleViewContact)
        // Called only to lay the contacts out, so the first row exists to tap.
        rows(contacts, R.id.tvContactName)
        contacts.getChildAt(0).findViewById<View>(R.id.ivContactBolt).performClick()
        settle()

        val list = home.findViewById<RecyclerView>(R.id.recycleViewRecentActivities)
        assertEquals(listOf("Tag added", "Lesson watched"), rows(list, R.id.tvPushNotificationLabel))
        // prun matches only the description Pruning, not any title, so the search reads
        // descriptions too.
        home.findViewById<SearchView>(R.id.searchViewActivities).setQuery("prun", false)
        assertEquals(listOf("Lesson watched"), rows(list, R.id.tvPushNotificationLabel))
    }
}
