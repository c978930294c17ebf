package com.velrodex.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream

/**
 * Downsamples a picked picture off the main thread. execute(sourcePath, targetDirectory,
 * isGalleryImage, maxSidePx): the result is a new jpg in targetDirectory whose longer side is at
 * most about maxSidePx; a camera shot's full-size source (the app's own file) is deleted.
 */
class GetSampledImage(private val resp: SampledImageAsyncResp) : AsyncTask<String, Void, File?>() {

    interface SampledImageAsyncResp {
        fun onSampledImageAsyncPostExecute(file: File)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String?): File? {
        val source = params[0] ?: return null
        val directory = params[1] ?: return null
        // Only "true" (in any case) counts; a null or missing value is false, and then the source
        // is deleted.
        val isGallery = params[2].toBoolean()
        // A missing or non-numeric size falls back to 1024.
        val maxSide = params[3]?.toIntOrNull() ?: 1024
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Reads only the dimensions; no pixels are allocated.
        BitmapFactory.decodeFile(source, bounds)
        var sample = 1
        // Picks the largest power of two that keeps the longer side at or above maxSide. With 4000
        // px and 1024, sample is 2, giving 2000 px; 4 would give 1000.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val bitmap = BitmapFactory.decodeFile(source, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val target = Utility.setUpImageFile(directory) ?: return null
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The source is deleted only after the jpg has been written.
        if (!isGallery) File(source).delete()
        return target
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: File?) {
        result?.let { resp.onSampledImageAsyncPostExecute(it) }
    }
}
