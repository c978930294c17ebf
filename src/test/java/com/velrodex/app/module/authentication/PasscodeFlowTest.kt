/*
 * Robolectric tests for the sign-up, passcode and recovery screens of the sign-in navigation
 * graph, plus the country picker and app chooser. Each test seeds Firestore and any auth accounts
 * through AuthKit, then opens AuthenticationActivity at a chosen destination with the bundle the
 * screen before it would pass. It types text or fills the four passcode boxes and asserts the
 * resulting destination, the toast or the stored user fields. Auth accounts in these tests use the
 * 4-digit passcode followed by "99" as their password, so passcode 4321 signs in as "432199". The
 * REST server is started once for the class before any test.
 */
package com.velrodex.app.module.authentication

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 8 to 14: sign-up, OTP, recovery e-mail, new passcode, forgot passcode, country picker, choose app. */
@RunWith(RobolectricTestRunner::class)
class PasscodeFlowTest {

    /**
     * The getter fetches the singleton each time it is used.
     */
    private val prefs get() = PrefManager.getInstance()

    /**
     * Reads the task's result at once without waiting, and throws if the document has no data.
     */
    private fun user(id: String): Map<String, Any?> =
        FirebaseFirestore.getInstance().collection("users").document(id).get().result.data!!

    /**
     * These are the arguments navigation handed to the screen shown now.
     */
    private fun args(auth: AuthenticationActivity) = AuthKit.nav(auth).currentBackStackEntry!!.arguments!!

    @Test
    fun signUpCreatesTheUserThenAsksForThePasscode() {
        AuthKit.seed(SEED)
        var auth = AuthKit.auth(R.id.signupFragment)
        // This number is not in the seed, so registration can go ahead.
        AuthKit.type(auth, R.id.phoneNumber_email, "5559000")
        AuthKit.click(auth, R.id.btnRegisterAccount)
        AuthKit.settle(60)
        assertEquals(R.id.fragmentLoginPasscode, AuthKit.here(auth))
        // The stored phone is prefixed with the default country code 1.
        assertEquals("+15559000", args(auth).getSerializable("login_phone"))
        // Exactly one user document is created for the new number.
        assertTrue(FirebaseFirestore.getInstance().collection("users").whereEqualTo("userMobile", "5559000").get().result.size() == 1)

        auth = AuthKit.auth(R.id.signupFragment)
        // This is u-first's mobile, so registration is refused and the screen stays put.
        AuthKit.type(auth, R.id.phoneNumber_email, "5550300")
        AuthKit.click(auth, R.id.btnRegisterAccount)
        assertEquals(R.id.signupFragment, AuthKit.here(auth))
        assertEquals("This phone number is already registered", AuthKit.toast())

        // A sign-up link whose document is gone ends in an error, not an endless wait.
        prefs.dynamicLinkData = "https://links.example/gone"
        auth = AuthKit.auth(R.id.signupFragment)
        AuthKit.type(auth, R.id.phoneNumber_email, "5559001")
        AuthKit.click(auth, R.id.btnRegisterAccount)
        assertEquals("Please try again", AuthKit.toast())
    }

    @Test
    fun otpSignsInThenAsksForRecoveryEmailOrMigratesAFirstSignIn() {
        AuthKit.seed(SEED)
        // The account's e-mail is the phone number without "+" at the learner domain, and its
        // password is 5678 followed by 99.
        FirebaseAuth.addAccount("u-first", "447700900300@learner-accounts.example", "567899")
        var auth = AuthKit.auth(R.id.otpConfirmFragment, bundleOf("login_phone" to "+447700900300", "comingFrom" to "1"))
        AuthKit.passcode(auth, "5678")
        // u-first has an empty e-mail, so a successful OTP leads to the recovery e-mail screen.
        assertEquals(R.id.recoveryEmailFragment, AuthKit.here(auth))

        FirebaseAuth.addAccount("u-old", "old@crm.example", "111199")
        // The first-login flag together with a known e-mail sends u-old to choose a new passcode,
        // and u-old becomes the signed-in user.
        auth = AuthKit.auth(R.id.otpConfirmFragment, bundleOf("login_phone" to "+447700900500", "comingFrom" to "1",
            "KEY_USER_EMAIL" to "old@crm.example", "KEY_IS_FIRST_LOGIN" to true))
        AuthKit.passcode(auth, "1111")
        assertEquals(R.id.newPassCodeFragment, AuthKit.here(auth))
        assertEquals("u-old", prefs.userId)
    }

    @Test
    fun recoveryEmailIsSavedOrRoutesAnExistingAccount() {
        AuthKit.seed(SEED)
        // The recovery screen saves the e-mail on the user held in tempId.
        prefs.tempId = "u-first"
        var auth = AuthKit.auth(R.id.recoveryEmailFragment, bundleOf("comingFrom" to "2"))
        AuthKit.type(auth, R.id.edittextRecoveryEmail, "first@mail.example")
        AuthKit.click(auth, R.id.btnGetEmail)
        AuthKit.settle(40)
        assertEquals(R.id.createPassCodeFragment, AuthKit.here(auth))
        assertEquals("first@mail.example", user("u-first")["userEmail"])

        // With comingFrom "1", an e-mail that already belongs to u-old leads to the password login
        // instead of being saved.
        auth = AuthKit.auth(R.id.recoveryEmailFragment, bundleOf("comingFrom" to "1"))
        AuthKit.type(auth, R.id.edittextRecoveryEmail, "old@crm.example")
        AuthKit.click(auth, R.id.btnGetEmail)
        assertEquals(R.id.loginPasswordFragment, AuthKit.here(auth))
    }

    /**
     * Enters the first code, checks that the confirm screen follows, then enters the second. The
     * caller checks the outcome.
     */
    private fun newPasscode(first: String, again: String): AuthenticationActivity {
        val auth = AuthKit.auth(R.id.createPassCodeFragment, bundleOf("comingFrom" to "2", "old_password" to "3333",
            "phone_email" to "15550300@learner-accounts.example"))
        AuthKit.passcode(auth, first)
        assertEquals(R.id.conformFragment, AuthKit.here(auth))
        AuthKit.passcode(auth, again)
        return auth
    }

    @Test
    fun newPasscodeIsConfirmedStoredAndCongratulated() {
        AuthKit.seed(SEED)
        FirebaseAuth.addAccount("u-first", "15550300@learner-accounts.example", "333399")
        // Signed in with the passcode that was sent, as the passcode screen leaves it.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("15550300@learner-accounts.example", "333399")
        prefs.tempId = "u-first"
        // Codes 4321 and 4320 do not match, so the confirm screen stays with a toast.
        assertEquals(R.id.conformFragment, AuthKit.here(newPasscode("4321", "4320")))
        assertEquals("Passcode not matching", AuthKit.toast())

        val auth = newPasscode("4321", "4321")
        assertEquals(R.id.congratsFragment, AuthKit.here(auth))
        // A confirmed passcode clears isFirstLogin, records the code, and changes the auth
        // password to 432199.
        assertEquals(false, user("u-first")["isFirstLogin"])
        assertEquals("4321", user("u-first")["lastPasscodeSent"])
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("15550300@learner-accounts.example", "432199").isSuccessful)
        AuthKit.click(auth, R.id.btnsignin)
        AuthKit.settle(40)
        assertEquals("HomeActivity", AuthKit.nextStarted())
    }

    @Test
    fun backFromConfirmingANewPasscodeStaysOnIt() {
        AuthKit.seed(SEED)
        val auth = AuthKit.auth(R.id.createPassCodeFragment, bundleOf("comingFrom" to "2",
            "phone_email" to "15550300@learner-accounts.example"))
        AuthKit.passcode(auth, "4321")
        assertEquals(R.id.conformFragment, AuthKit.here(auth))
        // Back on the confirm screen returns to the passcode-creation screen.
        auth.onBackPressedDispatcher.onBackPressed()
        AuthKit.settle()
        assertEquals(R.id.createPassCodeFragment, AuthKit.here(auth))
    }

    @Test
    fun firstSignInWithoutEmailAddsOneThenConfirmsANewPasscode() {
        AuthKit.seed(SEED)
        FirebaseAuth.addAccount("u-first", "15550300@learner-accounts.example", "333399")
        // u-first signs in with 3333 and, having no e-mail, is taken through the recovery e-mail,
        // create and confirm screens in the same activity.
        val auth = AuthKit.auth(R.id.fragmentLoginPasscode, bundleOf("login_phone" to "+15550300"))
        AuthKit.passcode(auth, "3333")
        AuthKit.type(auth, R.id.edittextRecoveryEmail, "first@mail.example")
        AuthKit.click(auth, R.id.btnGetEmail)
        AuthKit.settle(40)
        AuthKit.passcode(auth, "4321")
        AuthKit.passcode(auth, "4321")
        assertEquals(R.id.congratsFragment, AuthKit.here(auth))
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("15550300@learner-accounts.example", "432199").isSuccessful)
    }

    @Test
    fun forgotPasscodeSendsACodeThatSignsInToChooseANewOne() {
        AuthKit.seed(SEED)
        val auth = AuthKit.auth(R.id.forgotPasscodeFragment)
        AuthKit.type(auth, R.id.phoneNumber_email_forgot, "5550100")
        AuthKit.click(auth, R.id.btnSendRecoveryCode)
        AuthKit.settle(40)
        // The expected toast includes the double space exactly as the app shows it.
        assertEquals("Passcode sent  to your cell number", AuthKit.toast())
        assertEquals(R.id.recoveryCodeFragment, AuthKit.here(auth))
        // The recovery code is whatever the app wrote to u-ana's lastPasscodeSent.
        AuthKit.passcode(auth, user("u-ana")["lastPasscodeSent"] as String)
        assertEquals(R.id.passwordRecoveredFragment, AuthKit.here(auth))
        AuthKit.passcode(auth, "2468")
        assertEquals(R.id.confirmFragment, AuthKit.here(auth))
        AuthKit.passcode(auth, "2468")
        assertEquals(R.id.congratsFragment2, AuthKit.here(auth))
        // Finishing the recovery leaves resetPassword false on the user.
        assertEquals(false, user("u-ana")["resetPassword"])
    }

    @Test
    fun countryPickerGivesBackTheChosenCountry() {
        AuthKit.seed(SEED)
        val picker = AuthKit.start(CountryPickerActivity::class.java)
        picker.findViewById<SearchView>(R.id.searchViewCountryPicker).setQuery("Portugal", true)
        AuthKit.settle()
        val list = picker.findViewById<RecyclerView>(R.id.recycleViewCountry)
        // The RecyclerView is measured and laid out by hand so it creates child views that can be
        // clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        // The picked country is published through Constants.SELECTED_COUNTRY, and the picker
        // finishes.
        assertEquals("Portugal", Constants.SELECTED_COUNTRY.value?.name)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun choosingAClientAppStoresItAndOpensHome() {
        AuthKit.seed(SEED)
        prefs.userId = "u-two"
        val choose = AuthKit.start(ChooseAppActivity::class.java)
        val list = choose.findViewById<RecyclerView>(R.id.rv_switch_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // u-two has two virtualApps, which gives two rows.
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(1).performClick()
        AuthKit.settle()
        assertEquals("HomeActivity", AuthKit.nextStarted())
        assertEquals("app2", prefs.selectedVappId)
        // The theme colour is taken from app2's titleBarColor.
        assertEquals("#AA5500", prefs.themeColor)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun rest() = AuthKit.startRest()

        /**
         * Builds one users member as a JSON fragment whose virtualApps subcollection defaults to
         * app1 with role 3.
         */
        private fun user(id: String, email: String, mobile: String, first: Boolean, cc: String = "1", apps: String = "\"app1\": { \"vAppId\": \"app1\", \"userRole\": 3 }") =
            """"$id": { "id": "$id", "userEmail": "$email", "userMobile": "$mobile", "countryCode": "$cc", "userType": 3,
                "isFirstLogin": $first, "resetPassword": false, "mixPanel": true, "accountStatus": 1,
                "__collections__": { "virtualApps": { $apps } } }"""

        /**
         * u-first has an empty e-mail and isFirstLogin true. u-old has no virtualApps, and u-two
         * belongs to both client apps.
         */
        val SEED = """
            { "AppVersion": { "android": { "versionNumber": 1 } },
              "SystemStatus": { "android": { "status": 0 } },
              "clients": { "app1": { "id": "app1", "name": "Garden", "titleBarColor": "#2E7D32", "backgroundColor": "#FFFFFF" },
                           "app2": { "id": "app2", "name": "Kitchen", "titleBarColor": "#AA5500", "backgroundColor": "#FFFFFF" } },
              "users": {
                ${user("u-ana", "ana@learner.example", "5550100", false)},
                ${user("u-first", "", "5550300", true)},
                "u-old": { "id": "u-old", "userEmail": "old@crm.example", "userMobile": "7700900500", "countryCode": "44", "userType": 3,
                  "m2CRMPassword": "s3cret", "isFirstLogin": true, "mixPanel": true },
                ${user("u-two", "two@learner.example", "5550200", false, apps = "\"app1\": { \"vAppId\": \"app1\", \"userRole\": 3 }, \"app2\": { \"vAppId\": \"app2\", \"userRole\": 3 }")}
              } }
        """.trimIndent()
    }
}
