package com.velrodex.app.util

import android.app.Activity
import java.net.URL

/**
 * Reads small text files by URL off the main thread: the profanity list and markdown texts.
 */
object FileUrlReader {

    fun interface MarkdownCallback {
        fun afterRead(markdown: String)
    }

    /** Loads the comma / line separated bad-word list into Constants.BAD_WORDS. */
    fun readFileUrl(url: String) {
        // Network reads must stay off the main thread, which would throw
        // NetworkOnMainThreadException.
        Thread {
            try {
                // Splits on commas and line ends and drops empty pieces: "a, b\r\nc" gives [a, b,
                // c].
                val words = URL(url).readText().split(',', '\n', '\r')
                    .map { it.trim() }.filter { it.isNotEmpty() }
                // postValue, because this runs on a background thread.
                Constants.BAD_WORDS.postValue(words)
            } catch (e: Exception) {
                // On failure BAD_WORDS keeps whatever value it had.
                e.printStackTrace()
            }
        }.start()
    }

    /** Loads markdown text, converts the app's own marks (convertUnderlineMarks) and hands it over on the UI thread. */
    fun readMarkdownFileUrl(url: String?, callback: MarkdownCallback, activity: Activity) {
        // With no url the callback is never called.
        if (url.isNullOrEmpty()) return
        Thread {
            try {
                val text = URL(url).readText().convertUnderlineMarks()
                activity.runOnUiThread { callback.afterRead(text) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
