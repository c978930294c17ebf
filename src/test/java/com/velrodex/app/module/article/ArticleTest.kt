/*
 * Robolectric tests that drive ArticleActivityV2 against an in-memory Firestore loaded from SEED.
 * Before each test, a markdown file and a generated WAV are written to a temp folder, and their
 * file URIs replace the MD_URL and WAV_URL placeholders. Each test signs in through
 * CourseKit.signIn, which sets the prefs. It then opens the screen with the intent extras of one
 * starter, settles the main looper, and checks views, toasts or Firestore documents. Two purchase
 * tests switch on the white-label property, and it is cleared after every test.
 */
package com.velrodex.app.module.article

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleFirestoreRepository
import com.velrodex.app.module.authentication.AuthKit
import com.velrodex.app.module.course.CourseKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Articles: the screen by type and starter, playback progress, and the access / buy button with a purchase. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    /**
     * One temp folder is shared by all tests. It is created up front so the writes in seeded and
     * wav succeed, and each setup overwrites its files.
     */
    private val dir = File(System.getProperty("java.io.tmpdir"), "article-test").apply { mkdirs() }

    /**
     * Runs before each test, so every test starts from a freshly loaded SEED.
     */
    @Before
    fun seeded() {
        AuthKit.startRest()
        // The id v1 matches the seeded client and the vApp id that CourseKit.signIn stores.
        System.setProperty("app.static_vapp_id", "v1")
        // The bold markers should not reach the screen: the first test looks for "Feed the soil,
        // not the plant." without the asterisks.
        val md = File(dir, "soil.md").apply { writeText("# Healthy Soil\nFeed the **soil**, not the plant.") }
        // After replacing, every article's text and a2's mediaUrl point at local files, so no
        // network is needed to load them.
        CourseKit.seed(SEED.replace("MD_URL", md.toURI().toString()).replace("WAV_URL", wav().toURI().toString()))
    }

    @After
    fun mainBuild() {
        // The white-label property is set by two tests, and clearing it keeps it from leaking into
        // later tests.
        System.clearProperty("app.white_label")
    }

    /** Half a second of silence as 8 kHz 16-bit mono WAV. */
    private fun wav(): File {
        // There are 8000 data bytes at 2 bytes a sample, which is 4000 samples; at 8000 samples a
        // second that is 0.5 s.
        val data = 8000
        // The buffer holds the 44-byte canonical header plus the data, in little-endian order as
        // RIFF requires. allocate zero-fills it, which makes the samples silent.
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file length minus 8, so 44 + 8000 - 8 = 36 + data. The fmt chunk is
        // 16 bytes: PCM format 1, 1 channel, 8000 Hz, a byte rate of 8000 × 2 = 16000, a block
        // align of 2 and 16 bits.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        return File(dir, "talk.wav").apply { writeBytes(b.array()) }
    }

    /**
     * Applies the caller's extras to an explicit intent. CourseKit.start then runs the full
     * create-to-resume setup and settles before returning.
     */
    private fun open(extras: Intent.() -> Unit): ArticleActivityV2 =
        CourseKit.start(ArticleActivityV2::class.java, Intent(CourseKit.app, ArticleActivityV2::class.java).apply(extras))

    /** Signed in with [role], the article [id] opened as a store item opens it. */
    private fun fromStore(role: Int, id: String): ArticleActivityV2 {
        // The same role goes into both the prefs' current vApp and the user's virtualAppIds, so
        // the two agree.
        CourseKit.signIn(role = role, user = user(role))
        return open { putExtra("articleId", id); putExtra("isFromStore", true) }
    }

    /**
     * Settling after the click lets the Firestore and main-looper work it starts finish before the
     * test asserts.
     */
    private fun tap(activity: ArticleActivityV2, id: Int) {
        activity.findViewById<View>(id).performClick()
        CourseKit.settle()
    }

    private fun text(activity: ArticleActivityV2, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The tag id 1 matches the single tag that contact k1 holds in the seed.
     */
    private fun user(role: Int) = UserModel(id = "u1", userEmail = "ana@x.example", vAppContactId = "k1",
        myVappTagIds = listOf(1), virtualAppIds = arrayListOf(VirtualAppModel(userRole = role, vAppId = "v1")))

    @Test
    fun articleFromAMessageShowsTitleTextBannerAndFontSizeAndGoesBackHome() {
        CourseKit.signIn(role = 3, user = user(3))
        // This reproduces a start from a push message, with the deep link naming article a1.
        val activity = open {
            putExtra("redirectToThisScreen", 2); putExtra("isFromNotification", true)
            putExtra("notificationDeepLink", "https://app.example/Articles/a1"); putExtra("courseTrue", "true")
        }
        assertEquals("Healthy Soil", text(activity, R.id.txt_toolbar_title))
        assertTrue(text(activity, R.id.markdownView), text(activity, R.id.markdownView).contains("Feed the soil, not the plant."))
        // a1 has articleType 1 and an image, and the test expects its banner to show and no
        // player.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.banner).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.exoPlayerView).visibility)
        // a1 has no linkedIapTagId in the seed, and the access button stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvAccessHereTop).visibility)

        activity.findViewById<View>(R.id.menu_font).performClick()
        val popup = shadowOf(CourseKit.app).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.text_large).performClick()
        // The large size reads 115%. The markdown text then measures 16 × 1.15 = 18.4, checked to
        // within 0.01.
        assertEquals("115%", popup.findViewById<TextView>(R.id.percent).text.toString())
        assertEquals(16f * 1.15f, activity.findViewById<TextView>(R.id.markdownView).textSize, 0.01f)

        activity.findViewById<View>(R.id.ivBack).performClick()
        // A screen opened from a notification goes back by starting HomeActivity instead of just
        // finishing.
        assertEquals("HomeActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    /** The menu item / page, store item and store link (also the article's own linked content) extras. */
    @Test
    fun eachStarterOpensItsArticle() {
        CourseKit.signIn(role = 3, user = user(3))
        // Each starter opens its own new activity, and all three name article a1.
        val starters = listOf<Intent.() -> Unit>(
            { putExtra("menu_list_model", MenuList(id = "a1", name = "Healthy Soil", type = "article")) },
            { putExtra("articleId", "a1"); putExtra("isFromStore", true) },
            { putExtra("notificationDeepLink", "https://app.example/Articles/a1"); putExtra("isFromStore", true) })
        starters.forEach { assertEquals("Healthy Soil", text(open(it), R.id.txt_toolbar_title)) }
    }

    /** Look-ups that find no document end: a missing article clears the loader, no progress reads 0, a missing tag fails. */
    @Test
    fun lookUpsOfMissingDocumentsEnd() {
        // "gone" is not in the seed. The loader hiding shows that the look-up ended instead of
        // waiting for ever.
        val activity = fromStore(3, "gone")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
        // The repository is called directly on the same seeded database.
        val articles = ArticleFirestoreRepository(CourseKit.db)
        // u9 has no articlePreferences document, and the emitted progress is 0.
        val progress = articles.getArticleProgress("a1", "u9").test()
        // Tag 99 is not among the seeded Tags (1, 5 and 7), so the call ends with
        // NoSuchElementException.
        val tags = articles.updateTagEventLog(listOf(1, 99), "v1").test()
        CourseKit.settle(5)
        progress.assertValue(0)
        tags.assertError(NoSuchElementException::class.java)
    }

    @Test
    fun audioArticlePlaysAndWritesItsProgressAtTheEndAndOnLeaving() {
        CourseKit.signIn(role = 3, user = user(3))
        // The controller is kept so the test can later drive pause, stop and destroy itself.
        val controller = org.robolectric.Robolectric.buildActivity(ArticleActivityV2::class.java,
            Intent(CourseKit.app, ArticleActivityV2::class.java).putExtra("articleId", "a2").putExtra("isFromStore", true)).setup()
        // Forty rounds of looper time are enough for the half-second WAV to play to its end, which
        // is when the 100 percent is written.
        CourseKit.settle(40)
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.exoPlayerView).visibility)
        assertEquals(100L, CourseKit.doc("Articles/a2/articlePreferences/u1")!!["percentage"])

        // Deleting the document means the check after teardown can only pass if leaving the screen
        // writes it again.
        CourseKit.db.document("Articles/a2/articlePreferences/u1").delete()
        controller.pause().stop().destroy()
        CourseKit.settle()
        assertEquals("a2", CourseKit.doc("Articles/a2/articlePreferences/u1")!!["articleId"])
    }

    /** A video article shows no banner; its audio-only control reads "Audio" from the start and the first tap plays audio only. */
    @Test
    fun videoArticleSwitchesToAudioOnlyOnTheFirstTap() {
        // The endpoint is only set when unset, so an endpoint given from outside still wins. a5's
        // relative mediaUrl is then resolved against a loopback address.
        if (System.getProperty("app.s3_endpoint").isNullOrEmpty()) System.setProperty("app.s3_endpoint", "http://127.0.0.1:9")
        val activity = fromStore(3, "a5")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.banner).visibility)
        val audioOnly = activity.findViewById<TextView>(R.id.player_only_audio)
        assertEquals("Audio", audioOnly.text.toString())
        // Index 1 of compoundDrawables is the top drawable.
        assertNotNull(audioOnly.compoundDrawables[1])
        tap(activity, R.id.player_only_audio)
        // Both values are compared as one list, so a failure reports the label and the orientation
        // together.
        assertEquals(listOf("Video", ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT), listOf(audioOnly.text.toString(), activity.requestedOrientation))
    }

    @Test
    fun withAccessTheButtonOpensTheLinkedCourseOrArticle() {
        // Role 1 is expected to have access. a3's linkedIapTagId 7 matches p1, whose deeplink
        // names course c1.
        val course = fromStore(1, "a3")
        assertEquals("Access content", text(course, R.id.tvAccessHereTop))
        tap(course, R.id.tvAccessHereTop)
        assertEquals("Compost course", (shadowOf(course).nextStartedActivity.getSerializableExtra("course_detail_model") as CourseModel).name)

        // This still runs with the role-1 sign-in. a4's tag 8 matches p2, whose deeplink opens
        // article a1.
        val article = open { putExtra("articleId", "a4"); putExtra("isFromStore", true) }
        article.findViewById<View>(R.id.tvAccessHereBottom).performClick()
        val linked = shadowOf(article).nextStartedActivity
        // The started intent is replayed in a new ArticleActivityV2 to check that it leads to a1.
        assertEquals("Healthy Soil", text(CourseKit.start(ArticleActivityV2::class.java, linked), R.id.txt_toolbar_title))
    }

    /** In the white-label build, where a grant would also tag the external CRM. */
    @Test
    fun withoutAccessNoStoreAnswersSoNothingIsUnlockedOrGranted() {
        System.setProperty("app.white_label", "true")
        val activity = fromStore(3, "a3")
        // The CRM id and contact are set after the screen opens, so they are read only at the time
        // of a grant.
        PrefManager.getInstance().apply { externalCrmId = "900"; contactData = ContactModel(contactId = "k1") }
        // The label is built from p1's price, 9.99 in USD.
        assertEquals("Buy $9.99", text(activity, R.id.tvAccessHereTop))
        tap(activity, R.id.tvAccessHereTop)
        assertEquals("Please try again later!", ShadowToast.getTextOfLatestToast())
        assertEquals("Buy $9.99", text(activity, R.id.tvAccessHereTop))
        CourseKit.settle(15)
        // Firestore gives numbers back as Long, so the unchanged tags read [1L].
        assertEquals(listOf(1L), CourseKit.doc("clients/v1/contacts/k1")!!["tagIDs"])
        assertEquals(emptyList<String>(), CourseKit.doc("ExternalCRMContacts/v1_900")!!["crmTagIDs"])
        assertEquals(0, CourseKit.db.collection("PurchaseLog/v1/PurchaseLog").get().result.size())
    }

    /** A completed purchase as the store would report it, in the white-label build that also tags the external CRM. */
    @Test
    fun completedPurchaseIsAcknowledgedLoggedAndTagsTheContact() {
        System.setProperty("app.white_label", "true")
        val activity = fromStore(3, "a3")
        PrefManager.getInstance().apply { externalCrmId = "900"; contactData = ContactModel(contactId = "k1") }
        // The fragment that holds the billing logic is found by the tag it was added under.
        val fragment = activity.supportFragmentManager.findFragmentByTag(ArticleFragment.TAG)!!
        // Reflection reads the private listener that purchase updates are delivered to.
        val listener = ArticleFragment::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(fragment) as PurchasesUpdatedListener
        // The productId equals p1's id. purchaseState 0 and acknowledged false make a purchase
        // that still needs acknowledging.
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.velrodex.app","productId":"com.example.store.compost",
            "purchaseTime":1760000000000,"purchaseState":0,"purchaseToken":"tok-1","acknowledged":false}""", "sig")
        // The callback is invoked on the UI thread.
        activity.runOnUiThread {
            listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        }
        CourseKit.settle(40)

        // Acknowledgement is detected through the fragment's log line under tag TAG1.
        assertTrue(ShadowLog.getLogsForTag("TAG1").any { it.msg.startsWith("onAcknowledgePurchaseResponse") })
        val log = CourseKit.db.collection("PurchaseLog/v1/PurchaseLog").get().result.documents.single()
        // The transaction id is the purchase token, the iapId is p1's productId "compost", and the
        // buyer is the signed-in u1.
        assertEquals(listOf("tok-1", "compost", "u1"), listOf(log.getString("transactionId"), log.getString("iapId"), log.getString("buyerId")))
        // The contact's existing tag 1 gains p1's tagIDs [5] and its iapTagId 7.
        assertEquals(listOf(1L, 5L, 7L), CourseKit.doc("clients/v1/contacts/k1")!!["tagIDs"])
        assertEquals("Access content", text(activity, R.id.tvAccessHereTop))
        val titles = CourseKit.db.collection("users/u1/ActivityLog/v1/Logs").get().result.documents.map { it.getString("description") }
        assertTrue(titles.toString(), titles.containsAll(listOf("Tag Gardeners was Applied", "Course Gardeners was assigned",
            "In-App Purchase Compost Guide was made")))
        // The external CRM contact receives p1's crmTagID.
        assertEquals(listOf("crm-7"), CourseKit.doc("ExternalCRMContacts/v1_900")!!["crmTagIDs"])
    }

    companion object {
        /**
         * A JSON seed in which "__collections__" nests subcollections, as the paths used above
         * (clients/v1/contacts/k1) rely on. MD_URL and WAV_URL are placeholders that are replaced
         * in seeded.
         */
        const val SEED = """
            { "Articles": {
                "a1": { "articleId": "a1", "name": "Healthy Soil", "articleType": 1, "image": "file:///nonexistent/soil.png", "text": "MD_URL" },
                "a2": { "articleId": "a2", "name": "Soil Talk", "articleType": 2, "mediaUrl": "WAV_URL", "text": "MD_URL" },
                "a3": { "articleId": "a3", "name": "Compost Guide", "articleType": 0, "text": "MD_URL", "linkedIapTagId": 7 },
                "a4": { "articleId": "a4", "name": "Soil Pack", "articleType": 0, "text": "MD_URL", "linkedIapTagId": 8 },
                "a5": { "articleId": "a5", "name": "Pruning", "articleType": 3, "mediaUrl": "articles/pruning.mp4", "text": "MD_URL" } },
              "courses": { "c1": { "id": "c1", "name": "Compost course" } },
              "clients": { "v1": { "id": "v1", "name": "Garden", "__collections__": {
                "InAppPurchases": {
                  "p1": { "id": "com.example.store.compost", "productId": "compost", "iapTagId": 7, "tagIDs": [5], "price": 9.99, "unit": "USD",
                          "componentTypeLinkedTo": "course", "deeplink": "https://app.example/courses/c1", "crmTagID": "crm-7", "active": true },
                  "p2": { "id": "com.example.store.pack", "productId": "pack", "iapTagId": 8, "tagIDs": [], "price": 4.5, "unit": "USD",
                          "componentTypeLinkedTo": "article", "deeplink": "https://app.example/Articles/a1", "crmTagID": "crm-8", "active": true } },
                "Tags": { "t1": { "id": 1, "name": "Member", "category_id": 2 }, "t5": { "id": 5, "name": "Gardeners", "category_id": 1 },
                          "t7": { "id": 7, "name": "Compost Guide", "category_id": 3 } },
                "contacts": { "k1": { "id": "u1", "contactId": "k1", "tagIDs": [1] } } } } },
              "ExternalCRMContacts": { "v1_900": { "contactId": "k1", "vAppId": "v1", "crmTagIDs": [] } },
              "users": { "u1": { "id": "u1", "userEmail": "ana@x.example" } } }
        """
    }
}
