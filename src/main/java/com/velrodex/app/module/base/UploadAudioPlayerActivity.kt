/*
 * Plays a local media file, whose path comes in the lesson_path extra, in a CustomVideoView with a
 * MediaController. For paths ending in .mp3 it shows an animated GIF of waves that runs along with
 * playback. A play/pause listener on the view starts or stops the GIF and the playback together,
 * and both are started at the end of onCreate. The GIF drawable is read from the layout before any
 * other use, and the activity's animation listener is removed again in onDestroy.
 */
package com.velrodex.app.module.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.velrodex.app.R
import java.io.File
import java.util.Locale
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class UploadAudioPlayerActivity : AppCompatActivity(),AnimationListener {

    private lateinit var gifDrawable:GifDrawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_default_audio_player)

        val gifImageView = findViewById<GifImageView>(R.id.ivMusicWaves)
        // The layout's image must hold a GifDrawable or this cast throws; every later GIF call
        // goes through this field.
        gifDrawable = gifImageView.drawable as GifDrawable

        // Keep screen on during video playback
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // mediaController 是视频controll 的控件
        val mediaController = MediaController(this)
        mediaController.setAnchorView(findViewById<CustomVideoView>(R.id.videoView))

        // Stops the GIF and sets it to loop without end before it is first shown or started.
        resetAnimation()
        gifDrawable.addAnimationListener(this)

        val lesson = intent.getStringExtra("lesson_path")
        val uri = Uri.fromFile(File(lesson ?: ""))

        // The extension is compared in lowercase, so .MP3 also shows the waves. Any other
        // extension, or no extra at all, hides them, and the listener then drives only the video.
        if (lesson != null && lesson.lowercase(Locale.ROOT).endsWith(".mp3")) {
            findViewById<GifImageView>(R.id.ivMusicWaves).visibility = View.VISIBLE
        }else
            findViewById<GifImageView>(R.id.ivMusicWaves).visibility = View.GONE

        findViewById<CustomVideoView>(R.id.videoView).setPlayPauseListener(object :CustomVideoView.PlayPauseListener{
            /**
             * 在这里接收播放暂停事件
             */
            override fun onPlay() {
                // With the waves visible, the GIF and the video start only when the GIF is
                // stopped, so a play event while it is already running changes nothing.
                if (findViewById<GifImageView>(R.id.ivMusicWaves).visibility == View.VISIBLE) {
                    if (!gifDrawable.isRunning) {
                        gifDrawable.start()
                        findViewById<CustomVideoView>(R.id.videoView).start()
                    }
                }else{
                    findViewById<CustomVideoView>(R.id.videoView).start()
                }


            }

            /**
             * 在这里接收播放暂停事件
             */
            override fun onPause() {

                if (findViewById<GifImageView>(R.id.ivMusicWaves).visibility == View.VISIBLE) {

                    // Works the same way as onPlay: the pause reaches the video only when the GIF
                    // was running.
                    if (gifDrawable.isRunning) {
                        gifDrawable.stop()
                       findViewById<CustomVideoView>(R.id.videoView).pause()
                    }
                }else{
                    findViewById<CustomVideoView>(R.id.videoView).pause()
                }



            }
        })
        // Bind the mediaController to the videoView, 如果mediaControllor不需要那么 videoView.setMediaController(null)
        findViewById<CustomVideoView>(R.id.videoView).setMediaController(mediaController)

        // Set up video URI
        findViewById<CustomVideoView>(R.id.videoView).setVideoURI(uri)

        // Request focus
        findViewById<CustomVideoView>(R.id.videoView).requestFocus()

        //start play
        findViewById<CustomVideoView>(R.id.videoView).start()

        // Visibility was set above, so the GIF starts here only for .mp3 paths, right after
        // playback starts.
        if(findViewById<GifImageView>(R.id.ivMusicWaves).visibility == View.VISIBLE){
            gifDrawable.start()
        }
    }

    private fun resetAnimation() {
        gifDrawable.stop()
        // A loop count of 0 lets the GIF repeat without end.
        gifDrawable.loopCount = 0
        gifDrawable.seekToFrameAndGet(5)
    }

    override fun onDestroy() {
        // Removes the listener added in onCreate, so the drawable no longer calls back into this
        // activity after it is destroyed.
        gifDrawable.removeAnimationListener(this)
        super.onDestroy()
    }

    override fun onAnimationCompleted(loopNumber: Int) {
    }



}
