/*
 * Robolectric tests that drive the profile screen of the home activity and check what each action
 * writes to the user document u1, what the REST outbox holds and which activity starts next.
 * Before each test, signedIn seeds the store from SEED, empties the outbox and signs u1 in with
 * the password 135799 as role 2. A test that needs other data seeds again and signs in once more.
 * The helpers open the profile through the drawer, click and settle, take started activities by
 * class and type four-digit codes, so each assertion reads the state after AuthKit.settle has run.
 */
package com.velrodex.app.module.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.velrodex.app.R
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity
import com.velrodex.app.module.home.HomeKit
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.stubs.rest.RestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My profile (drawer "my profile"): edits, photo, phone and email verification, passcode reset, sign out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun signedIn() {
        AuthKit.startRest()
        AuthKit.seed(SEED)
        // Emptied here so the emptyList assertions below see only messages sent during the test
        // itself.
        RestBackend.clearOutbox()
        FirebaseAuth.addAccount("u1", LOGIN, "135799")
        FirebaseAuth.getInstance().signInWithEmailAndPassword(LOGIN, "135799")
        HomeKit.signIn(role = 2)
    }

    /** The profile screen, opened from the drawer; returns its view. */
    private fun profile(home: HomeActivity): View {
        AuthKit.click(home, R.id.navHome)
        assertEquals(R.id.viewEditContactFragment, AuthKit.here(home, R.id.nav_host_homefragment))
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_homefragment) as NavHostFragment
        // The host's last child fragment is taken as the one on screen; requireView throws if its
        // view has not been created yet.
        return host.childFragmentManager.fragments.last().requireView()
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        AuthKit.settle()
    }

    /** The next started activity of [type], started with the intent the app gave it. */
    private fun <T : Activity> next(type: Class<T>): T {
        var intent: Intent
        // Started activities are taken from the queue until one of the wanted class turns up, and
        // any others are dropped. If none turns up, nextStartedActivity gives null, and assigning
        // it to the non-null intent fails the test with an exception.
        do intent = shadowOf(HomeKit.app).nextStartedActivity while (intent.component?.className != type.name)
        return AuthKit.start(type, intent)
    }

    /** Types a 4-digit code into the boxes of the screen on top of [activity]. */
    private fun code(activity: FragmentActivity, code: String) {
        val top = activity.supportFragmentManager.fragments.last().requireView()
        // Box i gets character i, so "1357" fills the boxes with 1, 3, 5 and 7; a code shorter
        // than four characters throws.
        listOf(R.id.edttextpassword1, R.id.edttextpassword2, R.id.edttextpassword3, R.id.edttextpassword4)
            .forEachIndexed { i, id -> top.findViewById<EditText>(id).setText(code[i].toString()) }
        AuthKit.settle(60)
    }

    @Test
    fun ownProfileIsEditedAndSignOutReturnsToSignIn() {
        val home = HomeKit.home()
        val screen = profile(home)
        screen.click(R.id.tvName)
        screen.findViewById<EditText>(R.id.etEditContatName).setText("Adele")
        screen.click(R.id.tvToolbarTextEnd1)
        assertEquals("Adele", HomeKit.doc("users/u1")!!["userFirstName"])
        // A change of name alone sends no SMS or e-mail and starts no verification screen.
        assertEquals(emptyList<Any>(), RestBackend.outbox())
        assertNull(shadowOf(HomeKit.app).nextStartedActivity)

        // For this signed-in user the button with this id reads Sign out, so the click below
        // exercises sign-out.
        assertEquals("Sign out", screen.findViewById<TextView>(R.id.tvDeleteAccount).text)
        screen.click(R.id.tvDeleteAccount)
        assertNull(FirebaseAuth.getInstance().currentUser)
        next(AuthenticationActivity::class.java)
    }

    @Test
    fun photoIsChangedAndRemovedAndTheEmailVerificationIsSent() {
        val home = HomeKit.home()
        val screen = profile(home)
        screen.click(R.id.tvPicInstruction)
        HomeKit.takePhoto(home)
        // Once the photo is taken, userImage holds a value containing IMAGES/USERS instead of the
        // seed's URL.
        assertTrue((HomeKit.doc("users/u1")!!["userImage"] as String).contains("IMAGES/USERS"))
        screen.click(R.id.tvPicInstruction)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvdelete).performClick()
        AuthKit.settle()
        assertEquals("", HomeKit.doc("users/u1")!!["userImage"])

        screen.click(R.id.ivUpdateEmail)
        assertTrue(RestBackend.outbox().any { it["to"] == "ada@x.example" && it["subject"] == "Confirm your e-mail address" })
        val verify = next(EmailPhoneVerificationActivity::class.java)
        // The verification screen is started with the comingFrom extra set to "4" for this flow.
        assertEquals("4", verify.intent.getStringExtra("comingFrom"))
    }

    /** A client owner whose number is outside +1: a name-only save sends nothing, then the phone is verified. */
    @Test
    fun anOwnerOutsidePlusOneSavesANameWithoutAnSmsAndVerifiesThePhone() {
        // The login is the country code's digits followed by the mobile, 44 and 7700900456, just
        // as LOGIN joins 1 and 2015550123.
        val login = "447700900456@learner-accounts.example"
        // String.replace changes every match, so both userRole entries, in virtualAppIds and in
        // the virtualApps collection, become 1.
        AuthKit.seed(SEED.replace("\"2015550123\"", "\"7700900456\"").replace("\"+1\"", "\"+44\"").replace("\"userRole\": 2", "\"userRole\": 1"))
        FirebaseAuth.addAccount("u1", login, "135799")
        HomeKit.signIn(role = 1)
        val screen = profile(HomeKit.home())
        assertEquals("+44", screen.findViewById<TextView>(R.id.textviewCountryCode_email).text)
        screen.click(R.id.tvName)
        screen.click(R.id.tvToolbarTextEnd1)
        assertEquals(emptyList<Any>(), RestBackend.outbox())
        assertNull(shadowOf(HomeKit.app).nextStartedActivity)

        screen.click(R.id.ivUpdatePhone)
        val sms = RestBackend.outbox().last()
        // The SMS goes to the country code joined to the mobile: +44 and 7700900456.
        assertEquals("+447700900456", sms["to"])
        val verify = next(EmailPhoneVerificationActivity::class.java)
        code(verify, "1357")
        // The sent code is taken as the last four characters of the SMS text and typed after a
        // first try with 1357.
        code(verify, sms["text"]!!.takeLast(4))
        assertEquals(true, HomeKit.doc("users/u1")!!["userMobileVerified"])
        assertTrue(verify.isFinishing)
        // Phone sign-in still finds the account.
        FirebaseAuth.getInstance().signOut()
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(login, "135799").isSuccessful)
    }

    @Test
    fun passcodeIsResetAfterTheCurrentOne() {
        val screen = profile(HomeKit.home())
        screen.click(R.id.ivResetPasscode)
        val reset = next(ResetPassCodeActivity::class.java)
        code(reset, "1357")
        code(reset, "2468")
        code(reset, "2468")
        FirebaseAuth.getInstance().signOut()
        // The sign-in password is expected to follow the passcode: 1357 went with 135799, so the
        // new passcode 2468 must give 246899.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(LOGIN, "246899").isSuccessful)
    }

    companion object {
        const val LOGIN = "12015550123@learner-accounts.example"
        /**
         * The owner test rewrites the mobile, the country code and both role entries of this text
         * by plain string replacement, so those pieces must stay exactly as written.
         */
        val SEED = """
            { "SystemStatus": { "android": { "status": 0 } },
              "AppVersion": { "android": { "versionNumber": 0 } },
              "clients": { "v1": { "id": "v1", "name": "Garden", "appStatus": 2 } },
              "users": { "u1": { "id": "u1", "userFirstName": "Ada", "userEmail": "ada@x.example", "userMobile": "2015550123",
                  "countryCode": "+1", "userImage": "https://img.example/ada.png", "deviceToken": "tok", "tagsMigrated": true,
                  "virtualAppIds": [{"vAppId": "v1", "userRole": 2}],
                  "__collections__": { "virtualApps": { "v1": { "vAppId": "v1", "userRole": 2 } } } } } }
        """.trimIndent()
    }
}
