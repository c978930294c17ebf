package com.velrodex.app.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileUtil {
    /**
     * A file-system path for a picked uri: file uris as they are, media uris through their DATA
     * column, other content (documents) copied into the app's cache under their display name.
     */
    fun getPath(context: Context, uri: Uri?): String {
        // A null uri gives an empty path.
        if (uri == null) return ""
        if (uri.scheme == "file") return uri.path.orEmpty()
        // Used when the provider reports no usable display name.
        var name = "picked_${System.currentTimeMillis()}"
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // A DATA path is returned as is, without copying.
                if (data >= 0 && !cursor.isNull(data)) return cursor.getString(data)
                val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (display >= 0 && !cursor.isNull(display)) {
                    // Only the last path segment is kept and "." and ".." are refused, so the copy
                    // always lands directly in cacheDir.
                    val base = File(cursor.getString(display)).name
                    if (base.isNotEmpty() && base != "." && base != "..") name = base
                }
            }
        }
        // A later pick with the same display name overwrites the earlier copy.
        val copy = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        }
        return copy.absolutePath
    }
}
