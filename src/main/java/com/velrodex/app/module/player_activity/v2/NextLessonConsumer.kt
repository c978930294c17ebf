/*
 * Moves the fragment to the next lesson when given a (topic id, lesson) pair. With auto-play on, a
 * coroutine first starts the fragment's audio player, waits three seconds and then switches;
 * otherwise it switches at once.
 */
package com.velrodex.app.module.player_activity.v2

import com.velrodex.app.data.model.response.LessonsResponse
import io.reactivex.functions.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NextLessonConsumer(private val fragment: PlayerFragmentV2) :
    Consumer<Pair<String, LessonsResponse>> {

    override fun accept(lessonRes: Pair<String, LessonsResponse>) {
        val topicId = lessonRes.first
        val lesson = lessonRes.second

        if (fragment.prefManager.autoPlay) {
            GlobalScope.launch {
                try {
                    fragment.audioPlayer?.start()
                    delay(3000)
                    fragment.goToNextLesson(topicId, lesson)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    fragment.audioPlayer?.let {
                        it.release()
                        fragment.audioPlayer = null
                    }
                }
            }
        } else {
            fragment.goToNextLesson(topicId, lesson)
        }
    }

}
