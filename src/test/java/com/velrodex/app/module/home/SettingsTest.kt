/*
 * Opens the playback settings page from the home drawer as a given user role, changes switches and
 * speed steppers, and saves from the menu. Then it reads the saved appSettings maps back from
 * Firestore and PrefManager. An admin writes both the user's settings for v1 and the client's
 * settings. An end user's page hides the app section and writes only the user document.
 */
package com.velrodex.app.module.home

import android.view.View
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Seeds and signs in with the role that decides whether the app-wide section is shown, then
     * opens the settings page from the drawer.
     */
    private fun settings(role: Int) = run {
        seed()
        signIn(role)
        home().also {
            it.findViewById<View>(R.id.navAppSettings).performClick()
            settle()
        }
    }

    /**
     * Returns autoNextLesson, autoPlay and playbackSpeed in that order, or null when the document
     * or its appSettings map is missing. Speed goes through Number because Firestore hands back
     * whole numbers as Long.
     */
    private fun saved(path: String) = (doc(path)?.get("appSettings") as Map<*, *>?)
        ?.let { listOf(it["autoNextLesson"], it["autoPlay"], (it["playbackSpeed"] as Number).toInt()) }

    @Test
    fun anAdminSavesTheirOwnAndTheAppsPlaybackSettings() {
        val home = settings(role = 2)
        home.findViewById<View>(R.id.userAutoPlaySwitch).performClick()
        home.findViewById<View>(R.id.userPlaybackSpeedPlus).performClick()
        home.findViewById<View>(R.id.appAutoContinueSwitch).performClick()
        // Five taps on the app speed plus button are expected to end at speed 3, not 5, as the
        // client check below shows.
        repeat(5) { home.findViewById<View>(R.id.appPlaybackSpeedPlus).performClick() }
        shadowOf(home).clickMenuItem(R.id.save)
        settle()
        assertEquals("Playback settings saved.", ShadowToast.getTextOfLatestToast())
        // The user document shows autoPlay toggled on and one speed step, while autoNextLesson
        // stays false. The client document shows auto-continue toggled on and speed 3.
        assertEquals(listOf(false, true, 1), saved("users/u1/virtualApps/v1"))
        assertEquals(listOf(true, false, 3), saved("clients/v1"))
        val prefs = PrefManager.getInstance()
        // The saved values are also expected in PrefManager, both the user's own and the cached
        // client data.
        assertEquals(listOf(true, 1, 3), listOf(prefs.autoPlay, prefs.playbackSpeed, prefs.currentclientdata!!.appSettings!!.playbackSpeed))
    }

    @Test
    fun anEndUserSeesAndSavesOnlyTheirOwn() {
        val home = settings(role = 3)
        assertEquals(View.GONE, home.findViewById<View>(R.id.appSettingsSection).visibility)
        home.findViewById<View>(R.id.userAutoContinueSwitch).performClick()
        shadowOf(home).clickMenuItem(R.id.save)
        settle()
        // Only the auto-continue switch was tapped, so the result reads true, false and speed 0.
        // The client document gets no appSettings at all.
        assertEquals(listOf(true, false, 0), saved("users/u1/virtualApps/v1"))
        assertNull(doc("clients/v1")!!["appSettings"])
    }
}
