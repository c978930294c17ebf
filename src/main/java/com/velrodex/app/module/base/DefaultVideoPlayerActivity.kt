package com.velrodex.app.module.base

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.velrodex.app.R
import java.io.File

class DefaultVideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_default_video_player)
        // Keep screen on during video playback
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // mediaController 是视频controll 的控件
        val mediaController = MediaController(this)
        // Anchor decides where the playback controls are drawn.
        mediaController.setAnchorView(findViewById<CustomVideoView>(R.id.videoView))
        val lesson = intent.getStringExtra("lesson_path")
        // A missing "lesson_path" extra falls back to an empty path rather than throwing.
        val uri = Uri.fromFile(File(lesson ?: ""))

        // Bind the mediaController to the videoView, 如果mediaControllor不需要那么 videoView.setMediaController(null)
        findViewById<CustomVideoView>(R.id.videoView).setMediaController(mediaController)

        // Set up video URI
        findViewById<CustomVideoView>(R.id.videoView).setVideoURI(uri)
        // Request focus
        findViewById<CustomVideoView>(R.id.videoView).requestFocus()
        //start play
        findViewById<CustomVideoView>(R.id.videoView).start()
    }
}
