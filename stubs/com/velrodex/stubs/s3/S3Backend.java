// Stand-in for Amazon S3 as the app's util.aws classes use it (the AWS Android SDK is not served): the service
// behind the setting app.s3_endpoint. A small HTTP server on loopback with path-style buckets
// (http://127.0.0.1:<port>/<bucket>/<key>) that takes the query-string-signed requests of AmazonUtil's S3Client
// (AWS signature version 4, checked with the secret of the setting app.s3_secret_key, and refused once expired):
// PUT stores the object (S3Uploader), GET serves it (the pre-signed URLs of S3Utils.generates3ShareUrl), DELETE
// removes it. Objects are files <folder>/<bucket>/<key>; the folder is the system property s3.dir, by default
// <java.io.tmpdir>/s3-objects.
package com.velrodex.stubs.s3;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velrodex.stubs.Loopback;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves signed PUT, GET and DELETE of objects kept as plain files, with fewer checks and features
 * than Amazon S3, as the comments below note.
 */
public final class S3Backend {
    private static HttpServer server;

    private S3Backend() {}

    /** Starts on 127.0.0.1:port (0 picks a free port), unless already running; returns the port. */
    public static synchronized int start(int port) {
        if (server == null) server = Loopback.serve(port, S3Backend::handle);
        return port();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The folder that holds the buckets. */
    public static File folder() {
        return new File(System.getProperty("s3.dir", new File(System.getProperty("java.io.tmpdir"), "s3-objects").getPath()));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        int slash = path.indexOf('/');
        if (slash <= 0 || slash == path.length() - 1 || ("/" + path + "/").contains("/../")) {
            reply(ex, 400, "InvalidURI", "A bucket and a key are needed");
            return;
        }
        String denied = checkSignature(ex);
        if (denied != null) {
            reply(ex, 403, denied.startsWith("Request") ? "AccessDenied" : "SignatureDoesNotMatch", denied);
            return;
        }
        File file = new File(folder(), path);
        switch (ex.getRequestMethod()) {
            case "PUT": {
                // Any bucket is created on its first PUT, where S3 answers NoSuchBucket for a
                // bucket that does not exist.
                file.getParentFile().mkdirs();
                File part = new File(file.getPath() + ".part");
                try (InputStream in = ex.getRequestBody()) {
                    Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                ex.getResponseHeaders().set("ETag", "\"" + hex(digest("MD5", Files.readAllBytes(file.toPath()))) + "\"");
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            case "GET": {
                if (!file.isFile()) {
                    reply(ex, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                // The Content-Type is guessed from the key's name, while S3 returns the
                // Content-Type given with the PUT, which this stub ignores.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.sendResponseHeaders(200, file.length());
                try (OutputStream os = ex.getResponseBody()) {
                    Files.copy(file.toPath(), os);
                }
                return;
            }
            case "DELETE":
                Files.deleteIfExists(file.toPath());
                ex.sendResponseHeaders(204, -1);
                ex.close();
                return;
            // HEAD and POST also get 405 here, though S3 serves both.
            default:
                reply(ex, 405, "MethodNotAllowed", "Only PUT, GET and DELETE are served");
        }
    }

    /** Null when the request carries a valid, unexpired query-string signature; else why not. */
    private static String checkSignature(HttpExchange ex) {
        String raw = ex.getRequestURI().getRawQuery();
        List<String> params = new ArrayList<>();
        String signature = null, credential = "", amzDate = "", expires = "0";
        if (raw != null) for (String kv : raw.split("&")) {
            String name = kv.substring(0, Math.max(kv.indexOf('='), 0));
            String value = URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8);
            if (name.equals("X-Amz-Signature")) { signature = value; continue; }
            if (name.equals("X-Amz-Credential")) credential = value;
            if (name.equals("X-Amz-Date")) amzDate = value;
            if (name.equals("X-Amz-Expires")) expires = value;
            params.add(kv);
        }
        String[] scope = credential.split("/");
        // Only query-string signatures pass, so a request signed in the Authorization header,
        // which S3 accepts, is refused here as unsigned.
        if (signature == null || scope.length != 5) return "Request is not signed";
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (f.parse(amzDate).getTime() + Long.parseLong(expires) * 1000 < System.currentTimeMillis())
                return "Request has expired";
        } catch (ParseException | NumberFormatException e) {
            return "Request has a bad X-Amz-Date or X-Amz-Expires";
        }
        Collections.sort(params);
        // Only the host header is signed here, whatever X-Amz-SignedHeaders lists, and the access
        // key in scope[0] is never checked, while S3 rejects an unknown key.
        String canonical = ex.getRequestMethod() + "\n" + ex.getRequestURI().getRawPath() + "\n" + String.join("&", params)
                + "\nhost:" + ex.getRequestHeaders().getFirst("Host") + "\n\nhost\nUNSIGNED-PAYLOAD";
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + String.join("/", scope[1], scope[2], scope[3], scope[4])
                + "\n" + hex(digest("SHA-256", canonical.getBytes(StandardCharsets.UTF_8)));
        byte[] key = ("AWS4" + System.getProperty("app.s3_secret_key", "")).getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < 5; i++) key = hmac(key, scope[i]);
        return hex(hmac(key, stringToSign)).equals(signature) ? null
                : "The request signature we calculated does not match the signature you provided.";
    }

    private static void reply(HttpExchange ex, int status, String code, String message) throws IOException {
        byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getRequestBody().readAllBytes();
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
