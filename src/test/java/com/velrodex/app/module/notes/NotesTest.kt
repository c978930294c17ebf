/*
 * Covers notes tied to a playback position, for a lesson in PlayerFragmentV2 and for an article in
 * ArticleFragment. Seeded notes become markers in adGroupTimesMs. Adding a note at the player's
 * position writes a Firestore document under the path for lesson notes or article notes, and adds
 * a marker. The notes list opens from the player's action dialog, and a tapped row opens
 * NoteDetailFragment, where text is edited, clips are recorded, played and deleted, and the note
 * itself is deleted. Dialogs are found through ShadowDialog, and recorded clips end up in Storage.
 */
package com.velrodex.app.module.notes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.storage.FirebaseStorage
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.article.ArticleFragment
import com.velrodex.app.module.course.CourseKit
import com.velrodex.app.module.player_activity.note_details.NoteDetailFragment
import com.velrodex.app.module.player_activity.v2.PlayerFragmentV2
import com.velrodex.app.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.file.Files

/** Notes at the player's position, the notes list and the note detail, for a lesson and for an article. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * Collection paths that match the nesting in SEED: lesson notes under the user's course and
     * lesson preferences, and article notes under notes/u1.
     */
    private val lessonNotes = "users/u1/CoursePreferences/c1/LessonPreferences/l1/Notes"
    private val articleNotes = "notes/u1/Articles/a1/articleNotes"

    @Before
    fun seed() {
        // Each test gets a fresh temporary directory as the Storage root, so uploaded clips from
        // one test never turn up in another.
        FirebaseStorage.setRootDirectory(Files.createTempDirectory("storage").toFile())
        CourseKit.seed(SEED)
        CourseKit.signIn(role = 1)
        PrefManager.getInstance().tempId = "u1" // the signed-in user's data, when reloaded, takes its id from tempId
        // Permission to record audio is granted up front, so the record buttons in the note
        // dialogs can run inside the test.
        shadowOf(CourseKit.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun openLesson() = CourseKit.openPlayer(
        LessonsResponse(lessonId = "l1", title = "Soil", contenttype = "audio", mediaUrl = "http://media.test/soil.mp3"))

    /** As the home menu opens an article. */
    private fun openArticle() = CourseKit.start(ArticleActivityV2::class.java, Intent(CourseKit.app, ArticleActivityV2::class.java)
        .putExtra("menu_list_model", MenuList(id = "a1", name = "Roses", type = "article")))

    /**
     * Shown dialogs stay in Robolectric's list after they close, so this takes the last dialog
     * that is still showing and holds the view. The id lookup is then done on that dialog.
     */
    private fun dialogView(id: Int): View =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById(id)

    /** A text note, then an audio note recorded in the notes dialog, at the player's position. */
    private fun addNotes(activity: Activity) {
        activity.findViewById<View>(R.id.player_note).performClick()
        dialogView(R.id.tv_add_text).performClick()
        (dialogView(R.id.edt_txt) as EditText).setText("Compost here")
        dialogView(R.id.btn_ok).performClick()
        CourseKit.settle()
        activity.findViewById<View>(R.id.player_note).performClick()
        dialogView(R.id.tv_add_audio).performClick()
        dialogView(R.id.btn_start_rec).performClick()
        File(Utility.audioFilename).writeText("aac") // the shadowed MediaRecorder writes no file
        dialogView(R.id.btn_stop_rec).performClick()
        dialogView(R.id.btn_save_rec).performClick()
        CourseKit.settle()
    }

    /** The two notes written at 12 s: the text one and the audio one, whose clip is in Storage. */
    private fun assertAddedAt12s(path: String) {
        // Firestore returns whole numbers as Long, so 12000L is the value to match. Notes are
        // keyed by type, so a second note of the same type at 12 s would replace the first in the
        // map.
        val added = CourseKit.docs(path).values.filter { it["elapsedLessonTime"] == 12000L }.associateBy { it["type"] }
        assertEquals("Compost here", added["text"]!!["text"])
        // The audio note must hold exactly one clip. single() fails if there are none or more than
        // one.
        @Suppress("UNCHECKED_CAST") val clip = (added["audio"]!!["audio_files"] as List<Map<String, Any>>).single()
        // The clip's URL is a local file URI under the Storage root from seed, and the check only
        // asks that its path contain the AUDIO/MEDIA folder.
        assertTrue(File(java.net.URI(clip["url"] as String)).path.contains("AUDIO/MEDIA"))
    }

    /**
     * The notes list sits behind the player's action dialog, so the actions button is tapped first
     * and then the edit-notes entry.
     */
    private fun openNotesList(activity: FragmentActivity) {
        activity.findViewById<View>(R.id.player_actions).performClick()
        CourseKit.settle()
        dialogView(R.id.view_editNotes).performClick()
        CourseKit.settle()
    }

    private fun noteRows(activity: Activity) = CourseKit.rows(activity.findViewById(R.id.recycleView_viewEdit), R.id.tv_note_decription)

    @Test
    fun lessonNotesAtThePositionAreSavedShownAsMarkersAndSeeked() {
        val activity = openLesson()
        val fragment = activity.supportFragmentManager.findFragmentByTag(PlayerFragmentV2.TAG) as PlayerFragmentV2
        // The markers come straight from the seeded notes: n1 at 5000 and n2 at 20000. They are
        // sorted because the order of the list is not asserted.
        assertEquals(listOf(5000L, 20000L), fragment.adGroupTimesMs.sorted())
        val player = fragment.player!!
        player.seekTo(12000)
        addNotes(activity)

        assertAddedAt12s(lessonNotes)
        // The new text note and the new audio note both sit at 12000, so that marker appears
        // twice.
        assertEquals(listOf(5000L, 12000L, 12000L, 20000L), fragment.adGroupTimesMs.sorted())
        // From 12000, the next marker is 20000. Going back from 20000 passes 12000 and then
        // reaches 5000, which is why previous is tapped twice.
        activity.findViewById<View>(R.id.next_note).performClick()
        assertEquals(20000L, player.currentPosition)
        activity.findViewById<View>(R.id.previous_note).performClick()
        activity.findViewById<View>(R.id.previous_note).performClick()
        assertEquals(5000L, player.currentPosition)
    }

    @Test
    fun articleNotesAreAddedAtThePositionAndListed() {
        val activity = openArticle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(ArticleFragment.TAG) as ArticleFragment
        // The article has a single seeded note, an1, at 3000.
        assertEquals(listOf(3000L), fragment.adGroupTimesMs)
        fragment.player!!.seekTo(12000)
        addNotes(activity)

        assertAddedAt12s(articleNotes)
        assertEquals(listOf(3000L, 12000L, 12000L), fragment.adGroupTimesMs.sorted())
        openNotesList(activity)
        val rows = noteRows(activity)
        // Three rows are expected: Intro, seeded at 3 s, comes first, and the two new notes at 12
        // s follow. The audio note's text is never set, so only the text note's wording is
        // checked.
        assertEquals(3, rows.size)
        assertEquals("Intro", rows[0])
        assertTrue("Compost here" in rows)
    }

    @Test
    fun lessonNotesListShowsNotesByPositionAndOpensOne() {
        val activity = openLesson()
        openNotesList(activity)
        // The rows follow elapsed time: n1 at 5000 ("Start") comes before n2 at 20000 ("Later").
        assertEquals(listOf("Start", "Later"), noteRows(activity))

        CourseKit.rowViews(activity.findViewById(R.id.recycleView_viewEdit))[1].performClick()
        CourseKit.settle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<NoteDetailFragment>().single().requireView()
        assertEquals("Later", detail.findViewById<TextView>(R.id.tv_note_decription).text.toString())
        // The duration shows the note's elapsedLessonTime of 20000 ms as minutes and seconds,
        // 00:20.
        assertEquals("00:20", detail.findViewById<TextView>(R.id.note_duration).text.toString())
    }

    @Test
    fun noteDetailEditsTextRecordsPlaysAndDeletesClipsAndDeletesTheNote() {
        val activity = openLesson()
        openNotesList(activity)
        CourseKit.rowViews(activity.findViewById(R.id.recycleView_viewEdit))[1].performClick()
        CourseKit.settle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NoteDetailFragment>().single()
        val detail = fragment.requireView()
        fun click(id: Int) = detail.findViewById<View>(id).performClick()

        click(R.id.edit_note)
        (dialogView(R.id.edt_txt) as EditText).setText("Later, water")
        dialogView(R.id.btn_ok).performClick()
        CourseKit.settle()
        // The edited text has to reach both the stored n2 document and the detail view.
        assertEquals("Later, water", CourseKit.doc("$lessonNotes/n2")!!["text"])
        assertEquals("Later, water", detail.findViewById<TextView>(R.id.tv_note_decription).text.toString())

        click(R.id.add_audio_note)
        click(R.id.btn_start_rec)
        File(fragment.audioFilename).writeText("aac") // the shadowed MediaRecorder writes no file
        click(R.id.btn_stop_rec)
        click(R.id.btn_save_rec)
        CourseKit.settle()
        @Suppress("UNCHECKED_CAST")
        fun clips() = (CourseKit.doc("$lessonNotes/n2")!!["audio_files"] as List<Map<String, Any>>).map { it["url"] as String }
        // The seeded n2 clip stays first, and the new recording is added after it. The pager shows
        // one page per clip.
        assertEquals(2, clips().size)
        assertEquals("http://media.test/n2.aac", clips()[0])
        val pager = detail.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)

        // Robolectric's MediaPlayer needs media info for the data source before it can prepare.
        // This gives the existing clip a duration of 4000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.test/n2.aac"), ShadowMediaPlayer.MediaInfo(4000, 0))
        pager.getChildAt(0).findViewById<View>(R.id.audio_pause).performClick()
        CourseKit.settle(3)
        assertEquals("http://media.test/n2.aac", fragment.customMediaPlayer!!.dataSource)
        assertTrue(fragment.customMediaPlayer!!.isPlaying)

        // Deleting the first page's clip is confirmed in a yes/no dialog. The one clip left is the
        // new upload, whose URL is under AUDIO/MEDIA.
        pager.getChildAt(0).findViewById<View>(R.id.delete_audio).performClick()
        dialogView(R.id.tvYes).performClick()
        CourseKit.settle()
        assertEquals(1, clips().size)
        assertTrue(clips()[0].contains("AUDIO/MEDIA"))

        click(R.id.tvDeleteBookmark)
        dialogView(R.id.tvYes).performClick()
        CourseKit.settle()
        // Deleting the whole note removes the n2 document and also closes the detail fragment.
        assertNull(CourseKit.doc("$lessonNotes/n2"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoteDetailFragment })
    }

    companion object {
        /**
         * Firestore seed data, where __collections__ holds subcollections. The lesson has notes n1
         * at 5 s and n2 at 20 s, and n2 carries one clip. Article a1 has note an1 at 3 s under
         * notes/u1. Its empty text field is never relied on.
         */
        const val SEED = """
            { "courses": { "c1": { "id": "c1", "name": "Gardening", "commentType": 1, "active": true,
                "__collections__": { "topics": { "t1": { "title": "Basics", "order": 1, "active": true, "__collections__": { "lessons": {
                     "l1": { "title": "Soil", "order": 1, "active": true, "contenttype": "audio", "mediaUrl": "http://media.test/soil.mp3" } } } } } } } },
              "Articles": { "a1": { "name": "Roses", "articleType": 2, "mediaUrl": "http://media.test/roses.mp3", "text": "" } },
              "notes": { "u1": { "__collections__": { "Articles": { "a1": { "__collections__": { "articleNotes": {
                   "an1": { "elapsedLessonTime": 3000, "timeStamp": 1, "type": "text", "text": "Intro", "userId": "u1" } } } } } } } },
              "SystemStatus": { "android": { "status": 0 } },
              "users": { "u1": { "id": "u1", "__collections__": { "CoursePreferences": { "c1": { "courseId": "c1",
                "__collections__": { "LessonPreferences": { "l1": { "__collections__": { "Notes": {
                   "n1": { "elapsedLessonTime": 5000, "timeStamp": 1, "type": "text", "text": "Start", "lessonId": "l1", "userId": "u1" },
                   "n2": { "elapsedLessonTime": 20000, "timeStamp": 2, "type": "audio", "text": "Later", "lessonId": "l1", "userId": "u1",
                           "audio_files": [ { "duration": 4.0, "progess": 0.0, "url": "http://media.test/n2.aac" } ] } } } } } } } } } } } }
        """
    }
}
