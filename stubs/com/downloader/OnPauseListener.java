// Stand-in for PRDownloader's OnPauseListener (com.downloader): called when a download is paused (on the main thread).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
