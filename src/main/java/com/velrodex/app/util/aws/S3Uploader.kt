/*
 * Uploads a file to S3. initUpload starts a thread that presigns a one-hour PUT URL through
 * AmazonUtil's client and streams the file in 64 KB chunks over a fixed-length connection. It
 * posts each progress percentage and the final outcome to the main looper. The listener is read
 * only when each posted callback runs, so with no listener set that callback is dropped.
 * cancelUploading raises the current upload's flag and disconnects its connection, and a cancelled
 * upload then reports nothing.
 */
package com.velrodex.app.util.aws

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Uploads one file to S3 in the background, reporting progress and the result on the main
 * thread.
 */
class S3Uploader(private val context: Context) {

    interface S3UploadInterface {
        /**
         * This form has a default body that does nothing; the uploader calls only the
         * three-argument form.
         */
        fun onUploadSuccess(response: String?, url: String) {}
        /** url is the stored object's address, newUrl its key. */
        fun onUploadSuccess(response: String?, url: String, newUrl: String)
        fun onUploadError(response: String?)
        fun onUpLoadProgress(progress: Int)
    }

    private var listener: S3UploadInterface? = null
    private val main = Handler(Looper.getMainLooper())
    // Each upload has its own flag and clears only its own connection, so a cancelled upload
    // cannot touch the one started after it.
    @Volatile private var cancelled = AtomicBoolean()
    /**
     * Holds the running upload's connection so that cancelUploading, called from another thread,
     * can disconnect it.
     */
    private val connection = AtomicReference<HttpURLConnection?>()

    fun setOns3UploadDone(listener: S3UploadInterface) {
        this.listener = listener
    }

    fun initUpload(mimeType: String, keyPath: String, localPath: String, bucket: String) {
        // Each call gets a new flag, which its thread captures; a later initUpload replaces the
        // field but not this local.
        val cancelled = AtomicBoolean().also { this.cancelled = it }
        val client = AmazonUtil.getS3Client(context)
        Thread {
            var conn: HttpURLConnection? = null
            try {
                val file = File(localPath)
                conn = URL(client.presign("PUT", bucket, keyPath, 3600)).openConnection() as HttpURLConnection
                connection.set(conn)
                conn.requestMethod = "PUT"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", mimeType)
                // The length is declared in advance, so the body is streamed without buffering,
                // and the bytes written must add up to file.length().
                conn.setFixedLengthStreamingMode(file.length())
                var sent = 0L
                conn.outputStream.use { out ->
                    file.inputStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (!cancelled.get()) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            sent += n
                            // Captured in a val, so each posted callback shows its own value; e.g.
                            // 65536 of 262144 bytes gives 25.
                            val percent = if (file.length() == 0L) 100 else (sent * 100 / file.length()).toInt()
                            main.post { listener?.onUpLoadProgress(percent) }
                        }
                    }
                }
                // A cancelled upload returns before reading the response, so it posts neither
                // success nor error; finally still runs.
                if (cancelled.get()) return@Thread
                val code = conn.responseCode
                val etag = conn.getHeaderField("ETag")
                // A path-style address built from the raw key, not from the encoded path used for
                // signing.
                val objectUrl = "${client.endpoint.trimEnd('/')}/$bucket/$keyPath"
                main.post {
                    // Only 2xx counts as success. The ETag goes in as the response and keyPath as
                    // newUrl.
                    if (code in 200..299) listener?.onUploadSuccess(etag, objectUrl, keyPath)
                    else listener?.onUploadError("HTTP $code")
                }
            } catch (e: Exception) {
                // Disconnecting during a cancel makes the stream throw, and the flag keeps that
                // exception from being reported as an error.
                if (!cancelled.get()) main.post { listener?.onUploadError(e.message) }
            } finally {
                conn?.disconnect()
                // Clears the shared reference only if it still holds this upload's connection, so
                // a newer upload's connection stays in place.
                connection.compareAndSet(conn, null)
            }
        }.start()
    }

    /** Stops a running upload; true once it is stopped. */
    fun cancelUploading(): Boolean {
        cancelled.set(true)
        // Disconnecting breaks a write that is blocked on the socket, so the thread ends without
        // waiting for the next chunk.
        connection.get()?.disconnect()
        // Returns true even when no upload was running.
        return true
    }
}
