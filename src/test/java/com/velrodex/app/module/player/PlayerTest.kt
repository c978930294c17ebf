/*
 * Drives PlayerActivityV2 and its PlayerFragmentV2 in Robolectric, using locally generated WAV
 * files in place of remote media. setUp seeds Firestore from SEED after putting those file URIs in
 * its placeholders, and signs in a contact. open then starts the player with the extras the course
 * screen sends. The tests check where playback starts and the speed it plays at, the S3 pre-signed
 * URLs used for video, and that downloads take priority. They also check progress documents
 * written through the action sheet and on leaving, auto-next, favourites and track selection.
 * Sheet rows are tapped through sheet and tap, and the result is read back from the CourseKit
 * Firestore.
 */
package com.velrodex.app.module.player

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.module.course.CourseKit
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import com.velrodex.app.module.player_activity.v2.PlayerFragmentV2
import com.velrodex.app.services.PlayerNotificationService
import com.velrodex.app.util.aws.AmazonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Lesson player: media and position, progress, auto-next, favourite and resolution from the action sheet. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * A getter, so each use reads the current PrefManager instance instead of one captured at
     * construction.
     */
    private val prefs get() = PrefManager.getInstance()
    private lateinit var soil: String
    private lateinit var seeds: String

    @Before
    fun setUp() {
        // The S3 endpoint is set only when none is given. A local value lets the app build
        // pre-signed video URLs in the test without outside configuration.
        System.setProperty("app.static_vapp_id", "v1")
        if (System.getProperty("app.s3_endpoint").isNullOrEmpty()) System.setProperty("app.s3_endpoint", "http://127.0.0.1:9")
        soil = "file://" + wav("soil.wav").absolutePath
        seeds = "file://" + wav("seeds.wav").absolutePath
        // SOIL and SEEDS in SEED are replaced by file URIs of generated audio, so lessons l1 and
        // l2 play from disk.
        CourseKit.seed(SEED.replace("SOIL", soil).replace("SEEDS", seeds))
        CourseKit.signIn(role = 3)
        prefs.tempId = "u1" // the contact refresh of the comments section copies it into userId
        prefs.autoPlay = false
    }

    /** 5 s of silence as 8 kHz 16-bit mono WAV in the app's files. */
    private fun wav(name: String): File {
        // Five seconds at 8000 samples per second, 2 bytes each, gives 80000 bytes. The RIFF size
        // is 36 + 80000, the byte rate is 8000 × 2 = 16000, and block align is 2, so the whole
        // file is 80044 bytes.
        val data = ByteArray(8000 * 2 * 5)
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        return File(CourseKit.app.filesDir, name).apply { writeBytes(header.array() + data) }
    }

    /** The player as the course screen starts it for [lesson]. */
    private fun open(lesson: LessonsResponse): ActivityController<PlayerActivityV2> =
        Robolectric.buildActivity(PlayerActivityV2::class.java, Intent(CourseKit.app, PlayerActivityV2::class.java)
            .putExtra("course_id", "c1").putExtra("topic_id", "t1").putExtra("lessonId", lesson.lessonId)
            .putExtra("lesson", lesson)).setup().also { CourseKit.settle() }

    /**
     * The order comes from the id's digits, so "l4" has order 4, which keeps the passed lesson in
     * line with its SEED entry.
     */
    private fun lesson(id: String, type: String, url: String, progress: Int = 0, elapsed: Long = 0L) =
        LessonsResponse(title = "Lesson $id", contenttype = type, mediaUrl = url, lessonId = id, progress = progress,
            elapsedLessonTime = elapsed, active = true, order = id.drop(1).toInt()) // as in SEED: l1 is order 1

    private fun fragment(activity: PlayerActivityV2) =
        activity.supportFragmentManager.findFragmentByTag(PlayerFragmentV2.TAG) as PlayerFragmentV2

    private fun uri(activity: PlayerActivityV2) = fragment(activity).player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    private fun control(activity: PlayerActivityV2, id: Int): View = fragment(activity).requireView().findViewById(id)

    /**
     * Returns null rather than failing when no showing dialog holds the view, so a test can assert
     * that a dialog is absent.
     */
    private fun shown(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** Opens the lesson's action sheet from the player's controls. */
    private fun sheet(activity: PlayerActivityV2): Dialog {
        control(activity, R.id.player_actions).performClick()
        CourseKit.settle(3)
        return shown(R.id.markAsComplete)!!
    }

    private fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        CourseKit.settle(4)
    }

    private fun progressDoc(lessonId: String) = CourseKit.doc("users/u1/CoursePreferences/c1/LessonPreferences/$lessonId")

    /**
     * get() runs asynchronously, and the listener fills docs while settle runs. If no success
     * callback has run by then, the result is empty.
     */
    private fun favorites(): List<Map<String, Any>> {
        var docs: List<Map<String, Any>> = emptyList()
        CourseKit.db.collection("users/u1/Favorites/v1/UserFavorites").get().addOnSuccessListener { q -> docs = q.documents.map { it.data!! } }
        CourseKit.settle(2)
        return docs
    }

    @Test
    fun audioLessonResumesAtItsSavedPositionWithSpeedNotificationNoteButtonsAndOneTimeInfo() {
        // The stored speed setting 2 is not the rate itself: the player and spinner are expected
        // to show 1.5x.
        prefs.playbackSpeed = 2
        val activity = open(lesson("l1", "audio", soil, progress = 40, elapsed = 2000)).get()
        val player = fragment(activity).player!!
        assertEquals(soil, uri(activity))
        assertEquals(2000L, player.currentPosition)
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals("1.5x", (control(activity, R.id.player_speed) as Spinner).selectedItem.toString())
        // the note at 1 s lies before the position, none after it
        assertEquals(listOf(1f, 0.4f), listOf(control(activity, R.id.previous_note).alpha, control(activity, R.id.next_note).alpha))

        // This is the one-time info dialog. Confirming it closes the dialog and records in prefs
        // that it was shown, so later opens skip it.
        val info = shown(R.id.confirmButton)!!
        info.findViewById<View>(R.id.confirmButton).performClick()
        CourseKit.settle(1)
        assertFalse(info.isShowing)
        assertTrue(prefs.isPlaybackInfoPopupShown())

        // Robolectric records started services without running them, so the notification service
        // is built from the recorded intent and given a start command by hand.
        val started = shadowOf(activity).nextStartedService
        assertEquals("Lesson l1", started.getStringExtra("title"))
        Robolectric.buildService(PlayerNotificationService::class.java, started).create().startCommand(0, 1)
        CourseKit.settle(2)
        val manager = CourseKit.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.any { it.extras.getString("android.title") == "Lesson l1" })
    }

    /** Video goes through a pre-signed S3 URL; a completed lesson starts over; audio only, resize and fullscreen. */
    @Test
    fun videoLessonStreamsThroughS3AndCompletedLessonStartsOver() {
        // Marked as already shown, so no info dialog opens, and the null check below confirms
        // that.
        prefs.setPlaybackInfoPopupShown(true)
        val controller = open(lesson("l4", "video", "lessons/water.mp4", progress = 100, elapsed = 3000))
        var activity = controller.get()
        val bucket = activity.getString(R.string.aws_video_play_bucket)
        // A relative mediaUrl is turned into endpoint/bucket/key, followed by a query string that
        // carries an AWS signature.
        assertTrue(uri(activity), uri(activity).startsWith("${AmazonUtil.getS3Client(activity).endpoint}/$bucket/lessons/water.mp4?"))
        assertTrue(uri(activity).contains("X-Amz-Signature="))
        // The progress is 100, so playback starts from 0 and ignores the 3000 ms passed as
        // elapsed.
        assertEquals(0L, fragment(activity).player!!.currentPosition)
        assertNull(shown(R.id.confirmButton))

        // the audio-only control shows "Audio" and its icon from the start; the first tap plays audio only
        val audioOnly = control(activity, R.id.player_only_audio) as TextView
        assertEquals("Audio", audioOnly.text.toString())
        assertNotNull(audioOnly.compoundDrawables[1])
        audioOnly.performClick()
        // Audio-only mode fixes the orientation to sensor portrait, and the control's label
        // changes to offer Video.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)
        assertEquals("Video", audioOnly.text.toString())

        // After the configuration change the activity may be a new instance, so activity is
        // fetched from the controller again before any views are read.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        CourseKit.settle()
        activity = controller.get()
        assertEquals(View.GONE, fragment(activity).requireView().findViewById<View>(R.id.app_bar).visibility)
        val video = fragment(activity).requireView().findViewById<PlayerView>(R.id.exoPlayerView)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, video.resizeMode)
        (control(activity, R.id.player_resize_mode) as ImageView).performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, video.resizeMode)
    }

    /** A downloaded copy wins over the lesson's URL; at the end progress is 100 and, auto-next off, the lesson stays. */
    @Test
    fun downloadedCopyPlaysFirstAndStaysAtItsEndWithoutAutoNext() {
        // With autoPlay on, settling after open lets the five-second copy play to its end.
        prefs.autoPlay = true
        val copy = Uri.parse(seeds)
        // The Download constructor takes request, state, start and update times, content length,
        // stop reason and failure reason. Its length of 80044 is the size of seeds.wav, and the
        // request id l4 matches the lesson id.
        DefaultDownloadIndex(StandaloneDatabaseProvider(CourseKit.app)).putDownload(
            Download(DownloadRequest.Builder("l4", copy).build(), Download.STATE_COMPLETED, 0, 0, 80044, 0, 0))
        val activity = open(lesson("l4", "video", "lessons/water.mp4")).get()
        val first = fragment(activity)
        assertEquals(seeds, uri(activity))
        // The downloaded file is what plays, and the lesson is recorded as complete at 100.
        assertEquals(100L, progressDoc("l4")!!["percentage"])
        CourseKit.settle()
        // Same instance: with auto-next not enabled, no fragment for another lesson takes its
        // place.
        assertTrue(first === fragment(activity))
    }

    /** Opened from the course screen: mark complete / incomplete from the sheet, progress written on leaving. */
    @Test
    fun progressIsMarkedFromTheSheetAndWrittenOnLeaving() {
        val course = CourseKit.start(CourseActivity::class.java, Intent(CourseKit.app, CourseActivity::class.java)
            .putExtra("course_detail_model", CourseModel(id = "c1", name = "Gardening")))
        // Tapping the first lesson row makes the course screen start the player. That exact intent
        // is then used to build the activity.
        CourseKit.rowViews(course.findViewById<RecyclerView>(R.id.recycleViewLessons))[0].performClick()
        val controller = Robolectric.buildActivity(PlayerActivityV2::class.java, shadowOf(course).nextStartedActivity).setup()
        CourseKit.settle()
        val activity = controller.get()
        // The start position is the lessonElapsedTime of 2000 seeded for l1.
        assertEquals(2000L, fragment(activity).player!!.currentPosition)

        val sheet = sheet(activity)
        assertEquals("Mark Complete", sheet.findViewById<TextView>(R.id.markAsComplete).text.toString())
        tap(sheet, R.id.markAsComplete)
        assertEquals(100L, progressDoc("l1")!!["percentage"])
        // Course c1 has three lessons in SEED, and the expected course percentages match 100/3
        // and, after leaving, 40/3, both rounded down to 33 and 13.
        assertEquals(33L, CourseKit.doc("users/u1/CoursePreferences/c1")!!["percentage"])

        val again = sheet(activity)
        assertEquals("Mark  Incomplete", again.findViewById<TextView>(R.id.markAsComplete).text.toString())
        tap(again, R.id.markAsComplete)
        assertEquals(40L, progressDoc("l1")!!["percentage"])

        // Progress is written on leaving, so the activity is taken through pause, stop and destroy
        // before the documents are read.
        controller.pause().stop().destroy()
        CourseKit.settle()
        assertEquals(listOf(40L, 2000L), progressDoc("l1")!!.let { listOf(it["percentage"], it["lessonElapsedTime"]) })
        assertEquals(13L, CourseKit.doc("users/u1/CoursePreferences/c1")!!["percentage"])
    }

    @Test
    fun endOfLessonMovesOnToTheNextLessonWhenAutoNextIsOn() {
        prefs.autoPlay = true
        prefs.autoNextLesson = true
        val activity = open(lesson("l1", "audio", soil)).get()
        assertEquals(100L, progressDoc("l1")!!["percentage"])
        // the auto-continue cue plays for 3 s before the next lesson replaces this one
        repeat(40) { if (fragment(activity).player?.currentMediaItem?.localConfiguration?.uri.toString() != seeds) CourseKit.settle(5) }
        // The loop above stops after at most 40 rounds of settling, once l2's file is current. If
        // it never switches, the test fails here instead of hanging.
        assertEquals(seeds, uri(activity))
        assertEquals("l2", fragment(activity).requireArguments().getString("lessonId"))
    }

    /** Contacts (role 3) mark and unmark a favourite from the sheet; other roles don't see the row. */
    @Test
    fun favouriteIsToggledFromTheSheetByContactsOnly() {
        val activity = open(lesson("l1", "audio", soil)).get()
        val sheet = sheet(activity)
        val row = sheet.findViewById<TextView>(R.id.markAsFavorite)
        assertEquals(listOf(View.VISIBLE, "Mark Favorite"), listOf(row.visibility, row.text.toString()))
        tap(sheet, R.id.markAsFavorite)
        val fav = favorites().single()
        // The favourite document names the course, topic and lesson, and favoriteType is read
        // through Number because Firestore returns Long.
        assertEquals(listOf("c1", "t1", "l1", 1L), listOf(fav["courseId"], fav["topicId"], fav["lessonId"], (fav["favoriteType"] as Number).toLong()))

        val again = sheet(activity)
        assertEquals("Remove Favorite", again.findViewById<TextView>(R.id.markAsFavorite).text.toString())
        tap(again, R.id.markAsFavorite)
        assertEquals(emptyList<Any>(), favorites())

        // Switching the cached virtual app to role 1 and reopening the sheet is expected to hide
        // the favourite row.
        prefs.currentvAppModel = VirtualAppModel(userRole = 1, vAppId = "v1")
        assertEquals(View.GONE, sheet(activity).findViewById<View>(R.id.markAsFavorite).visibility)
    }

    @Test
    fun resolutionIsChosenInTheTrackSelectionDialog() {
        val activity = open(lesson("l1", "audio", soil)).get()
        tap(sheet(activity), R.id.changeResolutions)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.listView
        // The first entry of the track dialog is labelled 128 kbps. It is chosen and then
        // confirmed with the positive button.
        assertEquals("128 kbps", list.adapter.getItem(0).toString())
        list.performItemClick(list.getChildAt(0), 0, 0)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        CourseKit.settle(2)
        val player = fragment(activity).player!!
        // Renderer indexes are not fixed, so the audio one is found by its track type before its
        // disabled flag is checked.
        val audio = (0 until player.rendererCount).first { player.getRendererType(it) == C.TRACK_TYPE_AUDIO }
        assertTrue((player.trackSelectionParameters as DefaultTrackSelector.Parameters).getRendererDisabled(audio))
    }

    companion object {
        /**
         * Course c1 holds lessons with orders 1, 2 and 4, and auto-next from l1 lands on l2.
         * Contact k1 maps user u1 to the client v1. l1 starts at 20% with 2000 ms elapsed and has
         * a note at 1000 ms.
         */
        const val SEED = """
            { "courses": { "c1": { "id": "c1", "name": "Gardening", "active": true, "dripping": false,
                "__collections__": { "topics": {
                  "t1": { "title": "Basics", "order": 1, "active": true, "__collections__": { "lessons": {
                     "l1": { "title": "Lesson l1", "order": 1, "active": true, "contenttype": "audio", "mediaUrl": "SOIL" },
                     "l2": { "title": "Lesson l2", "order": 2, "active": true, "contenttype": "audio", "mediaUrl": "SEEDS" },
                     "l4": { "title": "Lesson l4", "order": 4, "active": true, "contenttype": "video", "mediaUrl": "lessons/water.mp4" } } } } } } } },
              "SystemStatus": { "android": { "status": 0 } },
              "helpVideos": { "videos": { "autoContinueAudio": "" } },
              "clients": { "v1": { "id": "v1", "__collections__": { "contacts": { "k1": { "id": "u1", "contactId": "k1" } } } } },
              "users": { "u1": { "id": "u1", "__collections__": { "CoursePreferences": { "c1": { "courseId": "c1", "percentage": 6,
                "__collections__": { "LessonPreferences": { "l1": { "id": "l1", "percentage": 20, "lessonElapsedTime": 2000,
                  "__collections__": { "Notes": { "n1": { "elapsedLessonTime": 1000, "lessonId": "l1", "type": "text", "text": "Dig", "timeStamp": 1 } } } } } } } } } } } }
        """
    }
}
