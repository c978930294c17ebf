/*
 * Checks the pages opened from the home drawer, which are privacy policy and terms of service,
 * plus a private content destination. The page addresses come from the helpVideos/videos document.
 * The tests assert the toolbar title, the toolbar colour and the URL each page's WebView loads
 * last. One test edits that document while the page is open and expects the shown page to reload.
 */
package com.velrodex.app.module.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    @Test
    fun privacyPolicyAndTermsOpenFromTheDrawer() {
        seed(more = """"helpVideos": {"videos": {"privacyPolicy": "https://pages.example/privacy",
            "termsofService": "https://pages.example/terms"}}""")
        signIn()
        // The colour is set after signIn and before the app's onCreate runs again. The test then
        // expects startup to pick it up, and the toolbar's ColorDrawable must hold exactly that
        // colour.
        PrefManager.getInstance().themeColor = "#AD1457" // the client's colour, stored at sign-in
        HomeKit.app.onCreate() // the app starts again
        val home = home()
        home.findViewById<View>(R.id.navPrivacyPolicy).performClick()
        settle()
        assertEquals("Privacy Policy", home.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(Color.parseColor("#AD1457"), (home.findViewById<Toolbar>(R.id.toolbarGeneric).background as ColorDrawable).color)
        assertEquals("https://pages.example/privacy", shadowOf(home.findViewById<WebView>(R.id.webview_pp)).lastLoadedUrl)

        home.findViewById<View>(R.id.navTermCond).performClick()
        settle()
        assertEquals("Terms of Service", home.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("https://pages.example/terms", shadowOf(home.findViewById<WebView>(R.id.webview_tc)).lastLoadedUrl)

        // An edited address reloads the page shown; the privacy page left behind no longer listens.
        HomeKit.db.document("helpVideos/videos").update(mapOf("termsofService" to "https://pages.example/terms-2"))
        // The settle call lets the document update reach the open terms page before its WebView's
        // last URL is read.
        settle()
        assertEquals("https://pages.example/terms-2", shadowOf(home.findViewById<WebView>(R.id.webview_tc)).lastLoadedUrl)
    }

    @Test
    fun privacyPolicyWithoutAnAddressOpensEmpty() {
        // Only termsofService is seeded, so the privacy key is missing from the document rather
        // than blank.
        seed(more = """"helpVideos": {"videos": {"termsofService": "https://pages.example/terms"}}""")
        signIn()
        HomeKit.app.onCreate() // the app starts again with the client's colour
        val home = home()
        home.findViewById<View>(R.id.navPrivacyPolicy).performClick()
        settle()
        assertEquals("Privacy Policy", home.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        // With no address, the page still opens with its title, and its WebView has never been
        // asked to load a URL.
        assertNull(shadowOf(home.findViewById<WebView>(R.id.webview_pp)).lastLoadedUrl)
    }

    /** Nothing in the app's views leads here (see the report); the home graph holds the destination. */
    @Test
    fun privateContentOpensInTheHomeGraph() {
        seed()
        signIn()
        val home = home()
        // This goes through the home NavController directly, because no click path is used. The
        // destination must be part of the graph behind nav_host_homefragment.
        home.findNavController(R.id.nav_host_homefragment).navigate(R.id.privateContentFragment)
        settle()
        assertEquals("Private content", home.findViewById<TextView>(R.id.txt_toolbar_home_title).text.toString())
        assertNotNull(home.findViewById<RecyclerView>(R.id.rv_private_content))
    }
}
