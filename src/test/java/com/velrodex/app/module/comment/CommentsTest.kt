/*
 * Exercises the comments section under the lesson player end to end, against a seeded store, a
 * temporary storage directory and a device gallery served by a registered content provider. setUp
 * creates the directory, points FirebaseStorage at it, writes the bad-word file and signs in Uma
 * with role 1. open then seeds the store, aims the bad-word link at that file and opens the player
 * on lesson l1. Tests find the comments fragment by its tag, click rows and popup actions, and
 * check both the screen and the stored documents under LessonComments/l1. gallery must run before
 * the screen starts the picker; pick then drives the picker and returns its result to the screen.
 */
package com.velrodex.app.module.comment

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.storage.FirebaseStorage
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.module.course.CourseKit
import com.velrodex.app.module.custom_picker.model.GalleryData
import com.velrodex.app.module.custom_picker.view.PickerActivity
import com.velrodex.app.module.home.HomeKit
import com.velrodex.app.module.media_viewer.MediaViewerActivity
import com.velrodex.app.module.player_activity.comment.v2.CommentsFragmentV2
import com.velrodex.app.module.player_activity.sub_comment.SubCommentFragment
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** Lesson comments under the player: list, posting with media, likes, reports, replies and the media viewer. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * Collection path of l1's top-level comments, used to read stored documents through
     * CourseKit.docs and CourseKit.doc.
     */
    private val comments = "LessonComments/l1/Comments"
    private lateinit var dir: File

    @Before
    fun setUp() {
        // A new directory per test keeps one test's uploads and gallery files out of the next.
        dir = Files.createTempDirectory("comments").toFile()
        FirebaseStorage.setRootDirectory(File(dir, "storage"))
        // A comma-separated list of refused words; the posting test sends "you fool" to hit it.
        File(dir, "bad.txt").writeText("fool,idiot")
        CourseKit.signIn(role = 1, user = UserModel().apply { userFirstName = "Uma" })
        PrefManager.getInstance().tempId = "u1" // the signed-in user's data, when reloaded, takes its id from tempId
    }

    /**
     * Swaps the BAD_WORDS_URL token in the seed for the file URI of bad.txt, so the profanity list
     * is read from this test's directory. description sets the lesson text shown above the
     * comments.
     */
    private fun open(seed: String = SEED, description: String = "Dig **deep**"): PlayerActivityV2 {
        CourseKit.seed(seed.replace("BAD_WORDS_URL", File(dir, "bad.txt").toURI().toString()))
        return CourseKit.openPlayer(LessonsResponse(lessonId = "l1", title = "Soil", description = description,
            contenttype = "audio", mediaUrl = "http://media.test/soil.mp3"))
    }

    /**
     * The fragment is looked up by CommentsFragmentV2.TAG; the !! and requireView throw if it is
     * absent or has no view yet.
     */
    private fun commentsView(activity: PlayerActivityV2) =
        activity.supportFragmentManager.findFragmentByTag(CommentsFragmentV2.TAG)!!.requireView()

    private fun rows(list: RecyclerView, textId: Int) = CourseKit.rows(list, textId)

    /** The shown row whose text view textId reads text (bound afresh when the list has not laid it out). */
    private fun row(list: RecyclerView, textId: Int, text: String): View =
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(textId).text.toString() == text }
            ?: CourseKit.rowViews(list).first { it.findViewById<TextView>(textId).text.toString() == text }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /** Clicks the popup action of a comment (Delete for one's own, Report otherwise) and returns its label. */
    private fun popupAction(): String {
        // Reads the popup opened last, so the options-icon click must come right before this call.
        val action = shadowOf(CourseKit.app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvCommentAction)
        val label = action.text.toString()
        action.performClick()
        CourseKit.settle()
        return label
    }

    /**
     * reason is the id of a radio button in the latest dialog. Submit follows, and the test
     * settles so the report is stored before any assert.
     */
    private fun report(reason: Int) {
        dialogView(reason).performClick()
        dialogView(R.id.btn_submit).performClick()
        CourseKit.settle()
    }

    /** The device gallery the picker lists: five images and a video. */
    private fun gallery(): List<File> {
        // Each file holds its own name so it is not empty. img1 to img5 come first and clip.mp4
        // last, and the tests expect tile 0 to be img1.jpg.
        val files = (1..5).map { File(dir, "img$it.jpg") } + File(dir, "clip.mp4")
        files.forEach { it.writeText(it.name) }
        // Answers MediaStore queries under the "media" authority with one DATA row per file: the
        // video content URI gets the .mp4 file and every other URI gets the .jpg files.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                    val video = uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    files.filter { it.name.endsWith(".mp4") == video }.forEach { addRow(arrayOf(it.path)) }
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Storage permissions are granted so the picker can read the gallery.
        shadowOf(CourseKit.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return files
    }

    /** Runs the picker the screen started, taps the given gallery items and Done, and hands its result back. */
    private fun pick(activity: Activity, vararg items: Int) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PickerActivity::class.java, request.intent).setup().get()
        // The picker's content root is expected to hold the tile list as its first child and the
        // Done control as its second.
        val root = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val tiles = CourseKit.rowViews(root.getChildAt(0) as RecyclerView)
        items.forEach { tiles[it].performClick() }
        root.getChildAt(1).performClick()
        // The result goes back paired with the request intent the screen started, together with
        // the picker's own result code and intent.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        CourseKit.settle()
    }

    @Test
    fun commentsAreListedWithoutReportedOnesSortedWithTheLessonTextAndFontSize() {
        val activity = open()
        val view = commentsView(activity)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // "Rude words" is missing because u1 reported it in r1, while "Buy seeds here" is reported
        // only by u9 and stays. The default order is newest first by time: 300, 100, 50.
        assertEquals(listOf("Buy seeds here", "Great lesson", "My own"), rows(list, R.id.tvCommentText))
        assertEquals("Soil", view.findViewById<TextView>(R.id.tvLessonTitle).text.toString())
        val description = view.findViewById<TextView>(R.id.tvLessonDescription)
        // The ** marks of "Dig **deep**" are removed from the shown text.
        assertTrue(description.text.toString(), description.text.toString().contains("Dig deep"))

        view.findViewById<View>(R.id.ivCommentsSettings).performClick()
        // Top comments orders by likes: Great lesson has 2, My own 1 and Buy seeds here 0.
        shadowOf(CourseKit.app).latestPopupWindow.contentView.findViewById<View>(R.id.top_comments).performClick()
        CourseKit.settle()
        assertEquals(listOf("Great lesson", "My own", "Buy seeds here"), rows(list, R.id.tvCommentText))

        shadowOf(activity).clickMenuItem(R.id.menu_font)
        val font = shadowOf(CourseKit.app).latestPopupWindow.contentView
        font.findViewById<View>(R.id.text_large).performClick()
        // Large is 115%, so the description becomes 16sp × 1.15 = 18.4sp, converted to pixels
        // through scaledDensity, and PrefManager keeps the factor 1.15.
        assertEquals("115%", font.findViewById<TextView>(R.id.percent).text.toString())
        assertEquals(16 * 1.15f * description.resources.displayMetrics.scaledDensity, description.textSize, 0.01f)
        assertEquals(1.15f, PrefManager.getInstance().fontPercentage, 0.001f)
    }

    @Test
    fun lessonTextUnderlinesBetweenPlusMarks() {
        val text = commentsView(open(description = "Grade A+ soil: dig ++deep++"))
            .findViewById<TextView>(R.id.tvLessonDescription).text.toString()
        // A single + as in "A+" stays, while the ++ pair around "deep" is removed.
        assertTrue(text, text.contains("Grade A+ soil: dig") && text.contains("deep") && !text.contains("++"))
    }

    /** The picker recreated while the camera app is open starts no second capture and returns the photo's file. */
    @Test
    fun cameraPhotoSurvivesThePickerBeingRecreated() {
        val activity = open()
        gallery()
        HomeKit.forgetFileProviderRoots()
        commentsView(activity).findViewById<View>(R.id.ivCamera).performClick()
        val picker = Robolectric.buildActivity(PickerActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup()
        val capture = shadowOf(picker.get()).nextStartedActivityForResult.intent
        // The file name the camera was told to write to, taken from the last segment of the
        // EXTRA_OUTPUT URI.
        val photo = (capture.extras!!.get(MediaStore.EXTRA_OUTPUT) as Uri).lastPathSegment
        // After recreation the picker must not start the camera again. A result with no data must
        // still resolve to that same file, so the output URI has to survive recreation.
        picker.recreate()
        assertNull(shadowOf(picker.get()).nextStartedActivityForResult)
        shadowOf(picker.get()).receiveResult(capture, Activity.RESULT_OK, null)
        val media = shadowOf(picker.get()).resultIntent.getParcelableArrayListExtra<GalleryData>("MEDIA")!!
        assertEquals(photo, File(media.single().photoUri).name)
    }

    @Test
    fun commentsAreHiddenWhenTheCourseCommentTypeIs3() {
        // Only the course's commentType changes; with 3, the list, the new-comment box and the
        // guidelines link are all gone.
        val view = commentsView(open(SEED.replace("\"commentType\": 1", "\"commentType\": 3")))
        assertEquals(View.GONE, view.findViewById<View>(R.id.clCommentsSection).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.clNewComment).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvCommunityGuidelines).visibility)
    }

    @Test
    fun commentWithPickedMediaIsPostedAndABadWordIsRefused() {
        val activity = open()
        val view = commentsView(activity)
        val text = view.findViewById<EditText>(R.id.etCommentText)
        // "fool" is in bad.txt, so sending shows the inappropriate-language dialog and the store
        // keeps only the seed's 4 comments, ca to cd, the reported cc included.
        text.setText("you fool")
        view.findViewById<View>(R.id.ivSend).performClick()
        CourseKit.settle()
        assertEquals(activity.getString(R.string.inappropriate_language_dialog_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(4, CourseKit.docs(comments).size)

        gallery()
        view.findViewById<View>(R.id.ivGallery).performClick()
        // Six items are picked but images are capped at 4, so img5 is dropped with a toast and the
        // count reads 5: four images plus the video.
        pick(activity, 0, 1, 2, 3, 4, 5)
        assertEquals("You can select up to 4 images", ShadowToast.getTextOfLatestToast())
        assertEquals("5", view.findViewById<TextView>(R.id.tvCommentMediaCount).text.toString())
        text.setText("Nice soil")
        view.findViewById<View>(R.id.ivSend).performClick()
        CourseKit.settle()

        // The posted comment carries u1 and its own path, which ends in the generated document
        // key.
        val posted = CourseKit.docs(comments).entries.single { it.value["commentStr"] == "Nice soil" }
        assertEquals("u1", posted.value["userID"])
        assertEquals("LessonComments/l1/Comments/${posted.key}", posted.value["path"])
        @Suppress("UNCHECKED_CAST") val media = posted.value["mediaFile"] as List<Map<String, Any>>
        // Images come first, then the video. All five uploads land in storage/IMAGES/COMMENTS, the
        // video included, and img5 is never uploaded.
        assertEquals(listOf("image", "image", "image", "image", "video"), media.map { it["type"] })
        assertTrue(media.all { it["url"].toString().contains("storage/IMAGES/COMMENTS/") })
        assertEquals(setOf("img1.jpg", "img2.jpg", "img3.jpg", "img4.jpg", "clip.mp4"),
            File(dir, "storage/IMAGES/COMMENTS").list()!!.toSet())
    }

    @Test
    fun commentIsLikedOwnDeletedAndOthersReported() {
        val activity = open()
        val list = commentsView(activity).findViewById<RecyclerView>(R.id.recyclerView)
        // Liking appends u1 to ca's existing likedByID of u3 and u4.
        row(list, R.id.tvCommentText, "Great lesson").findViewById<View>(R.id.ivHeart).performClick()
        CourseKit.settle()
        assertEquals(listOf("u3", "u4", "u1"), CourseKit.doc("$comments/ca")!!["likedByID"])

        // cd is u1's own comment, so its popup offers Delete and the document is removed.
        row(list, R.id.tvCommentText, "My own").findViewById<View>(R.id.ivCommentOptions).performClick()
        assertEquals("Delete Comment", popupAction())
        assertNull(CourseKit.doc("$comments/cd"))

        // cb is Bob's comment, so its popup offers Report, and submitting without a reason is
        // refused with a toast.
        row(list, R.id.tvCommentText, "Buy seeds here").findViewById<View>(R.id.ivCommentOptions).performClick()
        assertEquals("Report Comment", popupAction())
        dialogView(R.id.btn_submit).performClick()
        assertEquals("Please choose a reason", ShadowToast.getTextOfLatestToast())
        // rbCommercial is stored as reason 1 with u1 as the reporter, and the dialog switches to
        // its thanks title. cb then leaves the list; with cd deleted and cc already hidden, only
        // Great lesson remains.
        report(R.id.rbCommercial)
        val reportDoc = CourseKit.docs("LessonComments/l1/Reports").values.single { it["commentID"] == "cb" && it["user_id"] == "u1" }
        assertEquals(1L, reportDoc["reason"])
        assertEquals("Thank you", (dialogView(R.id.tv_dialog_title) as TextView).text.toString())
        assertEquals(listOf("Great lesson"), rows(list, R.id.tvCommentText))
    }

    @Test
    fun repliesAreListedPostedWithMediaLikedDeletedAndReported() {
        val activity = open()
        val list = commentsView(activity).findViewById<RecyclerView>(R.id.recyclerView)
        val reply = row(list, R.id.tvCommentText, "Great lesson").findViewById<TextView>(R.id.tvAddReply)
        // The label comes from ca's subCommentCount of 3, not from the number of replies shown.
        assertEquals("VIEW ALL 3 REPLIES", reply.text.toString())
        reply.performClick()
        CourseKit.settle()
        val view = activity.supportFragmentManager.fragments.filterIsInstance<SubCommentFragment>().single().requireView()
        val replies = view.findViewById<RecyclerView>(R.id.recycleView_sub_comment)
        // Sorted, so the checks on replies ignore list order.
        fun shown() = rows(replies, R.id.tvUserCommenttext).sorted()
        fun count() = CourseKit.doc("$comments/ca")!!["subCommentCount"]
        assertEquals("Great lesson", view.findViewById<TextView>(R.id.tvCommentText).text.toString())
        // s2 is hidden because u1 reported it in r3, which leaves two of the three seeded replies.
        assertEquals(listOf("Agreed", "Mine too"), shown())

        row(replies, R.id.tvUserCommenttext, "Agreed").findViewById<View>(R.id.imageHeart).performClick()
        CourseKit.settle()
        // s1 had no likes, so its list becomes just u1.
        assertEquals(listOf("u1"), CourseKit.doc("$comments/ca/SubComments/s1")!!["likedByID"])

        gallery()
        view.findViewById<View>(R.id.btngallery).performClick()
        // Tile 0 is img1.jpg, so the reply is stored with that one image under IMAGES/COMMENTS,
        // and ca's subCommentCount goes from 3 to 4.
        pick(activity, 0)
        view.findViewById<EditText>(R.id.commentText).setText("Me too")
        view.findViewById<View>(R.id.iv_send).performClick()
        CourseKit.settle()
        val posted = CourseKit.docs("$comments/ca/SubComments").values.single { it["commentStr"] == "Me too" }
        @Suppress("UNCHECKED_CAST") val media = (posted["mediaFile"] as List<Map<String, Any>>).single()
        assertTrue(media["url"].toString(), media["url"].toString().endsWith("IMAGES/COMMENTS/img1.jpg"))
        assertEquals(4L, count())
        assertEquals(listOf("Agreed", "Me too", "Mine too"), shown())

        // s3 is u1's own reply; deleting it removes the document and lowers the count to 3.
        row(replies, R.id.tvUserCommenttext, "Mine too").findViewById<View>(R.id.commentDetails).performClick()
        assertEquals("Delete Comment", popupAction())
        assertNull(CourseKit.doc("$comments/ca/SubComments/s3"))
        assertEquals(3L, count())

        row(replies, R.id.tvUserCommenttext, "Agreed").findViewById<View>(R.id.commentDetails).performClick()
        assertEquals("Report Comment", popupAction())
        // rbHarassment is stored as reason 4. The report also lowers the count, here to 2, and
        // hides s1, so only the new reply is left.
        report(R.id.rbHarassment)
        assertTrue(CourseKit.docs("LessonComments/l1/Reports").values.any { it["commentID"] == "s1" && it["reason"] == 4L })
        assertEquals(2L, count())
        assertEquals(listOf("Me too"), shown())
    }

    @Test
    fun mediaViewerPagesACommentsImagesAndVideo() {
        val activity = open()
        val list = commentsView(activity).findViewById<RecyclerView>(R.id.recyclerView)
        val shown = row(list, R.id.tvCommentText, "Great lesson")
        // ca has three mediaFile entries, so the row shows 3 and the viewer gets three pages and
        // three dots.
        assertEquals("3", shown.findViewById<TextView>(R.id.tvMediaCount).text.toString())
        shown.findViewById<View>(R.id.ivCommentImage).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediaViewerActivity::class.java.name, intent.component!!.className)

        val viewer = CourseKit.start(MediaViewerActivity::class.java, intent)
        val pager = viewer.findViewById<ViewPager>(R.id.view_pagers)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, viewer.findViewById<ViewGroup>(R.id.layoutDots).childCount)
        // Page 2 holds the third entry, the video, so exactly one laid-out page shows its play
        // button.
        pager.currentItem = 2
        CourseKit.settle()
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .single { it.findViewById<View>(R.id.play_button).visibility == View.VISIBLE }
        // On this page of Ann's comment, the delete icon is not shown.
        assertFalse(page.findViewById<View>(R.id.delete_icon).isShown)
    }

    companion object {
        /**
         * Holds four top-level comments at times 300, 200, 100 and 50, three replies under ca and
         * three reports. r1 hides cc and r3 hides s2 for u1, while r2 on cb comes from u9. The
         * hidden-comments test replaces the text "commentType": 1 by string, so that exact text
         * must stay.
         */
        const val SEED = """
            { "courses": { "c1": { "id": "c1", "name": "Gardening", "commentType": 1, "active": true } },
              "SystemStatus": { "android": { "status": 0 } },
              "ProfanityFiltering": { "BadLanguage": { "fileLink": "BAD_WORDS_URL", "fileName": "bad.txt" } },
              "users": { "u1": { "id": "u1", "userFirstName": "Uma" } },
              "LessonComments": { "l1": { "__collections__": {
                "Reports": {
                  "r1": { "commentID": "cc", "user_id": "u1", "reason": 3, "createdAt": 1 },
                  "r2": { "commentID": "cb", "user_id": "u9", "reason": 1, "createdAt": 1 },
                  "r3": { "commentID": "s2", "user_id": "u1", "reason": 1, "createdAt": 1 } },
                "Comments": {
                  "ca": { "commentID": "ca", "commentStr": "Great lesson", "userID": "u2", "userName": "Ann", "lessonID": "l1",
                          "likedByID": ["u3", "u4"], "path": "LessonComments/l1/Comments/ca", "subCommentCount": 3, "time": 100, "type": "media",
                          "mediaFile": [ { "thumbNail": "http://media.test/a.jpg", "type": "image", "url": "http://media.test/a.jpg" },
                                         { "thumbNail": "http://media.test/b.jpg", "type": "image", "url": "http://media.test/b.jpg" },
                                         { "thumbNail": "http://media.test/v.jpg", "type": "video", "url": "videos/v.mp4" } ],
                          "__collections__": { "SubComments": {
                            "s1": { "commentID": "s1", "commentStr": "Agreed", "userID": "u2", "userName": "Ann", "likedByID": [], "time": 110,
                                    "path": "LessonComments/l1/Comments/ca/SubComments/s1", "type": "text" },
                            "s2": { "commentID": "s2", "commentStr": "Spam reply", "userID": "u3", "userName": "Bob", "likedByID": [], "time": 120,
                                    "path": "LessonComments/l1/Comments/ca/SubComments/s2", "type": "text" },
                            "s3": { "commentID": "s3", "commentStr": "Mine too", "userID": "u1", "userName": "Uma", "likedByID": [], "time": 130,
                                    "path": "LessonComments/l1/Comments/ca/SubComments/s3", "type": "text" } } } },
                  "cb": { "commentID": "cb", "commentStr": "Buy seeds here", "userID": "u3", "userName": "Bob", "lessonID": "l1", "likedByID": [],
                          "path": "LessonComments/l1/Comments/cb", "subCommentCount": 0, "time": 300, "type": "text" },
                  "cc": { "commentID": "cc", "commentStr": "Rude words", "userID": "u2", "userName": "Ann", "lessonID": "l1", "likedByID": [],
                          "path": "LessonComments/l1/Comments/cc", "subCommentCount": 0, "time": 200, "type": "text" },
                  "cd": { "commentID": "cd", "commentStr": "My own", "userID": "u1", "userName": "Uma", "lessonID": "l1", "likedByID": ["u2"],
                          "path": "LessonComments/l1/Comments/cd", "subCommentCount": 0, "time": 50, "type": "text" } } } } } }
        """
    }
}
