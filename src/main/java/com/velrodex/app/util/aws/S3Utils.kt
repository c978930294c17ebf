package com.velrodex.app.util.aws

import android.content.Context
import java.net.URL

object S3Utils {
    /**
     * A signed, time-limited (one hour) URL for reading key from bucket. key may also be the
     * object's full URL, whose path then names the object.
     */
    fun generates3ShareUrl(context: Context, key: String?, bucket: String, s3Client: S3Client): String {
        val objectKey = key.orEmpty().let {
            if (it.startsWith("http")) URL(it).let { u ->
                val p = u.path.trimStart('/')
                if (u.host.startsWith("$bucket.")) p else p.removePrefix("$bucket/")
            } else it
        }
        return s3Client.presign("GET", bucket, objectKey, 3600)
    }
}
