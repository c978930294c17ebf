/*
 * Signs an admin into client app1, seeded with Ana and Bo, then checks the contact list's count
 * and search, and the CRM screen's delete, which writes only after the popup's Yes.
 */
package com.velrodex.app.module.crm

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.module.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CRM jobs: the contact list, creating a contact, the CRM contact screen's confirmed actions. */
@RunWith(RobolectricTestRunner::class)
class CrmTest {

    @Before
    fun signedIn() {
        // SEED here is CrmTest's own, in which neither contact is deleted or tagged.
        AuthKit.signInAdmin(SEED)
    }

    private fun contacts(): HomeActivity {
        val home = AuthKit.start(HomeActivity::class.java)
        // Navigation runs on the UI thread, then settle lets the list load.
        home.runOnUiThread { AuthKit.nav(home, R.id.nav_host_homefragment).navigate(R.id.contactFragment) }
        AuthKit.settle()
        return home
    }

    /**
     * Measures the list and lays it out at a fixed 1080 by 4000 on each call, before its adapter
     * is read.
     */
    private fun rows(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.recycleViewContact).apply {
        measure(0, 0); layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the task result at once, so the write must already have completed.
     */
    private fun doc(path: String) = FirebaseFirestore.getInstance().document(path).get().result

    @Test
    fun contactListIsListedAndSearched() {
        val home = contacts()
        // Both seeded contacts are listed.
        assertEquals(2, rows(home).adapter!!.itemCount)
        // The query is set without submitting and the count still drops: "lee" matches only Bo
        // Lee.
        home.findViewById<SearchView>(R.id.searchViewContact).setQuery("lee", false)
        assertEquals(1, rows(home).adapter!!.itemCount)
    }

    /** The contact screen opens on the contact's view, its composer panels hidden. */
    @Test
    fun deleteAsksFirstThenMarksTheContactDeleted() {
        val contact = ContactModel(id = "u1", contactId = "c1", userFirstName = "Ana", userEmail = "ana@x.example")
        // The screen is started directly with a bundle holding the ContactModel under
        // contactModel, without going through the list.
        val crm = AuthKit.start(CRMActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CRMActivity::class.java).putExtras(bundleOf("contactModel" to contact)))
        // Only the contact view panel is visible; the SMS, mail and notification panels are GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), listOf(R.id.newclLayoutContactView,
            R.id.newclLayoutContactSms, R.id.newclLayoutContactMail, R.id.newclLayoutContactNotification).map { crm.findViewById<View>(it).visibility })
        AuthKit.click(crm, R.id.ivDelete)
        // The first tap only opens the popup, so deleted is not yet true; the check also passes
        // while the field is absent.
        assertTrue(doc("clients/app1/contacts/c1").getBoolean("deleted") != true)
        // The popup's Yes is clicked, and settle lets the write finish.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.yes).performClick()
        AuthKit.settle()
        assertEquals(true, doc("clients/app1/contacts/c1").getBoolean("deleted"))
    }

    companion object {
        /**
         * Ana has an email only and Bo a UK mobile, and t1 starts with assigned_users_count 0.
         */
        val SEED = """
            { "SystemStatus": { "android": { "status": 0 } },
              "AppVersion": { "android": { "versionNumber": 1 } },
              "clients": { "app1": { "id": "app1", "name": "Garden", "appStatus": 2, "__collections__": {
                  "contacts": {
                    "c1": { "id": "u1", "contactId": "c1", "userFirstName": "Ana", "userLastName": "Diaz", "userEmail": "ana@x.example", "virtualAppID": ["app1"] },
                    "c2": { "id": "u2", "contactId": "c2", "userFirstName": "Bo", "userLastName": "Lee", "userMobile": "7700900123", "countryCode": "+44", "virtualAppID": ["app1"] } },
                  "Tags": { "t1": { "id": 1, "name": "VIP", "category_id": 2, "active": true, "assigned_users_count": 0 } } } } },
              "users": { "owner": { "id": "owner", "userFirstName": "Olga", "userEmail": "olga@x.example" },
                         "u1": { "id": "u1", "userFirstName": "Ana", "userEmail": "ana@x.example" } } }
        """.trimIndent()
    }
}
