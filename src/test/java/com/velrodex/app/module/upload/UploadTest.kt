/*
 * Robolectric tests of lesson uploads: the full wizard from the home drawer to
 * UploadProgressActivity, plus direct calls into the Firebase repository and S3Uploader. setUp
 * seeds two courses under v1, signs in with role 1 and points the app.s3_endpoint property at a
 * local S3Backend. The upload helper fills each wizard page, and the tests then find the lesson
 * written through prefs.lessonId and prefs.pdfId, which the code under test sets. The media and
 * video helpers register shadow metadata so the framework reports durations and a video frame.
 */
package com.velrodex.app.module.upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.super_rabbit.wheel_picker.WheelPicker
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.home.HomeKit.app
import com.velrodex.app.module.home.HomeKit.doc
import com.velrodex.app.module.home.HomeKit.home
import com.velrodex.app.module.home.HomeKit.rows
import com.velrodex.app.module.home.HomeKit.seed
import com.velrodex.app.module.home.HomeKit.settle
import com.velrodex.app.module.home.HomeKit.signIn
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.upload_course.upload_new.AddDescriptionFragment
import com.velrodex.app.module.upload_course.upload_new.ChooseCourseFragment
import com.velrodex.app.module.upload_course.upload_new.ChooseFileFragment
import com.velrodex.app.module.upload_course.upload_new.ChooseTopicFragment
import com.velrodex.app.module.upload_course.upload_new.EnterLessonTitleFragment
import com.velrodex.app.module.upload_course.upload_new.UploadLessonActivity
import com.velrodex.app.module.upload_course.upload_new.UploadProgressActivity
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.aws.AmazonUtil
import com.velrodex.app.util.aws.S3Uploader
import com.velrodex.app.util.aws.S3Utils
import com.velrodex.stubs.s3.S3Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    /**
     * A getter, so each access fetches PrefManager.getInstance() at that moment.
     */
    private val prefs get() = PrefManager.getInstance()

    @Before
    fun setUp() {
        // Soil (c1) has topics Compost, already holding lesson l1 at order 1, and Mulch; Seeds
        // (c2) has no topics, which the refusal path relies on.
        seed(more = """"courses": {
            "c1": {"name": "Soil", "description": "Soil basics", "virtualAppIds": ["v1"], "active": true, "createdAt": 1,
              "__collections__": {"topics": {
                "t1": {"title": "Compost", "active": true, "__collections__": {"lessons": {"l1": {"title": "Intro", "order": 1}}}},
                "t2": {"title": "Mulch", "active": true}}}},
            "c2": {"name": "Seeds", "description": "Sowing", "virtualAppIds": ["v1"], "active": true, "createdAt": 2}}""")
        signIn(role = 1)
        // The value returned by S3Backend.start(0) is used as the endpoint's port.
        System.setProperty("app.s3_endpoint", "http://127.0.0.1:${S3Backend.start(0)}")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Refusals are expected in wizard order. The new lesson should get order 2, beside l1's 1, and
     * 1.5 minutes from the 90,000 ms video: 90000 / 60000 = 1.5.
     */
    @Test
    fun wizardFromHomeRefusesMissingStepsAndWritesTheLesson() {
        val refused = mutableListOf<String>()
        upload(video(), refused)
        assertEquals(listOf("Please select media content", "Please select a course", "Please choose topic",
            "Please enter lesson name", "Please enter lesson description"), refused)
        val lesson = doc("courses/c1/topics/t1/lessons/${prefs.lessonId}")!!
        assertEquals(listOf("Watering", "How much and when", 2L, "video", 1.5),
            listOf(lesson["title"], lesson["description"], (lesson["order"] as Number).toLong(), lesson["contenttype"],
                (lesson["lessonMinutes"] as Number).toDouble()))
        // The thumbnail is stored as a file URI, and that file must exist.
        assertTrue(File(Uri.parse(lesson["thumbnail"] as String).path!!).isFile)
    }

    /**
     * Uploads three lessons into Compost in turn: a video, a pdf and an audio file. Each stored
     * lesson must link to bytes identical to its source file.
     */
    @Test
    fun videoGoesToS3AudioAndPdfToStorageWithProgressAndTheLessonLinksEach() {
        val video = video()
        val screen = upload(video)
        val lessonId = prefs.lessonId
        assertEquals("Upload Complete", screen.findViewById<TextView>(R.id.tvUploadingStatus).text.toString())
        assertEquals(100, screen.findViewById<ProgressBar>(R.id.progressBar).progress)
        // The stored link is an .m3u8 name, while the bytes are checked under course_video.mp4 at
        // the same v1/c1/t1/lessonId prefix.
        assertEquals("https://local-video-play.s3.us-east-2.amazonaws.com/v1/c1/t1/$lessonId/course_video.m3u8",
            doc("courses/c1/topics/t1/lessons/$lessonId")!!["mediaUrl"])
        val stored = S3Utils.generates3ShareUrl(app, "v1/c1/t1/$lessonId/course_video.mp4",
            app.getString(R.string.aws_video_upload_bucket), AmazonUtil.getS3Client(app))
        // The share URL is fetched over HTTP and must return exactly the source file's bytes.
        assertArrayEquals(video.readBytes(), URL(stored).readBytes())
        screen.findViewById<View>(R.id.tvCancelUpload).performClick()
        // Cancel on the finished screen must start HomeActivity; started skips any other queued
        // starts.
        started(HomeActivity::class.java)

        val pdf = media("guide.pdf", 1500)
        upload(pdf)
        val lesson = doc("courses/c1/topics/t1/lessons/${prefs.lessonId}")!!
        val resource = doc("courses/c1/topics/t1/lessons/${prefs.lessonId}/resources/${prefs.pdfId}")!!
        // "1.50 KB" from 1500 bytes means 1000 bytes per KB. Order 3 makes this the third lesson
        // in t1.
        assertEquals(listOf("pdf", 3L, "1.50 KB", 1L), listOf(lesson["contenttype"], (lesson["order"] as Number).toLong(),
            lesson["resourceSize"], (lesson["resourceCount"] as Number).toLong()))
        assertEquals(lesson["mediaUrl"], resource["mediaUrl"])
        assertArrayEquals(pdf.readBytes(), File(Uri.parse(lesson["mediaUrl"] as String).path!!).readBytes())

        val audio = media("birdsong.mp3", 2000, ms = 45_000)
        upload(audio)
        val audioUrl = doc("courses/c1/topics/t1/lessons/${prefs.lessonId}")!!["mediaUrl"] as String
        assertTrue(audioUrl, audioUrl.contains("/u1/LessonAudio/${prefs.lessonId}/"))
        // 45,000 ms of audio gives 45000 / 60000 = 0.75 minutes.
        assertEquals(0.75, (doc("courses/c1/topics/t1/lessons/${prefs.lessonId}")!!["lessonMinutes"] as Number).toDouble(), 1e-6)
        assertArrayEquals(audio.readBytes(), File(Uri.parse(audioUrl).path!!).readBytes())
    }

    /** A pdf lesson whose resource document is gone is not reported as updated. */
    @Test
    fun pdfLessonWithoutItsResourceIsNotReportedUpdated() {
        // "gone" names no resource under l1, so an updateLesson of type "pdf" must call onError
        // once and never onSuccess.
        prefs.pdfId = "gone"
        val heard = mutableListOf<String>()
        (app as Velrodex).getFirebaseRepository().updateLesson("c1", "t1", "l1", hashMapOf("mediaUrl" to "file:///guide.pdf"),
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) { heard += "success" }
                override fun onError(errorMessages: String) { heard += "error" }
            }, "pdf")
        settle(5)
        assertEquals(listOf("error"), heard)
    }

    /** An upload cancelled and at once followed by another on the same uploader: only the second reports. */
    @Test
    fun cancelledUploadStaysOutOfTheNextOne() {
        val heard = mutableListOf<String>()
        val uploader = S3Uploader(app)
        uploader.setOns3UploadDone(object : S3Uploader.S3UploadInterface {
            override fun onUploadSuccess(response: String?, url: String, newUrl: String) { heard += newUrl }
            override fun onUploadError(response: String?) { heard += "error" }
            override fun onUpLoadProgress(progress: Int) {}
        })
        // 4,000,000 bytes are written; initUpload, cancelUploading and the second initUpload run
        // back to back with no settle between them.
        val file = media("long.mp4", 4_000_000).path
        val bucket = app.getString(R.string.aws_video_upload_bucket)
        uploader.initUpload("video/*", "first.mp4", file, bucket)
        uploader.cancelUploading()
        uploader.initUpload("video/*", "second.mp4", file, bucket)
        // 100 rounds of a 20 ms sleep plus 300 ms of looper time, about 2 s of real time and 30 s
        // of main-looper time.
        settle(100)
        // heard collects each success's newUrl, so any report from the first upload would appear
        // here as "first.mp4" or "error".
        assertEquals(listOf("second.mp4"), heard)
    }

    /** A file of [size] bytes in the app's cache; with [ms], media the framework opens as that long. */
    private fun media(name: String, size: Int, ms: Int? = null) = File(app.cacheDir, name).apply {
        // Byte i is i * 7 truncated to 8 bits (index 40 gives 280, stored as 24), so the content
        // varies and byte comparisons catch reordering.
        writeBytes(ByteArray(size) { (it * 7).toByte() })
        // The duration is registered for the file's Uri as a data source; the 0 is the preparation
        // delay.
        if (ms != null) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(this)), ShadowMediaPlayer.MediaInfo(ms, 0))
    }

    /** A 90 s video, with a frame for its thumbnail. */
    private fun video(): File {
        val file = media("watering.mp4", 3000, ms = 90_000)
        // Keyed by absolute path; the 90000 duration matches ms, so MediaPlayer and
        // MediaMetadataRetriever both report 90 s.
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "64", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "48",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "90000")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, key, value) }
        // Frame times are in microseconds: 45,000,000 µs is 45 s, the middle of the 90 s video.
        ShadowMediaMetadataRetriever.addFrame(file.absolutePath, 45_000_000L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        return file
    }

    /**
     * The wizard from the home drawer: [file] picked, course Soil, topic Compost, a title and a description, then the
     * progress screen it opens, run until it settles. With [refused], each step is first continued empty and the
     * refusal shown is kept (the topic step after choosing Seeds, which has no topics).
     */
    private fun upload(file: File, refused: MutableList<String>? = null): UploadProgressActivity {
        // Robolectric only records started intents, so the wizard is built by hand from the intent
        // the drawer entry queued.
        home().findViewById<View>(R.id.navUploadCourse).performClick()
        settle()
        val wizard = Robolectric.buildActivity(UploadLessonActivity::class.java, started(UploadLessonActivity::class.java))
            .setup().get()
        settle()
        // The first fragment of that type in the wizard's manager; requireView throws if the
        // fragment has no view.
        fun page(type: Class<out Fragment>) = wizard.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        fun next(page: View) = page.findViewById<View>(R.id.btnContinue).performClick().also { settle() }
        fun tryEmpty(page: View) {
            if (refused == null) return
            next(page)
            // The latest toast is taken as the refusal, so each empty continue must raise a new
            // one.
            refused += ShadowToast.getTextOfLatestToast()
        }
        // Rows are laid out first so children exist. An unknown name gives index -1 and a null
        // child, so the click fails with an exception.
        fun pickCourse(name: String) = page(ChooseCourseFragment::class.java).findViewById<RecyclerView>(R.id.rvCourses)
            .let { it.getChildAt(rows(it, R.id.txt_title).indexOf(name)).performClick() }

        tryEmpty(page(ChooseFileFragment::class.java))
        page(ChooseFileFragment::class.java).findViewById<View>(R.id.btnUploadLesson).performClick()
        // The file entry starts an activity for result, which the test answers with the file's
        // Uri.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvFile).performClick()
        shadowOf(wizard).receiveResult(shadowOf(wizard).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)))
        settle()
        next(page(ChooseFileFragment::class.java))

        tryEmpty(page(ChooseCourseFragment::class.java))
        // Refusal path: choose Seeds, continue empty on its topic page, then go back to the course
        // page.
        if (refused != null) {
            pickCourse("Seeds")
            next(page(ChooseCourseFragment::class.java))
            tryEmpty(page(ChooseTopicFragment::class.java))
            page(ChooseTopicFragment::class.java).findViewById<View>(R.id.btnGoBack).performClick()
        }
        pickCourse("Soil")
        next(page(ChooseCourseFragment::class.java))

        page(ChooseTopicFragment::class.java).findViewById<View>(R.id.tvChooseTopic).performClick()
        ShadowDialog.getLatestDialog().apply {
            val picker = findViewById<WheelPicker>(R.id.topicPicker)
            // Scrolls to the first picker index whose value is "Compost"; first throws if none
            // matches.
            picker.scrollTo((picker.min..picker.max).first { picker.adapter!!.getValue(it) == "Compost" })
            findViewById<View>(R.id.tvSelect).performClick()
        }
        next(page(ChooseTopicFragment::class.java))

        tryEmpty(page(EnterLessonTitleFragment::class.java))
        page(EnterLessonTitleFragment::class.java).findViewById<EditText>(R.id.etTitle).setText("Watering")
        next(page(EnterLessonTitleFragment::class.java))

        tryEmpty(page(AddDescriptionFragment::class.java))
        page(AddDescriptionFragment::class.java).findViewById<EditText>(R.id.etDescription).setText("How much and when")
        next(page(AddDescriptionFragment::class.java))
        return Robolectric.buildActivity(UploadProgressActivity::class.java, started(UploadProgressActivity::class.java))
            .setup().get().also { settle() }
    }

    /**
     * Drains started intents until one names type, dropping any before it; if the queue runs dry,
     * the sequence ends and first throws NoSuchElementException.
     */
    private fun started(type: Class<out Activity>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }
}
