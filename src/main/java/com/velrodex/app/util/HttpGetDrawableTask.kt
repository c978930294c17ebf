/*
 * Downloads an image from a URL on a background thread and makes it the PlayerView's default
 * artwork. doInBackground fetches and decodes the first string passed to execute. onPostExecute
 * runs on the UI thread and swaps the artwork only when a Bitmap came back.
 */
package com.velrodex.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import com.google.android.exoplayer2.ui.PlayerView
import java.io.BufferedInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class HttpGetDrawableTask(var playerView: PlayerView) : AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg uri: String): Bitmap? {
        var bitmap: Bitmap? = null
        var defaultArtwork = playerView.defaultArtwork

        try {
            val url = URL(uri[0])
            val connection = url.openConnection()
            connection.connect()
            val inputStream = connection.getInputStream()
            val bufferedInputStream = BufferedInputStream(inputStream)
            bitmap = BitmapFactory.decodeStream(bufferedInputStream)
            // Sets the current default artwork's bounds to the downloaded image's size, e.g. 0, 0,
            // 640, 360 for a 640 by 360 image.
            bitmap?.let { defaultArtwork?.setBounds(0, 0, it.width, it.height) }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            // On a bad URL or a network failure, the trace is printed and null is returned, which
            // leaves the artwork unchanged.
            e.printStackTrace()
        }

        return bitmap
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        // Change default artwork to our bitmap
        if (bitmap != null)
            playerView.setDefaultArtwork(BitmapDrawable(playerView.context.resources, bitmap))
    }
}
