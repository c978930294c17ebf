// Stand-in for PRDownloader's Status (com.downloader): state of a download id; UNKNOWN once it has ended.
package com.downloader;

public enum Status {
    /**
     * No PAUSED, COMPLETED, CANCELLED or FAILED here, unlike PRDownloader's Status.
     */
    QUEUED, RUNNING, UNKNOWN
}
