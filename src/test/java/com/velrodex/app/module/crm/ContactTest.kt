/*
 * Signs an admin into the seeded client app1 before each test, then drives the home screen's
 * contact list, the create form and the CRM screen. Results are checked in stored Firestore
 * documents, toasts, dialogs and the REST stub's outbox. contacts() moves a new home screen to the
 * contact fragment, crm() clicks a row and starts the CRM screen from the intent that click
 * queued, and confirm() answers the popup a button opens. The seed marks Bo deleted and gives Ana
 * tag 1, a passcode and an activity log, and several tests depend on those values.
 */
package com.velrodex.app.module.crm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.super_rabbit.wheel_picker.WheelPicker
import com.velrodex.app.R
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.module.home.HomeKit
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.stubs.rest.RestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** CRM jobs beyond CrmTest: opening a contact, creating one, the contact screen's edits and actions, activities. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Before
    fun signedIn() {
        // This runs before every test, so each test starts from SEED; changing a contact there
        // shifts assertions across several tests.
        AuthKit.signInAdmin(SEED)
    }

    private val app get() = HomeKit.app

    private fun contacts(): HomeActivity {
        val home = AuthKit.start(HomeActivity::class.java)
        // navigate runs on the UI thread and is followed by settle, so the fragment and its list
        // exist before the caller reads them.
        home.runOnUiThread { AuthKit.nav(home, R.id.nav_host_homefragment).navigate(R.id.contactFragment) }
        AuthKit.settle()
        return home
    }

    /** Row [i] of the contact list (sorted by first name: 0 Ana, 1 Bo). */
    private fun row(home: HomeActivity, i: Int): View {
        val list = home.findViewById<RecyclerView>(R.id.recycleViewContact)
        // The labels this returns are dropped, and only the list's child views are used
        // afterwards, so i is a child position.
        HomeKit.rows(list, R.id.tvContactName)
        return list.getChildAt(i)
    }

    /** The CRM screen of row [i], started with the intent the list's row click starts. */
    private fun crm(i: Int): CRMActivity {
        // contacts() starts a new home screen each time, which lets one test open a second
        // contact's CRM screen after the first.
        row(contacts(), i).performClick()
        return AuthKit.start(CRMActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /**
     * Reads the get() task's result without waiting, so the write under test must already have
     * completed.
     */
    private fun doc(path: String) = FirebaseFirestore.getInstance().document(path).get().result

    /**
     * The clicked button opens a popup window; answer picks which of its views is clicked, Yes by
     * default.
     */
    private fun confirm(button: Int, crm: CRMActivity, answer: Int = R.id.yes) {
        AuthKit.click(crm, button)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(answer).performClick()
        AuthKit.settle()
    }

    private fun pickCountry(crm: CRMActivity, field: Int, country: String) {
        AuthKit.click(crm, field)
        val picker = ShadowDialog.getLatestDialog()
        val wheel = picker.findViewById<WheelPicker>(R.id.wheelPickerCountry)
        // Scrolls to the first wheel index whose value equals the country; first throws if the
        // picker does not hold that country.
        wheel.scrollTo((0..wheel.max).first { wheel.adapter!!.getValue(it) == country })
        picker.findViewById<View>(R.id.btnClosePicker).performClick()
    }

    @Test
    fun rowOpensTheContactInTheCrmScreenAndLongPressOffersSmsAndCall() {
        val home = contacts()
        row(home, 0).performClick()
        val started = shadowOf(app).nextStartedActivity
        // The row click passes the contact as a serializable ContactModel extra.
        assertEquals("c1", (started.getSerializableExtra("contactModel") as ContactModel).contactId)
        val crm = AuthKit.start(CRMActivity::class.java, started)
        assertEquals("Ana Diaz", crm.findViewById<TextView>(R.id.tvContactName).text.toString())

        // Bo's countryCode +44 and userMobile 7700900123 join into +447700900123, which the sheet
        // uses for both the call label and the smsto URI.
        row(home, 1).performLongClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Call +447700900123", sheet.findViewById<TextView>(R.id.tvCall).text.toString())
        sheet.findViewById<View>(R.id.tvText).performClick()
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:+447700900123", sms.dataString)
    }

    /** Saved at last from the form's Save Contact button, with a photo taken: the photo is uploaded with the contact. */
    @Test
    fun createContactIsValidatedThenCreatedThroughRestAndStored() {
        val home = contacts()
        AuthKit.click(home, R.id.btnCreateContact)
        assertEquals(R.id.createContactFragment, AuthKit.here(home, R.id.nav_host_homefragment))
        AuthKit.click(home, R.id.tvToolbarTextEnd)
        assertEquals(app.getString(R.string.empty_first_name), AuthKit.toast())
        AuthKit.type(home, R.id.etContactName, "Cy")
        AuthKit.click(home, R.id.tvToolbarTextEnd)
        assertEquals(app.getString(R.string.either_value), AuthKit.toast())
        AuthKit.type(home, R.id.etContactPhone, "12")
        AuthKit.click(home, R.id.tvToolbarTextEnd)
        assertEquals(app.getString(R.string.invalid_phone), AuthKit.toast())
        // The phone is emptied rather than fixed, so the contact is created with an email only.
        AuthKit.type(home, R.id.etContactPhone, "")
        AuthKit.type(home, R.id.etContactEmail, "cy@x")
        AuthKit.click(home, R.id.tvToolbarTextEnd)
        assertEquals(app.getString(R.string.invalid_email), AuthKit.toast())

        AuthKit.type(home, R.id.etContactEmail, "cy@x.example")
        AuthKit.click(home, R.id.ivContactProfile)
        HomeKit.takePhoto(home)
        AuthKit.click(home, R.id.btnSaveContact)
        // single() requires exactly one stored contact with that email, so zero or duplicate
        // writes fail the test.
        val stored = FirebaseFirestore.getInstance().collection("clients/app1/contacts")
            .whereEqualTo("userEmail", "cy@x.example").get().result.documents
        assertEquals("Cy", stored.single().getString("userFirstName"))
        assertTrue(stored.single().getString("userImage")!!.contains("IMAGES/CONTACTS"))
        // The creation dialog confirms the save, and the REST outbox must hold an email to the new
        // address.
        assertEquals("A contact has been created. The contact can now login with the sent credentials.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(RestBackend.outbox().any { it["channel"] == "email" && it["to"] == "cy@x.example" })
    }

    @Test
    fun crmScreenEditsNamesAndAddressesWithTheCountryPicker() {
        val crm = crm(0)
        // tvName opens the name editor. An empty first name and then anna@x are rejected before
        // the valid values are typed.
        AuthKit.click(crm, R.id.tvName)
        AuthKit.type(crm, R.id.etEditContatName, "")
        AuthKit.click(crm, R.id.tvToolbarTextEnd)
        assertEquals(app.getString(R.string.empty_first_name), AuthKit.toast())
        AuthKit.type(crm, R.id.etEditContatName, "Anna")
        AuthKit.type(crm, R.id.etEmailid, "anna@x")
        AuthKit.click(crm, R.id.tvToolbarTextEnd)
        assertEquals(app.getString(R.string.invalid_email), AuthKit.toast())
        AuthKit.type(crm, R.id.etEmailid, "ana@x.example")

        pickCountry(crm, R.id.etEditAddressCountry, "Canada")
        AuthKit.type(crm, R.id.etEditAddressCity, "Toronto")
        AuthKit.type(crm, R.id.etEditAddressState, "Ontario")
        // The shipping fields are filled only after tapping tvShippingAddress.
        AuthKit.click(crm, R.id.tvShippingAddress)
        pickCountry(crm, R.id.etShippingAddressCountry, "India")
        AuthKit.type(crm, R.id.etShippingAddressState, "Goa")
        // One toolbar save writes the name and both addresses, as maps, to the same contact
        // document.
        AuthKit.click(crm, R.id.tvToolbarTextEnd)

        val saved = doc("clients/app1/contacts/c1")
        assertEquals("Anna", saved.getString("userFirstName"))
        val billing = saved.get("billingAddress") as Map<*, *>
        val shipping = saved.get("shippingAddress") as Map<*, *>
        assertEquals(listOf("Toronto", "Ontario", "Canada"), listOf(billing["userCity"], billing["userState"], billing["userCountry"]))
        assertEquals(listOf("Goa", "India"), listOf(shipping["userState"], shipping["userCountry"]))
    }

    @Test
    fun crmScreenRemovesTheTagChipChangesThePhotoAndSendsTheEmailVerification() {
        val crm = crm(0)
        val chips = crm.findViewById<RecyclerView>(R.id.recyclerViewTags)
        // Ana's seeded tagIDs [1] matches tag t1, which the chip list shows as its only row.
        assertEquals(listOf("VIP 1"), HomeKit.rows(chips, R.id.tagName))
        chips.getChildAt(0).findViewById<View>(R.id.delete_user_tag).performClick()
        AuthKit.settle()
        // Deleting the chip empties tagIDs and lowers t1's assigned_users_count from the seeded 1
        // to 0.
        assertEquals(emptyList<Any>(), doc("clients/app1/contacts/c1").get("tagIDs"))
        assertEquals(0L, doc("clients/app1/Tags/t1").getLong("assigned_users_count"))

        AuthKit.click(crm, R.id.ivUpdateEmail)
        // The verification email goes to Ana's seeded address.
        assertTrue(RestBackend.outbox().any { it["to"] == "ana@x.example" && it["subject"] == "Confirm your e-mail address" })

        AuthKit.click(crm, R.id.ivContactProfile)
        HomeKit.takePhoto(crm)
        assertTrue(doc("clients/app1/contacts/c1").getString("userImage")!!.contains("IMAGES/CONTACTS"))
        AuthKit.click(crm, R.id.ivContactProfile)
        // The photo dialog's delete option replaces the uploaded image link with the avatar link
        // checked below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvdelete).performClick()
        AuthKit.settle()
        assertTrue(doc("clients/app1/contacts/c1").getString("userImage")!!.startsWith("https://api.adorable.io/avatars/"))
    }

    @Test
    fun blockSuspendUndeleteAndLoginDetailsRunFromTheirButtons() {
        val crm = crm(0)
        // Answering with yousure writes no blockStatus, while answering with yes stores 2.
        confirm(R.id.ivBlock, crm, answer = R.id.yousure)
        assertFalse(doc("clients/app1/contacts/c1").contains("blockStatus"))
        confirm(R.id.ivBlock, crm)
        assertEquals(2L, doc("clients/app1/contacts/c1").getLong("blockStatus"))
        confirm(R.id.ivSuspend, crm)
        assertEquals(true, doc("clients/app1/contacts/c1").getBoolean("suspended"))

        // ivSend mails the login details, including the passcode seeded as users/u1
        // lastPasscodeSent.
        AuthKit.click(crm, R.id.ivSend)
        val mail = RestBackend.outbox().last()
        assertEquals("ana@x.example", mail["to"])
        assertTrue(mail["text"]!!.contains("ana@x.example and the passcode 2468"))

        // Bo is deleted: the same button undeletes him.
        confirm(R.id.ivDelete, crm(1))
        // Bo is seeded with deleted true; after the confirmed tap the field reads false.
        assertEquals(false, doc("clients/app1/contacts/c2").getBoolean("deleted"))
    }

    @Test
    fun recentActivitiesOpenFromTheListAndFromTheCrmScreen() {
        val home = contacts()
        // The bolt icon on Bo's row opens recent activities for his user, whose seeded log holds
        // "Lesson Completed".
        row(home, 1).findViewById<View>(R.id.ivContactBolt).performClick()
        AuthKit.settle()
        assertEquals(R.id.recentActivitiesFragment, AuthKit.here(home, R.id.nav_host_homefragment))
        assertEquals(listOf("Lesson Completed"),
            HomeKit.rows(home.findViewById(R.id.recycleViewRecentActivities), R.id.tvPushNotificationLabel))

        val crm = crm(0)
        // From Ana's CRM screen, the toolbar end icon shows her own log, "Tag Applied".
        AuthKit.click(crm, R.id.ivToolBarIconEnd)
        assertEquals(listOf("Tag Applied"),
            HomeKit.rows(crm.findViewById(R.id.recycleViewRecentActivities), R.id.tvPushNotificationLabel))
    }

    companion object {
        /**
         * Builds the value of a user's __collections__: an ActivityLog document app1 holding one
         * Logs entry, with the given title used as both title and description.
         */
        private fun log(title: String) = """{ "ActivityLog": { "app1": { "__collections__": { "Logs": {
            "l1": { "id": "l1", "title": "$title", "description": "$title", "type": 6, "timestamp": 1700000000000 } } } } } }"""

        /**
         * Contacts c1 and c2 link to users u1 and u2 through their id field, which is where the
         * passcode and activity logs the tests check are seeded.
         */
        val SEED = """
            { "SystemStatus": { "android": { "status": 0 } },
              "AppVersion": { "android": { "versionNumber": 1 } },
              "clients": { "app1": { "id": "app1", "name": "Garden", "appStatus": 2, "__collections__": {
                  "contacts": {
                    "c1": { "id": "u1", "contactId": "c1", "userFirstName": "Ana", "userLastName": "Diaz", "userEmail": "ana@x.example", "virtualAppID": ["app1"], "tagIDs": [1] },
                    "c2": { "id": "u2", "contactId": "c2", "userFirstName": "Bo", "userLastName": "Lee", "userMobile": "7700900123", "countryCode": "+44", "virtualAppID": ["app1"], "deleted": true } },
                  "Tags": { "t1": { "id": 1, "name": "VIP", "category_id": 2, "active": true, "assigned_users_count": 1 } } } } },
              "users": { "owner": { "id": "owner", "userFirstName": "Olga", "userEmail": "olga@x.example" },
                         "u1": { "id": "u1", "userFirstName": "Ana", "userEmail": "ana@x.example", "lastPasscodeSent": "2468", "__collections__": ${log("Tag Applied")} },
                         "u2": { "id": "u2", "userFirstName": "Bo", "userMobile": "7700900123", "countryCode": "+44", "__collections__": ${log("Lesson Completed")} } } }
        """.trimIndent()
    }
}
