// Stand-in for PRDownloader's DownloadRequest (com.downloader): fetches the url into <dirPath>/<fileName> (through
// a ".temp" file renamed at the end), calling its listeners on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private volatile Call call;
    volatile Status status = Status.QUEUED;
    private int id;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /**
     * The pause listener is stored but never called in this stub, which has no pause, unlike
     * PRDownloader, whose pause(id) pauses a running download and calls it.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /**
     * Each start here downloads from the first byte, while PRDownloader can resume a paused
     * download from its partial file.
     */
    public int start(OnDownloadListener listener) {
        id = PRDownloader.register(this);
        Thread thread = new Thread(() -> run(listener), "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    private void run(OnDownloadListener listener) {
        File temp = new File(dirPath, fileName + ".temp");
        try {
            if (!cancelled) {
                status = Status.RUNNING;
                if (onStartOrResumeListener != null) post(onStartOrResumeListener::onStartOrResume);
                call = PRDownloader.client().newCall(new Request.Builder().url(url).build());
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                    ResponseBody body = response.body();
                    long total = body.contentLength();
                    long done = 0;
                    new File(dirPath).mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (onProgressListener != null) {
                                Progress progress = new Progress(done, total);
                                post(() -> onProgressListener.onProgress(progress));
                            }
                        }
                    }
                }
            }
            if (!cancelled) {
                File target = new File(dirPath, fileName);
                target.delete();
                if (!temp.renameTo(target)) throw new IOException("Cannot write " + target);
                end(() -> listener.onDownloadComplete());
                return;
            }
        } catch (IOException | RuntimeException e) {
            if (!cancelled) {
                temp.delete();
                end(() -> listener.onError(new Error(e.toString())));
                return;
            }
        }
        temp.delete();
        end(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void end(Runnable callback) {
        PRDownloader.REQUESTS.remove(id);
        post(callback);
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
