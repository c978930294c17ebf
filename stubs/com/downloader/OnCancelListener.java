// Stand-in for PRDownloader's OnCancelListener (com.downloader): called when a download is cancelled (on the main thread).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
