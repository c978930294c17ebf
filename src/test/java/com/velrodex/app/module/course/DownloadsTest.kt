package com.velrodex.app.module.course

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.DownloadService
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.course.download.DemoDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Offline downloads from the course screen's lesson rows: download, remove, cancel; one download at a time. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private lateinit var activity: CourseActivity
    /**
     * One service instance takes every intent in a test. It is built from the first started intent
     * and then reused, as Android delivers later starts to a service that is already running.
     */
    private var service: Service? = null
    /**
     * Each delivery gets a new, higher start id, as Android gives one per start.
     */
    private var startId = 0

    @Before
    fun setUp() {
        // ExoPlayer keeps each download service's manager in a static map; each test has a new application
        DownloadService.clearDownloadManagerHelpers()
        // The device is online: ExoPlayer's downloads wait for a validated internet connection
        val cm = CourseKit.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    private fun open(seed: String) {
        CourseKit.seed(seed)
        CourseKit.signIn(role = 1)
        activity = CourseKit.start(CourseActivity::class.java, Intent(CourseKit.app, CourseActivity::class.java)
            .putExtra("course_detail_model", CourseModel(id = "c1", name = "Gardening")))
    }

    private fun row(i: Int) = CourseKit.rowViews(activity.findViewById<RecyclerView>(R.id.recycleViewLessons))[i]

    /** What row i's download icon shows: "downloading", "downloaded" (tinted) or "none". */
    private fun state(i: Int): String = row(i).let {
        // The progress bar is checked first, so a row that is both downloading and tinted reads
        // "downloading".
        when {
            it.findViewById<View>(R.id.pb_lesson_download_progress).visibility == View.VISIBLE -> "downloading"
            it.findViewById<ImageView>(R.id.iv_download).backgroundTintList != null -> "downloaded"
            else -> "none"
        }
    }

    /** Taps row i's download icon, then delivers what the app sent to its download service, as Android would. */
    private fun tapDownload(i: Int) {
        row(i).findViewById<View>(R.id.iv_download).performClick()
        CourseKit.settle(4)
        runDownloadService()
    }

    private fun runDownloadService() {
        while (true) {
            // Drains every queued started-service intent and returns once none is left, so a tap
            // that starts no service only costs one check.
            val intent = shadowOf(CourseKit.app).nextStartedService ?: return
            val s = service ?: Robolectric.buildService(DemoDownloadService::class.java, intent).create().get().also { service = it }
            s.onStartCommand(intent, 0, ++startId)
            CourseKit.settle(2)
        }
    }

    /** Answers the confirmation dialog with Yes; returns its message. */
    private fun confirm(): String {
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(R.id.tv_app_dialog_message).text.toString()
        dialog.findViewById<View>(R.id.btn_app_dialog_positive).performClick()
        CourseKit.settle(4)
        runDownloadService()
        return message
    }

    @Test
    fun audioLessonDownloadsAndIsRemoved() {
        open(PdfResourcesTest.mediaSeed())
        tapDownload(0)
        assertTrue(CourseKit.until { state(0) == "downloaded" })

        tapDownload(0)
        assertEquals(activity.getString(R.string.remove_from_downloaded), confirm())
        assertTrue(CourseKit.until { state(0) == "none" })
    }

    @Test
    fun pdfLessonDownloadsEveryResourceAndIsRemoved() {
        open(PdfResourcesTest.mediaSeed())
        val files = listOf("l3pdfFiler1.pdf", "l3pdfFiler2.pdf").map { File(CourseKit.app.filesDir, it) }
        tapDownload(2)
        assertTrue(CourseKit.until { state(2) == "downloaded" })
        assertTrue(files.all { it.exists() })

        tapDownload(2)
        confirm()
        // Checked at once rather than polled: removal is expected to be finished by the time
        // confirm returns.
        assertEquals("none", state(2))
        assertFalse(files.any { it.exists() })
    }

    /** While a lesson downloads, another lesson's download is refused; cancelling it frees the slot. */
    @Test
    fun oneDownloadAtATimeUntilCancelled() {
        open(PdfResourcesTest.mediaSeed())
        // Serves soil.mp3 again at 400 × 1024 = 409,600 bytes with pauseMs = 100, so lesson 0 is
        // still downloading during the next taps.
        CourseKit.serve("soil.mp3", ByteArray(400 * 1024), pauseMs = 100)
        tapDownload(0)
        assertTrue(CourseKit.until { state(0) == "downloading" })

        // Row 1 is the video lesson. Its tap is refused with a toast while row 0 downloads.
        tapDownload(1)
        assertEquals(activity.getString(R.string.download_in_progress), ShadowToast.getTextOfLatestToast())
        assertEquals("none", state(1))

        // Tapping the row that is downloading asks to cancel rather than to remove.
        tapDownload(0)
        assertEquals("Do you want to cancel the download?", confirm())
        assertTrue(CourseKit.until { state(0) == "none" })
        tapDownload(2)
        assertTrue(CourseKit.until { state(2) == "downloaded" })
    }

    /** A PDF lesson without resources downloads nothing and leaves the slot free for the next download. */
    @Test
    fun pdfLessonWithoutResourcesFreesTheSlot() {
        // Inserts l4 ahead of l1 in the JSON. With order 4 it becomes row 3, after the three
        // seeded lessons.
        open(PdfResourcesTest.mediaSeed().replace("\"l1\": {",
            "\"l4\": { \"title\": \"Notes\", \"order\": 4, \"active\": true, \"contenttype\": \"pdf\", \"resourceCount\": 0 }, \"l1\": {"))
        tapDownload(3)
        assertEquals("none", state(3))

        tapDownload(2)
        assertTrue(CourseKit.until { state(2) == "downloaded" })
    }

    /** A failed PDF download is reported and frees the slot for the next download. */
    @Test
    fun failedPdfDownloadFreesTheSlot() {
        // r2's URL now names a file that is never served, so the PDF lesson's download fails.
        open(PdfResourcesTest.mediaSeed().replace("/checklist.pdf", "/missing.pdf"))
        tapDownload(2)
        assertTrue(CourseKit.until { ShadowToast.getTextOfLatestToast() == "An error occurred while downloading the PDF resources." })
        assertEquals("none", state(2))

        tapDownload(0)
        assertTrue(CourseKit.until { state(0) == "downloaded" })
    }
}
