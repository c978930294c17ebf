/*
 * Robolectric tests that drive the CRM contact screen against the SEED data and check both the
 * stored Firestore documents and the rows the screen shows. Every test starts from contactScreen,
 * which signs in an admin with SEED and opens the screen for contact c1. The helpers build on each
 * other: panel opens the user-tag or course-tag panel, rows lays out a list so its rows exist,
 * option picks an entry from a row's sheet, and type fills and submits the tag form. Each tap goes
 * through click, so AuthKit.settle runs before any assertion reads the result.
 */
package com.velrodex.app.module.crm.tags

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.module.crm.tags.courses.CourseTagFragment
import com.velrodex.app.module.crm.tags.tagfragment.TagParentFragment
import com.velrodex.stubs.rest.RestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Tags from the CRM contact screen: user tags (manage, create, edit, delete), course tags, closing the panels. */
@RunWith(RobolectricTestRunner::class)
class TagsTest {

    /**
     * Reassigned by open, so after a second open every helper acts on the newest screen.
     */
    private lateinit var crm: CRMActivity

    @Before
    fun contactScreen() {
        // SEED gives contact c1 the tag list [1] and the tag counts that later assertions start
        // from.
        AuthKit.signInAdmin(SEED)
        // The model repeats the seeded c1 document, so the screen and the stored contact agree on
        // ids and e-mail.
        open(ContactModel(id = "u1", contactId = "c1", userFirstName = "Ana", userEmail = "ana@x.example"))
    }

    /** The CRM contact screen, started as the contact list starts it. */
    private fun open(contact: ContactModel) {
        // The screen reads the contact from the extras under the key contactModel.
        crm = AuthKit.start(CRMActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CRMActivity::class.java).putExtras(bundleOf("contactModel" to contact)))
    }

    private fun db() = FirebaseFirestore.getInstance()
    /**
     * Reads the Task's result at once without a listener, so it relies on the get having completed
     * by the time it returns.
     */
    private fun doc(path: String) = db().document(path).get().result
    /**
     * Finds tags by their numeric id field, not their document id, because a tag created through
     * the form has no document id the test knows.
     */
    private fun tag(id: Int) = db().collection("clients/app1/Tags").whereEqualTo("id", id).get().result.documents

    /** The user-tag panel (+ beside the tags), or the course-tag panel (the + after it). */
    private fun panel(course: Boolean): Fragment {
        val add = crm.findViewById<View>(R.id.ivAddTag)
        val parent = add.parent as ViewGroup
        // The course-tag button is the view directly after ivAddTag in the same parent, hence
        // index + 1.
        click(if (course) parent.getChildAt(parent.indexOfChild(add) + 1) else add)
        // last throws if neither panel fragment was added, and it picks the newest one when an
        // earlier panel is still attached.
        return crm.supportFragmentManager.fragments.last { it is TagParentFragment || it is CourseTagFragment }
    }

    private fun click(view: View) {
        view.performClick()
        AuthKit.settle()
    }

    /** The rows a RecyclerView shows, laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        // An exact, tall size lets the RecyclerView bind every row; childCount counts only
        // laid-out children, so a shorter height could drop rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun manage(panel: Fragment) = panel.requireView().findViewById<RecyclerView>(R.id.recyclerViewManageTags)
    private fun names(panel: Fragment) = rows(manage(panel)).map { it.findViewById<TextView>(R.id.tvTagDescription).text.toString() }
    /**
     * first throws when no row shows the name, which makes a missing tag fail the test here.
     */
    private fun row(panel: Fragment, name: String) = rows(manage(panel)).first { it.findViewById<TextView>(R.id.tvTagDescription).text == name }

    /** Opens a row's options sheet and picks one of them (tvEditTag / tvDeleteTag). */
    private fun option(panel: Fragment, name: String, optionId: Int) {
        click(row(panel, name))
        // The options sheet is a dialog, so the newest dialog is the one the row just opened.
        click(ShadowDialog.getLatestDialog().findViewById(optionId))
    }

    private fun type(panel: Fragment, name: String, notes: String) {
        panel.requireView().findViewById<EditText>(R.id.etTagName).setText(name)
        panel.requireView().findViewById<EditText>(R.id.etTagNotes).setText(notes)
        // The same button submits both a new tag and an edit; which one happens depends on how the
        // form was reached.
        click(panel.requireView().findViewById(R.id.btn_createTag))
    }

    @Test
    fun manageUserTagsListsSearchesAssignsAndUnassigns() {
        val panel = panel(course = false)
        // The inactive tag Old is left out, and the course-category tag also appears in this
        // panel.
        assertEquals(listOf("VIP", "Newsletter", "Gardening course"), names(panel))
        // The lower-case query still matches Newsletter, so the filter ignores case.
        panel.requireView().findViewById<SearchView>(R.id.searchViewManageTag).setQuery("news", false)
        assertEquals(listOf("Newsletter"), names(panel))

        // Newsletter was unassigned, so the tap assigns it: tagIDs go from [1] to [1, 2] and its
        // count from 0 to 1.
        click(row(panel, "Newsletter").findViewById(R.id.ivManageTag))
        assertEquals(listOf(1L, 2L), doc("clients/app1/contacts/c1").get("tagIDs"))
        assertEquals(1L, tag(2).single().getLong("assigned_users_count"))

        // The query is cleared first, because VIP is filtered out while news is still typed.
        panel.requireView().findViewById<SearchView>(R.id.searchViewManageTag).setQuery("", false)
        // VIP was assigned, so the tap removes it: tagIDs become [2] and its count drops from 1 to
        // 0.
        click(row(panel, "VIP").findViewById(R.id.ivManageTag))
        assertEquals(listOf(2L), doc("clients/app1/contacts/c1").get("tagIDs"))
        assertEquals(0L, tag(1).single().getLong("assigned_users_count"))
    }

    @Test
    fun createEditAndDeleteAUserTag() {
        val panel = panel(course = false)
        val tabs = panel.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab 0 holds the create form and tab 1 the list that the options sheet is opened from.
        tabs.getTabAt(0)!!.select()
        type(panel, "Members", "Paid members")
        // The new tag takes id 5, one past the highest seeded id 4, and gets category 2, the
        // category of the seeded user tags.
        assertEquals(listOf("Members", "Paid members", 2L), tag(5).single().let { listOf(it.getString("name"), it.getString("notes"), it.getLong("category_id")) })

        tabs.getTabAt(1)!!.select()
        option(panel, "Members", R.id.tvEditTag)
        // Choosing edit moves back to the form tab with the tag's fields filled in.
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals("Members", panel.requireView().findViewById<EditText>(R.id.etTagName).text.toString())
        type(panel, "Premium members", "Paid members")
        // One document with id 5 and the new name shows the edit updated the tag rather than
        // adding another.
        assertEquals(listOf("Premium members"), tag(5).map { it.getString("name") })

        tabs.getTabAt(1)!!.select()
        option(panel, "Premium members", R.id.tvDeleteTag)
        // Deletion waits for the confirm dialog; only its positive button removes the document.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(tag(5).isEmpty())
    }

    @Test
    fun courseTagEnrolsTheContactWithAnEmailAndIsEdited() {
        val panel = panel(course = true)
        // Only the tag with the course category is listed in this panel.
        assertEquals(listOf("Gardening course"), names(panel))
        click(row(panel, "Gardening course").findViewById(R.id.ivManageTag))
        // Assigning the course tag adds 4 to the contact's existing [1].
        assertEquals(listOf(1L, 4L), doc("clients/app1/contacts/c1").get("tagIDs"))
        // single fails unless exactly one notice was sent for the enrolment.
        val mail = RestBackend.outbox().single()
        assertEquals(listOf("email", "ana@x.example"), listOf(mail["channel"], mail["to"]))
        // The text names course k1, whose tagIDs list tag 4; the text itself is the failure
        // message.
        assertTrue(mail["text"], mail["text"]!!.contains("Gardening"))

        option(panel, "Gardening course", R.id.tvEditTag)
        assertEquals("Gardening course", panel.requireView().findViewById<EditText>(R.id.etTagName).text.toString())
        type(panel, "Gardening basics", "Start here")
        // the edited tag keeps its id, count and creation time
        assertEquals(listOf("Gardening basics", "Start here", 1L, 4L, 1L, 1700000000000L), doc("clients/app1/Tags/t4").let {
            // The count is 1 because the enrolment earlier in this test raised it from the seeded
            // 0.
            listOf(it.getString("name"), it.getString("notes"), it.getLong("category_id"), it.getLong("id"),
                it.getLong("assigned_users_count"), it.getLong("createdAt")) })
    }

    @Test
    fun deletingTheOnlyCourseTagEmptiesTheCourseTagList() {
        val panel = panel(course = true)
        option(panel, "Gardening course", R.id.tvDeleteTag)
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The confirmed delete removes the stored tag document.
        assertTrue(tag(4).isEmpty())
        // names lays the list out again, so an empty result shows the panel dropped the row and
        // did not just keep a stale one.
        assertEquals(emptyList<String>(), names(panel))
    }

    /** Without an e-mail address and with no device registered, the notice goes out as an SMS. */
    @Test
    fun courseTagForAContactWithOnlyAPhoneSendsAnSms() {
        // Replaces crm with a screen for c2, which has no e-mail and no tags.
        open(ContactModel(id = "u2", contactId = "c2", userFirstName = "Bo", userMobile = "7700900123"))
        val panel = panel(course = true)
        click(row(panel, "Gardening course").findViewById(R.id.ivManageTag))
        // The recipient is the user's stored country code put in front of the mobile number, and
        // no e-mail is sent alongside.
        assertEquals(listOf(mapOf("channel" to "sms", "to" to "+447700900123")),
            RestBackend.outbox().map { mapOf("channel" to it["channel"], "to" to it["to"]) })
    }

    @Test
    fun closingThePanelsShowsTheContactsCurrentTags() {
        // Runs for the user panel first, then the course panel; the second write keeps tags 1 and
        // 2, so both lists can be checked at the end.
        for (course in listOf(false, true)) {
            val panel = panel(course)
            // The write goes straight to Firestore, bypassing the panel, so what the screen shows
            // after closing must come from the stored contact.
            db().document("clients/app1/contacts/c1").update("tagIDs", if (course) listOf(1, 2, 4) else listOf(1, 2))
            AuthKit.settle()
            // The panel's first child acts as its close area.
            click((panel.requireView() as ViewGroup).getChildAt(0))
            // Compared by identity, so any other panel fragment still attached does not count.
            assertNull(crm.supportFragmentManager.fragments.firstOrNull { it === panel })
        }
        // Each row shows the tag name followed by its stored assigned count, still the seeded
        // values since the direct write left counts unchanged.
        assertEquals(listOf("VIP 1", "Newsletter 0"), rows(crm.findViewById(R.id.recyclerViewTags)).map { it.findViewById<TextView>(R.id.tagName).text.toString() })
        assertEquals(listOf("Gardening course 0"), rows(crm.findViewById(R.id.recyclerViewCourses)).map { it.findViewById<TextView>(R.id.tagName).text.toString() })
    }

    companion object {
        /**
         * __collections__ holds a document's subcollections; tags t1 to t3 share the user category
         * and t3 is inactive, while t4 is the only course tag, named by course k1 and carrying the
         * createdAt the edit test expects to keep.
         */
        val SEED = """
            { "clients": { "app1": { "id": "app1", "name": "Garden", "appStatus": 2, "__collections__": {
                  "contacts": {
                    "c1": { "id": "u1", "contactId": "c1", "userFirstName": "Ana", "userEmail": "ana@x.example", "tagIDs": [1], "virtualAppID": ["app1"] },
                    "c2": { "id": "u2", "contactId": "c2", "userFirstName": "Bo", "phoneNumber": "7700900123", "tagIDs": [], "virtualAppID": ["app1"] } },
                  "Tags": {
                    "t1": { "id": 1, "name": "VIP", "category_id": 2, "category_name": "user", "notes": "Best", "active": true, "assigned_users_count": 1 },
                    "t2": { "id": 2, "name": "Newsletter", "category_id": 2, "category_name": "user", "notes": "News", "active": true, "assigned_users_count": 0 },
                    "t3": { "id": 3, "name": "Old", "category_id": 2, "category_name": "user", "notes": "Gone", "active": false, "assigned_users_count": 0 },
                    "t4": { "id": 4, "name": "Gardening course", "category_id": 1, "category_name": "course", "notes": "Course", "active": true, "assigned_users_count": 0, "createdAt": 1700000000000 } } } } },
              "courses": { "k1": { "name": "Gardening", "virtualAppIds": ["app1"], "tagIDs": [4] } },
              "users": { "owner": { "id": "owner", "userFirstName": "Olga", "userEmail": "olga@x.example" },
                         "u1": { "id": "u1", "userFirstName": "Ana", "userEmail": "ana@x.example" },
                         "u2": { "id": "u2", "userFirstName": "Bo", "userMobile": "7700900123", "countryCode": "+44" } },
              "SystemStatus": { "android": { "status": 0 } }, "AppVersion": { "android": { "versionNumber": 1 } } }
        """.trimIndent()
    }
}
