/*
 * Builds time-limited S3 URLs. AmazonUtil keeps one S3Client, rebuilding it when the endpoint
 * setting changes. S3Client.presign turns a method, bucket and key into a path-style URL with an
 * AWS signature version 4 in its query string. It derives a dated scope, a canonical request and a
 * string to sign, then chains HMAC-SHA256 to get the signing key. The private helpers format UTC
 * times, percent-encode text, compute HMACs and hex-encode digests.
 */
package com.velrodex.app.util.aws

import android.content.Context
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The S3 client for course media. The S3 service and its keys come from the settings
 * app.s3_endpoint (e.g. "https://host:port", path-style buckets), app.s3_region,
 * app.s3_access_key and app.s3_secret_key (system properties).
 */
object AmazonUtil {
    /**
     * The cached client is checked only against the endpoint, so a changed region or key alone
     * reuses the old client.
     */
    private var client: S3Client? = null

    /** The client for the current settings (a new one when app.s3_endpoint changed). */
    fun getS3Client(context: Context): S3Client =
        client?.takeIf { it.endpoint == System.getProperty("app.s3_endpoint", "") } ?: S3Client(
            System.getProperty("app.s3_endpoint", ""),
            System.getProperty("app.s3_region", "us-east-2"),
            System.getProperty("app.s3_access_key", ""),
            System.getProperty("app.s3_secret_key", "")
        ).also { client = it }
}

/** Signs S3 requests (AWS signature version 4, query-string form). */
class S3Client(val endpoint: String, val region: String, private val accessKey: String, private val secretKey: String) {

    /** A URL that allows method on bucket/key for expirySeconds without further credentials. */
    fun presign(method: String, bucket: String, key: String, expirySeconds: Int): String {
        // One Date feeds both the timestamp and the scope day, so the two cannot fall on different
        // days around midnight.
        val now = Date()
        val amzDate = utc("yyyyMMdd'T'HHmmss'Z'", now)
        val day = utc("yyyyMMdd", now)
        val url = URL(endpoint)
        val host = if (url.port == -1) url.host else "${url.host}:${url.port}"
        // Each key segment is encoded on its own, so slashes stay literal; e.g. key "a b/c.mp4" in
        // bucket media becomes /media/a%20b/c.mp4.
        val path = "${url.path.trimEnd('/')}/$bucket/" + key.split('/').joinToString("/") { encode(it) }
        val scope = "$day/$region/s3/aws4_request"
        // sortedMapOf orders the parameters by name, as the canonical query needs; the signature
        // is appended afterwards, outside what is signed.
        val query = sortedMapOf(
            "X-Amz-Algorithm" to "AWS4-HMAC-SHA256",
            "X-Amz-Credential" to "$accessKey/$scope",
            "X-Amz-Date" to amzDate,
            "X-Amz-Expires" to expirySeconds.toString(),
            "X-Amz-SignedHeaders" to "host"
        ).entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
        // UNSIGNED-PAYLOAD means the body is not hashed into the signature, so any body length can
        // be sent.
        val canonical = "$method\n$path\n$query\nhost:$host\n\nhost\nUNSIGNED-PAYLOAD"
        val toSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n" +
            hex(MessageDigest.getInstance("SHA-256").digest(canonical.toByteArray()))
        var signingKey = ("AWS4$secretKey").toByteArray()
        // The chain starts from "AWS4" plus the secret and applies day, region, service and
        // terminator in that order.
        for (part in listOf(day, region, "s3", "aws4_request")) signingKey = hmac(signingKey, part)
        return "${url.protocol}://$host$path?$query&X-Amz-Signature=${hex(hmac(signingKey, toSign))}"
    }

    private fun utc(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * URLEncoder writes spaces as +, leaves * raw and encodes ~, and the replacements turn its
     * output into the form the signature expects.
     */
    private fun encode(s: String) =
        URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(data.toByteArray()) }

    /**
     * Writes two lowercase hex digits per byte; %02x on a negative Byte prints its unsigned value,
     * e.g. -1 gives ff.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
