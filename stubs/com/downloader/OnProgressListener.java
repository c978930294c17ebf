// Stand-in for PRDownloader's OnProgressListener (com.downloader): called with the bytes written so far (on the main thread).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
