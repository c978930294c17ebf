// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader): called when a download starts (on the main thread).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
