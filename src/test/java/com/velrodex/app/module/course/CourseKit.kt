package com.velrodex.app.module.course

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** Shared steps of the course-area tests: seeding, a finished sign-in, starting screens as the app does. */
object CourseKit {
    val app get() = RuntimeEnvironment.getApplication()
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    fun seed(json: String) {
        // Cleared first so documents from an earlier seed or test do not remain.
        FirebaseFirestore.clearAll()
        // trimIndent strips the raw string's margin before the JSON is parsed.
        FirebaseFirestore.loadSeed(json.trimIndent().byteInputStream())
    }

    /** Prefs as a finished sign-in into vApp v1 leaves them. */
    fun signIn(role: Int, user: UserModel = UserModel()) {
        val prefs = PrefManager.getInstance()
        prefs.isFirstTimeLaunch = false
        prefs.userId = "u1"
        prefs.selectedVappId = "v1"
        prefs.themeColor = "#2E7D32"
        prefs.currentclientdata = ClientModel(id = "v1", backgroundColor = "#FFFFFF", titleBarColor = "#2E7D32")
        prefs.currentvAppModel = VirtualAppModel(userRole = role, vAppId = "v1")
        prefs.currentUserData = user
    }

    /**
     * Each round gives background threads 20 ms of real time, then runs the main looper 300 ms
     * ahead. The default 25 rounds take about 0.5 s real and 7.5 s of looper time.
     */
    fun settle(rounds: Int = 25) {
        repeat(rounds) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    fun doc(path: String): Map<String, Any>? {
        var data: Map<String, Any>? = null
        // The listener runs on the main looper. Null is returned for a missing document, or if the
        // read has not finished within settle(2).
        db.document(path).get().addOnSuccessListener { data = it.data }
        settle(2)
        return data
    }

    /** The row views a RecyclerView's adapter binds, one per item, as the list would show them. */
    fun rowViews(list: RecyclerView): List<View> {
        // Cast so createViewHolder and bindViewHolder accept a plain ViewHolder.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** The player as the course screen starts it, for a lesson of topic t1 of course c1. */
    fun openPlayer(lesson: LessonsResponse): PlayerActivityV2 =
        start(PlayerActivityV2::class.java, Intent(app, PlayerActivityV2::class.java).putExtra("course_id", "c1")
            .putExtra("topic_id", "t1").putExtra("lessonId", lesson.lessonId).putExtra("lesson", lesson as java.io.Serializable))

    /** The documents of a collection, by id. */
    fun docs(path: String): Map<String, Map<String, Any>> {
        val found = mutableMapOf<String, Map<String, Any>>()
        // Documents from a collection query exist, so their data is not null.
        db.collection(path).get().addOnSuccessListener { q -> q.documents.forEach { found[it.id] = it.data!! } }
        settle(2)
        return found
    }

    fun rows(list: RecyclerView, textId: Int): List<String> =
        rowViews(list).map { it.findViewById<TextView>(textId).text.toString() }

    /** Settles until done() holds (real time passes for background downloads); false after about 15 s. */
    fun until(done: () -> Boolean): Boolean {
        // 50 rounds of about 20 + 280 ms of real time, roughly 15 s, then one last check.
        repeat(50) { if (done()) return true; settle(1); Thread.sleep(280) }
        return done()
    }

    private val files = ConcurrentHashMap<String, ByteArray>()
    private val pauses = ConcurrentHashMap<String, Long>()
    /**
     * Lazy, so the server only starts when serve() is first called. Port 0 picks any free port, on
     * loopback only.
     */
    private val fileServer by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // A pool, so a slow, paused download does not hold up other requests.
            executor = Executors.newCachedThreadPool()
            createContext("/") { ex ->
                val name = ex.requestURI.path.substringAfterLast('/')
                val body = files[name]
                try {
                    // A length of -1 sends a 404 with no body.
                    if (body == null) ex.sendResponseHeaders(404, -1) else {
                        ex.sendResponseHeaders(200, body.size.toLong())
                        // Flushing 8 KB chunks one at a time lets the client see progress, and the
                        // pause slows each chunk.
                        body.asList().chunked(8192).forEach {
                            ex.responseBody.write(it.toByteArray()); ex.responseBody.flush()
                            Thread.sleep(pauses[name] ?: 0)
                        }
                    }
                } catch (e: IOException) { // the app cancelled the download
                } finally { ex.close() }
            }
            start()
        }
    }

    /** Serves bytes on loopback under any path ending in /name (pausing pauseMs after each 8 KB); returns its URL. */
    fun serve(name: String, bytes: ByteArray, pauseMs: Long = 0): String {
        files[name] = bytes
        pauses[name] = pauseMs
        return "http://127.0.0.1:${fileServer.address.port}/$name"
    }
}
