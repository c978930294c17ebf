/*
 * Lists the file paths of the device's images or videos. Both public methods run the same query
 * against their own MediaStore collection and tag each result with the matching media type.
 */
package com.velrodex.app.module.custom_picker.model.interactor

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.velrodex.app.module.custom_picker.model.GalleryData

/**
 * Reads the device's images and videos from MediaStore, newest first.
 */
class GalleryPicker(private val context: Context) {

    fun getImages(): ArrayList<GalleryData> =
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)

    fun getVideos(): ArrayList<GalleryData> =
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)

    @Suppress("DEPRECATION")
    private fun query(uri: Uri, mediaType: Int): ArrayList<GalleryData> {
        val list = ArrayList<GalleryData>()
        // Only the DATA column is requested, newest first. A null cursor yields an empty list, use
        // closes the cursor, and rows without a path are skipped.
        context.contentResolver.query(
            uri, arrayOf(MediaStore.MediaColumns.DATA), null, null,
            MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (cursor.moveToNext()) {
                cursor.getString(column)?.let { list.add(GalleryData(mediaType, it)) }
            }
        }
        return list
    }
}
