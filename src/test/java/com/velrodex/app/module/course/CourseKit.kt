package com.velrodex.app.module.course

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import java.time.Duration

/** Shared steps of the course-area tests: seeding, a finished sign-in, starting screens as the app does. */
object CourseKit {
    val app get() = RuntimeEnvironment.getApplication()
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    fun seed(json: String) {
        FirebaseFirestore.clearAll()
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
        db.document(path).get().addOnSuccessListener { data = it.data }
        settle(2)
        return data
    }

    /** The row views a RecyclerView's adapter binds, one per item, as the list would show them. */
    fun rowViews(list: RecyclerView): List<View> {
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
        db.collection(path).get().addOnSuccessListener { q -> q.documents.forEach { found[it.id] = it.data!! } }
        settle(2)
        return found
    }

    fun rows(list: RecyclerView, textId: Int): List<String> =
        rowViews(list).map { it.findViewById<TextView>(textId).text.toString() }
}
