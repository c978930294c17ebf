// Stand-in for PRDownloader (com.downloader): file downloads through OkHttp on background threads, each known
// by the id start() returns until it ends.
package com.downloader;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;

public final class PRDownloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static OkHttpClient client;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        client();
    }

    static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    static int register(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        REQUESTS.put(id, request);
        return id;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /**
     * Cancelling is the only way to stop a download in this stub; PRDownloader also has pause and
     * resume by id.
     */
    public static void cancel(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) request.cancel();
    }

    public static void cancelAll() {
        for (DownloadRequest request : REQUESTS.values()) request.cancel();
    }
}
