/*
 * Hosts the player screen. It darkens the app theme color for the status bar, reads the lesson and
 * its ids from the launching intent, and places PlayerFragmentV2 in root_container. When the
 * screen is opened from a notification, Back opens HomeActivity and finishes this activity.
 */
package com.velrodex.app.module.player_activity.v2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.showToast

class PlayerActivityV2 : AppCompatActivity() {

    companion object {
        val TAG = PlayerActivityV2::class.java.simpleName
    }

    /**
     * Kept as a field because onBackPressed reads it. It is set before the lesson extra is read,
     * so it holds even if that read fails.
     */
    private var isFromNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_player_activity)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // blendARGB at 0.3 keeps 70% of each channel, so red 200 becomes 140 and an opaque alpha
        // stays 255. This parse runs outside the try below.
        val statusBarColor = getDarken(Color.parseColor(Velrodex.appthemeColor))
        window.statusBarColor = statusBarColor


        try {
            isFromNotification = intent.getBooleanExtra("isFromNotification", false)
            val notificationDeepLink = intent.getStringExtra("notificationDeepLink")
            // A missing lesson extra makes this cast throw, which lands in the catch and shows a
            // toast instead of the fragment.
            val lesson = intent.getSerializableExtra("lesson") as LessonsResponse
            val lessonId = intent.getStringExtra("lessonId")
            val topicId = intent.getStringExtra("topic_id")
            val courseId = intent.getStringExtra("course_id")

            // Adds the fragment only on a fresh start, because after recreation the fragment
            // manager restores it under the same tag.
            savedInstanceState ?: supportFragmentManager.beginTransaction()
                .add(
                    R.id.root_container, PlayerFragmentV2.newInstance(
                        lesson, isFromNotification, notificationDeepLink, lessonId, topicId,
                        courseId
                    ), PlayerFragmentV2.TAG
                )
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(message = "Error occurred!")
        }
    }


    override fun onBackPressed() {
        if (isFromNotification) {
            startActivity(Intent(this@PlayerActivityV2, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Darkens the given color by blending it 30% toward black.
     *
     * @param darken the color to darken
     */
    private fun getDarken(darken: Int): Int = ColorUtils.blendARGB(darken, Color.BLACK, 0.3f)

}
