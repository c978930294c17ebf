/*
 * Exercises PDF lessons end to end under Robolectric. A lesson row on the course screen yields the
 * intent that starts the player, the player's resources pager starts the PDF viewer, and the
 * viewer loads, stores, renders and shares the resource, or refuses to share it when the lesson is
 * protected. Robolectric only records started activities, so each test seeds mediaSeed, signs in,
 * then starts every screen itself from the intent the previous one queued. mediaSeed registers its
 * media with CourseKit.serve while building the string, so the seed carries the URLs those calls
 * return.
 */
package com.velrodex.app.module.course

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.barteksc.pdfviewer.PDFView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.player_activity.PdfViewActivity
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** PDF lessons: the resources pager in the player, and the PDF viewer (download, pages, share; protected files). */
@RunWith(RobolectricTestRunner::class)
class PdfResourcesTest {

    /** The intent the course screen starts when the user taps lesson row [row]. */
    private fun lessonIntent(row: Int): Intent {
        // A new course screen is started on each call, so the seed and sign-in must come first.
        val course = CourseKit.start(CourseActivity::class.java, Intent(CourseKit.app, CourseActivity::class.java)
            .putExtra("course_detail_model", CourseModel(id = "c1", name = "Gardening")))
        // Row indexes follow the seeded lesson order, so 0 is Soil, 1 is Water and 2 is the PDF
        // lesson Guide.
        CourseKit.rowViews(course.findViewById<RecyclerView>(R.id.recycleViewLessons))[row].performClick()
        CourseKit.settle()
        // nextStartedActivity consumes the queued intent, so a second read returns another intent
        // or null.
        return shadowOf(course).nextStartedActivity
    }

    @Test
    fun pdfPageOpensInTheViewerDownloadedShownAndShared() {
        CourseKit.seed(mediaSeed())
        CourseKit.signIn(role = 1)
        val player = CourseKit.start(PlayerActivityV2::class.java, lessonIntent(2))
        val pager = player.findViewById<ViewPager>(R.id.pdfViewPager)
        // There are two pages, one for each seeded resource r1 and r2.
        assertEquals(2, pager.adapter!!.count)
        val page = pager.getChildAt(0)
        assertEquals("Guide", page.findViewById<TextView>(R.id.tv_title).text.toString())

        page.findViewById<View>(R.id.view_content).performClick()
        val opened = shadowOf(player).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, opened.component!!.className)
        // The permission is granted before the viewer starts, so the viewer takes the permitted
        // path; pdfShowsWhenStoragePermissionIsDenied covers the denied one.
        shadowOf(CourseKit.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val viewer = CourseKit.start(PdfViewActivity::class.java, opened)
        val pdf = viewer.findViewById<PDFView>(R.id.pdfView)
        // The served bytes declare two page objects, so a count of 2 means the document was
        // fetched and parsed; until keeps polling until then.
        assertTrue(CourseKit.until { pdf.pageCount == 2 })
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.rlProgress).visibility)
        // The viewer keeps a copy under this name in the app's internal files directory.
        assertTrue(File(CourseKit.app.filesDir, "l3pdfFiler1.pdf").exists())

        shadowOf(viewer).clickMenuItem(R.id.share_pdf)
        val chooser = shadowOf(viewer).nextStartedActivity
        // Sharing goes through a chooser; the real share intent sits in its EXTRA_INTENT and
        // carries a content URI from the app's file provider rather than a file path.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("content://com.velrodex.app.provider/files/l3pdfFiler1.pdf"),
            shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /** A protected lesson's PDF is shown with screenshots blocked and cannot be shared. */
    @Test
    fun protectedPdfIsNotShared() {
        CourseKit.seed(mediaSeed().replace("\"contenttype\": \"pdf\",", "\"contenttype\": \"pdf\", \"protected\": true,"))
        CourseKit.signIn(role = 1)
        val player = CourseKit.start(PlayerActivityV2::class.java, lessonIntent(2))
        player.findViewById<ViewPager>(R.id.pdfViewPager).getChildAt(0).findViewById<View>(R.id.view_content).performClick()
        shadowOf(CourseKit.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val viewer = CourseKit.start(PdfViewActivity::class.java, shadowOf(player).nextStartedActivity)
        // FLAG_SECURE on the window is what blocks screenshots.
        assertTrue(viewer.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        shadowOf(viewer).clickMenuItem(R.id.share_pdf)
        // No chooser is queued; a toast explains the refusal instead.
        assertNull(shadowOf(viewer).nextStartedActivity)
        assertEquals("This resource cannot be shared.", ShadowToast.getTextOfLatestToast())
    }

    /** Storage permission denied (newer Android never grants it): the PDF goes to internal storage and still shows. */
    @Test
    fun pdfShowsWhenStoragePermissionIsDenied() {
        CourseKit.seed(mediaSeed())
        CourseKit.signIn(role = 1)
        val player = CourseKit.start(PlayerActivityV2::class.java, lessonIntent(2))
        player.findViewById<ViewPager>(R.id.pdfViewPager).getChildAt(0).findViewById<View>(R.id.view_content).performClick()
        val viewer = CourseKit.start(PdfViewActivity::class.java, shadowOf(player).nextStartedActivity)
        // No permission is granted in this test, and the denial is delivered by calling the result
        // callback directly.
        viewer.onRequestPermissionsResult(2022, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        val pdf = viewer.findViewById<PDFView>(R.id.pdfView)
        // The page count still reaching 2 shows that the file was stored and read without external
        // storage.
        assertTrue(CourseKit.until { pdf.pageCount == 2 })
    }

    /** The player's action sheet downloads the lesson's PDFs; the viewer then reads the same files, and the sheet removes them. */
    @Test
    fun actionSheetDownloadIsWhatTheViewerOpensAndIsRemoved() {
        CourseKit.seed(mediaSeed())
        CourseKit.signIn(role = 1)
        val player = CourseKit.start(PlayerActivityV2::class.java, lessonIntent(2))
        val files = listOf("l3pdfFiler1.pdf", "l3pdfFiler2.pdf").map { File(CourseKit.app.filesDir, it) }
        // Opens the player's action sheet and finds the last showing dialog that holds the
        // download option. The option's label is read before it is clicked, so the returned text
        // tells which action the click performed.
        fun sheetDownload(): String {
            player.findViewById<View>(R.id.pdfActions).performClick()
            CourseKit.settle(4)
            val option = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.download) != null }
                .findViewById<TextView>(R.id.download)
            return option.text.toString().also { option.performClick(); CourseKit.settle(4) }
        }
        // Nothing has been downloaded yet, so the option offers the download.
        assertEquals("Download for Offline", sheetDownload())
        assertTrue(CourseKit.until { ShadowToast.getTextOfLatestToast() == player.getString(R.string.download_completed) })
        assertTrue(files.all { it.exists() })

        // guide.pdf is now served as bytes that are not a PDF. A fresh fetch could never reach two
        // pages, so the check below proves that the viewer read the downloaded file.
        CourseKit.serve("guide.pdf", "gone".toByteArray())
        player.findViewById<ViewPager>(R.id.pdfViewPager).getChildAt(0).findViewById<View>(R.id.view_content).performClick()
        shadowOf(CourseKit.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val viewer = CourseKit.start(PdfViewActivity::class.java, shadowOf(player).nextStartedActivity)
        // This is asserted once, without polling, so the local copy must already be rendered when
        // start returns.
        assertEquals(2, viewer.findViewById<PDFView>(R.id.pdfView).pageCount)
        viewer.finish()

        // With the files present, the same option now offers removal, and the confirmation's Yes
        // deletes both files.
        assertEquals(player.getString(R.string.remove_from_downloaded), sheetDownload())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_app_dialog_positive).performClick()
        CourseKit.settle(4)
        assertFalse(files.any { it.exists() })
    }

    /**
     * PDF is a hand-written two-page document without content streams. mediaSeed builds course c1
     * with three lessons and serves the audio and both PDF resources on every call. Its default
     * audio is 64 KiB of bytes that count up and wrap every 256.
     */
    companion object {
        /** A two-page PDF. */
        val PDF = ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
            "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
            "trailer << /Root 1 0 R >>\n%%EOF\n").toByteArray()

        /** Course c1, topic t1: audio l1 "Soil", video l2 "Water" (S3 key), PDF l3 "Guide" with resources r1, r2. */
        fun mediaSeed(audio: ByteArray = ByteArray(64 * 1024) { it.toByte() }) = """
            { "courses": { "c1": { "id": "c1", "name": "Gardening", "active": true, "dripping": false,
                "__collections__": { "topics": { "t1": { "title": "Basics", "order": 1, "active": true,
                  "__collections__": { "lessons": {
                    "l1": { "title": "Soil", "order": 1, "active": true, "contenttype": "audio", "mediaUrl": "${CourseKit.serve("soil.mp3", audio)}" },
                    "l2": { "title": "Water", "order": 2, "active": true, "contenttype": "video", "mediaUrl": "water.mp4", "lessonMinutes": 90 },
                    "l3": { "title": "Guide", "order": 3, "active": true, "contenttype": "pdf", "resourceCount": 2,
                      "__collections__": { "resources": {
                        "r1": { "id": "r1", "name": "Guide", "size": "1 KB", "mediaUrl": "${CourseKit.serve("guide.pdf", PDF)}" },
                        "r2": { "id": "r2", "name": "Checklist", "size": "", "mediaUrl": "${CourseKit.serve("checklist.pdf", PDF)}" } } } }
                  } } } } } } },
              "SystemStatus": { "android": { "status": 0 } },
              "users": { "u1": { "id": "u1" } } }
        """
    }
}
