/*
 * Keeps an in-memory map of ExoPlayer downloads keyed by request id, filled from the download
 * index at construction and refreshed by a DownloadManager listener. It passes each change, and an
 * averaged progress percentage, to the registered listeners. Starting a download goes through a
 * nested helper. The helper prepares a DownloadHelper for the URI, builds a request whose id is
 * the caller's content id, and sends it to DemoDownloadService. Removing and stopping are also
 * sent to that service, not to the manager. Progress is polled once a second on the main looper
 * while a download is active, and polling stops when the manager reports idle.
 */
package com.velrodex.app.module.course.downloadv2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.velrodex.app.R;
import com.velrodex.app.module.course.download.DemoDownloadService;
import com.velrodex.app.module.player_activity.trackeChanger.TrackSelectionDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmDefault;

/**
 * Tracks media that has been downloaded.
 */
public class DownloadTracker {
    /**
     * Listens for changes in the tracked downloads.
     */
    public interface Listener {

        /**
         * Called when the tracked downloads changed.
         */
        void onDownloadsChanged(Download download);

        /**
         * Called with the average progress of the active downloads, in percent.
         */
        void onProgressUpdate(int downloadPercentage);
    }

    private static final String TAG = "DownloadTracker";

    /**
     * Application context, so the tracker holds no activity; it is used for service commands,
     * toasts and the default track selector parameters.
     */
    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    /**
     * Copy-on-write, so a listener may add or remove listeners during a callback without breaking
     * the iteration in progress.
     */
    private final CopyOnWriteArraySet<Listener> listeners;
    /**
     * Cache of downloads keyed by request id. Requests are built with the content id as their id,
     * so the public lookups by content id hit the same keys.
     */
    private final HashMap<String, Download> downloads;
    private final DownloadIndex downloadIndex;
    private final Handler handler;
    /**
     * Posted on handler to run update(), which posts it again while periodicUpdatesStarted is
     * true.
     */
    private final Runnable updateRunnable;
    DownloadManager downloadManager;

    /**
     * Holds at most one pending start; each new startDownload releases the previous helper before
     * replacing it.
     */
    private StartDownloadDialogHelper startDownloadDialogHelper;

    /**
     * Set by the first downloading, removing or restarting change and cleared when the manager
     * goes idle; it controls whether update() schedules another run.
     */
    private boolean periodicUpdatesStarted;

    public DownloadTracker(
            Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        this.downloadManager = downloadManager;
        downloadManager.addListener(new DownloadManagerListener());
        // Loads the persisted index, so downloads from earlier sessions are known before any
        // manager callback arrives.
        loadDownloads();

        handler = new Handler(Looper.getMainLooper());
        updateRunnable =
                () -> {
                    update();
                };
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * True for any tracked state except failed, so queued, stopped and still-running downloads
     * also count.
     */
    public boolean isDownloaded(String contentId) {
        Download download = downloads.get(contentId);
        return download != null && download.state != Download.STATE_FAILED;
    }

    /**
     * Reports progress now and, while polling is on, schedules the next run in 1000 ms. Removing
     * pending callbacks first keeps a single chain even when several download changes call this in
     * a row.
     */
    private void update() {
        updateProgress(downloadManager.getCurrentDownloads());

        if (periodicUpdatesStarted) {
            handler.removeCallbacks(updateRunnable);
            handler.postDelayed(updateRunnable, 1000);
        }
    }

    /**
     * Averages getPercentDownloaded over the downloads that are downloading or restarting; all
     * other states are ignored. Two active downloads at 40 and 80 percent give 120 / 2 = 60. A
     * download reporting -1 adds nothing but still counts, so 40 and -1 give 40 / 2 = 20. With
     * nothing active, listeners get 0.
     */
    private void updateProgress(List<Download> currentDownloads) {

        boolean usedDownload = false;
        float totalPercent = 0.0f;
        int currentDownloadCount = 0;
        boolean fullDownload = false;
        for (int i = 0; i < currentDownloads.size(); i++) {
            Download download = currentDownloads.get(i);
            if (download.state == Download.STATE_REMOVING) {
                continue;
            } else if (download.state == Download.STATE_RESTARTING
                    || download.state == Download.STATE_DOWNLOADING) {
                float percentDownload = download.getPercentDownloaded();
                if (percentDownload != -1.0f) {
                    totalPercent += percentDownload;
                }

                fullDownload |= download.getBytesDownloaded() > 0;
                currentDownloadCount++;
                usedDownload = true;
            }
        }

        // The cast truncates, so an average of 66.7 is reported as 66.
        final int downloadPercentage = usedDownload ? (int) (totalPercent / currentDownloadCount) : 0;
        for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            Listener listener = iterator.next();
            //noinspection ConstantConditions
            listener.onProgressUpdate(downloadPercentage);
        }
    }

    /**
     * Returns the cached Download.STATE_* value, or -11 when the content id is not in the map.
     */
    @JvmDefault
    public int getDownloadState(String contentId) {
        Download download = downloads.get(contentId);
        return download != null ? download.state : -11;
    }

    /**
     * Reads completed downloads straight from the index, not the cache, and gathers the stream
     * keys of every one whose URI equals the given one. Any exception is printed, and the keys
     * found so far are returned, possibly none.
     */
    public List<StreamKey> getOfflineStreamKeys(Uri uri) {
        List<StreamKey> offlineStreamKeys = new ArrayList<>();
        try {
            DownloadCursor downloadCursor = downloadIndex.getDownloads(Download.STATE_COMPLETED);
            if (downloadCursor.getCount() > 0) {
                while (downloadCursor.moveToNext()) {
                    Download download = downloadCursor.getDownload();
                    if (download.request.uri.equals(uri)) {
                        offlineStreamKeys.addAll(download.request.streamKeys);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offlineStreamKeys;
    }

    /**
     * Follows the same rule as isDownloaded: returns null for untracked or failed content.
     */
    public DownloadRequest getDownloadRequest(String contentId) {
        Download download = downloads.get(contentId);
        return download != null && download.state != Download.STATE_FAILED
                ? download.request
                : null;
    }

    /**
     * Releases any earlier helper and creates a new one, whose constructor starts preparation; the
     * request itself is sent later, from the helper's callbacks.
     */
    public void startDownload(FragmentManager fragmentManager, String title, Uri uri, String contentId, RenderersFactory renderersFactory, Boolean lazy) {
        if (startDownloadDialogHelper != null) {
            startDownloadDialogHelper.release();
        }
        startDownloadDialogHelper =
                new StartDownloadDialogHelper(
                        fragmentManager, getDownloadHelper(uri, renderersFactory), title, contentId);
    }

    /**
     * Sends a remove command to DemoDownloadService without starting it in the foreground. The
     * cache entry is dropped later, in onDownloadRemoved, not here. Untracked ids are ignored.
     */
    public void removeDownload(String contentId) {
        Download download = downloads.get(contentId);
        if (download != null) {
            DownloadService.sendRemoveDownload(
                    context, DemoDownloadService.class, download.request.id, /* foreground= */ false);
        }
    }

    /**
     * Sends stop reason 1 first and then the remove command for the same request id.
     */
    public void stopDownload(String contentId) {
        Download download = downloads.get(contentId);
        if (download != null) {
            DownloadService.sendSetStopReason(
                    context, DemoDownloadService.class, download.request.id, 1, /* foreground= */ false);
            removeDownload(contentId);
        }
    }

    /**
     * Any tracked entry is removed, whatever its state, failed included; only untracked content is
     * started.
     */
    public void toggleDownload(FragmentManager fragmentManager, String title, Uri uri, String contentId, RenderersFactory renderersFactory, Boolean lazy) {
        Download download = downloads.get(contentId);

        if (download != null) {
            removeDownload(contentId);
        } else {
            startDownload(fragmentManager, title, uri, contentId, renderersFactory, lazy);
        }
    }

    /**
     * A failure to read the index is logged and keeps whatever entries were loaded before it.
     */
    private void loadDownloads() {
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.id, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    /**
     * Wraps the URI in a MediaItem, so DownloadHelper can inspect its tracks with the given
     * renderers and the tracker's data source factory.
     */
    private DownloadHelper getDownloadHelper(Uri uri, RenderersFactory renderersFactory) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        return DownloadHelper.forMediaItem(context, mediaItem, renderersFactory, dataSourceFactory);
    }

    /**
     * Only the downloading, removing and restarting states turn polling on; other states leave the
     * flag unchanged, and onIdle turns it off.
     */
    private void notifyDownloadChanged(Download download) {
        if (download.state == Download.STATE_DOWNLOADING ||
                download.state == Download.STATE_REMOVING ||
                download.state == Download.STATE_RESTARTING) {
            periodicUpdatesStarted = true;
            update();
        }
    }

    // Internal classes.

    private class DownloadManagerListener implements DownloadManager.Listener {

        @Override
        public void onIdle(DownloadManager downloadManager) {
            // Stops the once-a-second loop; the next active download change starts it again.
            periodicUpdatesStarted = false;
            handler.removeCallbacks(updateRunnable);
        }

        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, Exception finalException) {
            // Replaces the older snapshot stored under the same request id, so the cache always
            // holds the latest reported state.
            downloads.put(download.request.id, download);
            for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext(); ) {
                Listener listener = iterator.next();
                //noinspection ConstantConditions
                listener.onDownloadsChanged(download);
            }
            // Listeners hear about the change before progress polling is considered.
            notifyDownloadChanged(download);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Drops the entry, so isDownloaded and getDownloadState treat the content as untracked
            // from then on.
            downloads.remove(download.request.id);
            for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext(); ) {
                Listener listener = iterator.next();
                //noinspection ConstantConditions
                listener.onDownloadsChanged(download);
            }
        }
    }

    /**
     * Owns one DownloadHelper for a single start request. It prepares the helper, builds a request
     * from the helper's track selections and hands it to the service; the dialog click path
     * replaces those selections first.
     */
    private final class StartDownloadDialogHelper
            implements DownloadHelper.Callback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

        private final FragmentManager fragmentManager;
        private final DownloadHelper downloadHelper;
        private final String name;
        /**
         * Used as the request id, which is the cache key the tracker's lookups use.
         */
        String id;

        private TrackSelectionDialog trackSelectionDialog;
        private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;

        public StartDownloadDialogHelper(
                FragmentManager fragmentManager, DownloadHelper downloadHelper, String name, String id) {
            this.fragmentManager = fragmentManager;
            this.downloadHelper = downloadHelper;
            this.name = name;
            this.id = id;
            // Preparation finishes asynchronously, in onPrepared or onPrepareError.
            downloadHelper.prepare(this);
        }

        public void release() {
            downloadHelper.release();
            if (trackSelectionDialog != null) {
                trackSelectionDialog.dismiss();
            }
        }

        // DownloadHelper.Callback implementation.

        @Override
        public void onPrepared(DownloadHelper helper) {
            // Sends a request built from the helper's current track selections right away, then
            // releases the helper because it is no longer needed.
            startDownload();
            downloadHelper.release();
        }

        @Override
        public void onPrepareError(DownloadHelper helper, IOException e) {
            // Uses the application context for the toast because no activity is held.
            Toast.makeText(
                    context.getApplicationContext(), R.string.download_start_error, Toast.LENGTH_LONG)
                    .show();
            Log.e(TAG, "Failed to start download", e);
        }

        // DialogInterface.OnClickListener implementation.

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // For each period, clears the earlier selections and adds one per renderer the dialog
            // leaves enabled, using the default parameters plus the dialog's overrides for that
            // renderer.
            for (int periodIndex = 0; periodIndex < downloadHelper.getPeriodCount(); periodIndex++) {
                downloadHelper.clearTrackSelections(periodIndex);
                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                    if (!trackSelectionDialog.getIsDisabled(rendererIndex)) {
                        downloadHelper.addTrackSelectionForSingleRenderer(
                                periodIndex,
                                rendererIndex,
                                DownloadHelper.getDefaultTrackSelectorParameters(context),
                                trackSelectionDialog.getOverrides(rendererIndex));
                    }
                }
            }
            DownloadRequest downloadRequest = buildDownloadRequest();
            if (downloadRequest.streamKeys.isEmpty()) {
                // All tracks were deselected in the dialog. Don't start the download.
                return;
            }
            startDownload(downloadRequest);
        }

        // DialogInterface.OnDismissListener implementation.

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Clears the dialog reference so release() won't dismiss it again, then frees the
            // helper.
            trackSelectionDialog = null;
            downloadHelper.release();
        }

        // Internal methods.

        private void startDownload() {
            startDownload(buildDownloadRequest());
        }

        private void startDownload(DownloadRequest downloadRequest) {
            // Adding goes through the service, like removal, not through the manager directly.
            DownloadService.sendAddDownload(context, DemoDownloadService.class,
                    downloadRequest, /* foreground= */
                    false);
        }

        private DownloadRequest buildDownloadRequest() {
            // The display name becomes the request's data in UTF-8 bytes, and id becomes the
            // request id.
            return downloadHelper.getDownloadRequest(id, Util.getUtf8Bytes(name));
        }
    }
}
