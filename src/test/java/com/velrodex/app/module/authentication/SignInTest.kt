/*
 * Drives the authentication screens through AuthKit against the SEED data and checks where each
 * choice leads. Most tests pass SEED to AuthKit.seed, open an AuthenticationActivity with
 * AuthKit.auth (optionally at a given destination and with arguments), then type and click through
 * AuthKit. They read the result with AuthKit.here for the current destination, AuthKit.toast for
 * the last toast, or AuthKit.nextStarted for the next activity. Each SEED user steers one branch:
 * a CRM password, a first sign-in, a deleted account, an empty e-mail or several apps. The
 * white-label test sets a system property that the @After method clears.
 */
package com.velrodex.app.module.authentication

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 3 to 7: sign-in options, e-mail look-up, password, phone and passcode sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Runs after every test, so the white-label property set by optionsOfTheWhiteLabelBuild never
     * carries into the next test; clearing a property that was never set changes nothing.
     */
    @After
    fun mainBuild() {
        System.clearProperty("app.white_label")
    }

    @Test
    fun optionsOfTheMainBuild() {
        AuthKit.seed(SEED)
        var auth = AuthKit.auth()
        AuthKit.click(auth, R.id.btnSignIn)
        assertEquals(R.id.loginPhoneFragment, AuthKit.here(auth))

        // Each option gets a fresh activity, since every click navigates away from the options
        // screen.
        auth = AuthKit.auth()
        AuthKit.click(auth, R.id.btnRegisterAccount)
        // Registering first shows a dialog, so the test presses its continue button and settles
        // before expecting the sign-up screen.
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.btnRegPopUpContinue).performClick()
        AuthKit.settle()
        assertEquals(R.id.signupFragment, AuthKit.here(auth))

        auth = AuthKit.auth()
        AuthKit.click(auth, R.id.forgotPasscode)
        assertEquals(R.id.forgotPasscodeFragment, AuthKit.here(auth))
    }

    @Test
    fun optionsOfTheWhiteLabelBuild() {
        System.setProperty("app.white_label", "true")
        AuthKit.seed(SEED)
        var auth = AuthKit.auth()
        // With the property set, the single sign-in button is gone and separate e-mail and phone
        // buttons lead to their own screens.
        assertEquals(View.GONE, auth.findViewById<View>(R.id.btnSignIn).visibility)
        AuthKit.click(auth, R.id.btnSignInEmail)
        assertEquals(R.id.loginEmailFragment2, AuthKit.here(auth))
        auth = AuthKit.auth()
        AuthKit.click(auth, R.id.btnSignInPhone)
        assertEquals(R.id.loginPhoneFragment, AuthKit.here(auth))
    }

    /**
     * Opens the e-mail screen, enters the address and presses Next, then returns the activity so
     * the caller can read where it went.
     */
    private fun lookUp(email: String): AuthenticationActivity {
        val auth = AuthKit.auth(R.id.loginEmailFragment2)
        AuthKit.type(auth, R.id.etEmail, email)
        AuthKit.click(auth, R.id.btnNext)
        return auth
    }

    @Test
    fun emailLookUpRoutesByAccount() {
        AuthKit.seed(SEED)
        // Per SEED, old@ is a first sign-in with a CRM password and goes to the password screen,
        // ana@ is an existing learner and goes to the passcode screen, and new@ is a first sign-in
        // without a CRM password and goes to sign-up.
        assertEquals(R.id.loginPasswordFragment, AuthKit.here(lookUp("old@crm.example")))
        assertEquals(R.id.fragmentLoginPasscode, AuthKit.here(lookUp("ana@learner.example")))
        assertEquals(R.id.signupFragment, AuthKit.here(lookUp("new@crm.example")))
    }

    @Test
    fun emailLookUpRefusesDeletedAccountsAndMalformedAddresses() {
        AuthKit.seed(SEED)
        // gone@ has accountStatus 0 and "ana@" has no domain, so both keep the user on the e-mail
        // screen and show a toast.
        assertEquals(R.id.loginEmailFragment2, AuthKit.here(lookUp("gone@crm.example")))
        assertEquals("Account does not exist", AuthKit.toast())
        assertEquals(R.id.loginEmailFragment2, AuthKit.here(lookUp("ana@")))
        assertEquals("Email is invalid", AuthKit.toast())
    }

    @Test
    fun emailLookUpAfterComingBackAnswersOnce() {
        AuthKit.seed(SEED)
        // After one look-up and a step back, a second look-up must raise exactly one more toast,
        // so no answer from the first look-up may arrive again.
        val auth = lookUp("old@crm.example")
        auth.onBackPressedDispatcher.onBackPressed()
        AuthKit.settle()
        val shown = ShadowToast.shownToastCount()
        AuthKit.type(auth, R.id.etEmail, "gone@crm.example")
        AuthKit.click(auth, R.id.btnNext)
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun passwordSignInMatchesTheCrmPassword() {
        AuthKit.seed(SEED)
        // Opened straight at the password screen with the e-mail and first-sign-in flag that the
        // e-mail look-up would pass along.
        val auth = AuthKit.auth(R.id.loginPasswordFragment, bundleOf("KEY_USER_EMAIL" to "old@crm.example", "KEY_IS_FIRST_LOGIN" to true))
        AuthKit.type(auth, R.id.etPassword, "wrong")
        AuthKit.click(auth, R.id.btnNext)
        assertEquals("Incorrect password", AuthKit.toast())
        // Only the CRM password stored on u-old is accepted, and success moves on to sign-up with
        // that user's id as an argument.
        AuthKit.type(auth, R.id.etPassword, "s3cret")
        AuthKit.click(auth, R.id.btnNext)
        assertEquals(R.id.signupFragment, AuthKit.here(auth))
        assertEquals("u-old", AuthKit.nav(auth).currentBackStackEntry!!.arguments!!.getString("KEY_USER_ID"))
    }

    /** Phone sign-in as the user does it: number, then the passcode screen. */
    private fun passcodeSignIn(mobile: String, code: String): AuthenticationActivity {
        val auth = AuthKit.auth(R.id.loginPhoneFragment)
        AuthKit.type(auth, R.id.phoneNumber_email, mobile)
        AuthKit.click(auth, R.id.btnAccessAcount)
        // The number step is asserted to land on the passcode screen, so any caller that gets the
        // activity back has entered its code there.
        assertEquals(R.id.fragmentLoginPasscode, AuthKit.here(auth))
        AuthKit.passcode(auth, code)
        return auth
    }

    @Test
    fun passcodeSignInWithOneClientAppOpensHome() {
        AuthKit.seed(SEED)
        // The account address is the seed's countryCode "1" followed by the mobile, and its
        // password is the typed code followed by "99": mobile 5550100 with code 1234 pairs with
        // 15550100@… and 123499.
        FirebaseAuth.addAccount("u-ana", "15550100@learner-accounts.example", "123499")
        passcodeSignIn("5550100", "1234")
        // u-ana has a single virtualApps entry, so home opens directly and both app1 and the user
        // id end up in PrefManager.
        assertEquals("HomeActivity", AuthKit.nextStarted())
        assertEquals("app1", PrefManager.getInstance().selectedVappId)
        assertEquals("u-ana", PrefManager.getInstance().userId)
    }

    @Test
    fun passcodeSignInRoutesSeveralAppsFirstSignInsAndWrongCodes() {
        AuthKit.seed(SEED)
        FirebaseAuth.addAccount("u-two", "15550200@learner-accounts.example", "222299")
        FirebaseAuth.addAccount("u-first", "15550300@learner-accounts.example", "333399")
        FirebaseAuth.addAccount("u-noemail", "15550400@learner-accounts.example", "444499")
        // u-two has two virtualApps and gets the app chooser. u-first is a first sign-in and is
        // asked for a new passcode. u-noemail has an empty userEmail and gets the recovery e-mail
        // screen.
        passcodeSignIn("5550200", "2222")
        assertEquals("ChooseAppActivity", AuthKit.nextStarted())
        assertEquals(R.id.newPassCodeFragment, AuthKit.here(passcodeSignIn("5550300", "3333")))
        assertEquals(R.id.recoveryEmailFragment, AuthKit.here(passcodeSignIn("5550400", "4444")))
        // Code 9999 followed by "99" matches no registered password, so the user stays on the
        // passcode screen and the error text is shown as a toast.
        val auth = passcodeSignIn("5550300", "9999")
        assertEquals(R.id.fragmentLoginPasscode, AuthKit.here(auth))
        assertEquals("The password is invalid or the user does not have a password.", AuthKit.toast())
    }

    /** Look-ups and updates of a user or contact that has no document answer with an error, and only with it. */
    @Test
    fun aMissingUserIsReportedAsAnError() {
        AuthKit.seed(SEED)
        // Calls the repository directly; for an id with no user document, each call is expected to
        // answer through onError alone.
        val repo = (RuntimeEnvironment.getApplication() as Velrodex).getFirebaseRepository()
        val heard = mutableListOf<String>()
        val callBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) { heard += "success" }
            override fun onError(errorMessages: String) { heard += "error" }
        }
        val prefs = PrefManager.getInstance()
        // PrefManager is set to the missing user, app1 and a role 1 vApp before the calls, since
        // updateUser takes no id of its own.
        prefs.tempId = "u-missing"
        prefs.selectedVappId = "app1"
        prefs.currentvAppModel = VirtualAppModel(userRole = 1)
        repo.getUserData(false, "u-missing", callBack)
        repo.getUserUpdatedData(false, "u-missing", callBack)
        repo.updateUser(mapOf("userMobileVerified" to true), callBack)
        repo.getUserContactDetailsAndUpdatePhoneVerified("u-missing", "app1", callBack)
        AuthKit.settle(5)
        // getUserData is repeated with userRole 3, making five calls in all, and the list must
        // then hold five errors and nothing else.
        prefs.currentvAppModel = VirtualAppModel(userRole = 3)
        repo.getUserData(false, "u-missing", callBack)
        AuthKit.settle(5)
        assertEquals(List(5) { "error" }, heard)
    }

    companion object {
        /**
         * Builds one users entry keyed by id, with one virtualApps entry for app1 at role 3; extra
         * is spliced in right after accountStatus, so it must start with a comma.
         */
        private fun user(id: String, email: String, mobile: String, first: Boolean = false, status: Int = 1, extra: String = "") =
            """"$id": { "id": "$id", "userEmail": "$email", "userMobile": "$mobile", "countryCode": "1", "userType": 3,
                "isFirstLogin": $first, "resetPassword": false, "mixPanel": true, "accountStatus": $status $extra,
                "__collections__": { "virtualApps": { "app1": { "vAppId": "app1", "userRole": 3 } } } }"""

        /**
         * Each user drives one sign-in branch. u-two is written out by hand to give it both app1
         * and app2, and it has no resetPassword or accountStatus.
         */
        val SEED = """
            { "AppVersion": { "android": { "versionNumber": 1 } },
              "SystemStatus": { "android": { "status": 0 } },
              "clients": { "app1": { "id": "app1", "name": "Garden", "titleBarColor": "#2E7D32", "backgroundColor": "#FFFFFF" },
                           "app2": { "id": "app2", "name": "Kitchen", "titleBarColor": "#2E7D32", "backgroundColor": "#FFFFFF" } },
              "users": {
                ${user("u-ana", "ana@learner.example", "5550100")},
                ${user("u-old", "old@crm.example", "5550500", first = true, extra = ", \"m2CRMPassword\": \"s3cret\"")},
                ${user("u-new", "new@crm.example", "5550600", first = true)},
                ${user("u-gone", "gone@crm.example", "5550700", status = 0)},
                ${user("u-first", "first@learner.example", "5550300", first = true)},
                ${user("u-noemail", "", "5550400")},
                "u-two": { "id": "u-two", "userEmail": "two@learner.example", "userMobile": "5550200", "countryCode": "1", "userType": 3,
                  "isFirstLogin": false, "mixPanel": true,
                  "__collections__": { "virtualApps": { "app1": { "vAppId": "app1", "userRole": 3 }, "app2": { "vAppId": "app2", "userRole": 3 } } } }
              } }
        """.trimIndent()
    }
}
