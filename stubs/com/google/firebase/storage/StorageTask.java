// Stand-in for Firebase Storage's StorageTask (no served package has firebase-storage): a transfer
// (UploadTask, FileDownloadTask) that is also a real Task of its snapshot; it adds progress listeners
// and cancel(). The transfer runs on the main looper after the caller has attached its listeners.
package com.google.firebase.storage;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.*;
import java.io.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public abstract class StorageTask<R extends StorageTask.SnapshotBase> extends Task<R> {
    /** What a transfer has done so far. */
    public static class SnapshotBase {
        private final StorageReference storage;
        private final long bytesTransferred;
        private final long totalByteCount;

        SnapshotBase(StorageReference storage, long bytesTransferred, long totalByteCount) {
            this.storage = storage;
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public StorageReference getStorage() { return storage; }

        public long getBytesTransferred() { return bytesTransferred; }

        public long getTotalByteCount() { return totalByteCount; }
    }

    private final TaskCompletionSource<R> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super R>> progressListeners = new CopyOnWriteArrayList<>();
    private volatile boolean cancelled;
    final StorageReference ref;

    StorageTask(StorageReference ref) {
        this.ref = ref;
    }

    /** Queues the transfer on the main looper (or runs it at once when there is none). */
    StorageTask<R> start() {
        Looper main = Looper.getMainLooper();
        // Without a main looper the copy finishes before start returns, so listeners added
        // afterwards attach to an already completed task; Firebase always runs transfers in the
        // background.
        if (main == null) run();
        else new Handler(main).post(this::run);
        return this;
    }

    abstract R snapshot(long done, long total);

    /** Opens the source and target of the transfer; returns the source's size in bytes. */
    abstract long open() throws Exception;

    abstract InputStream in();

    abstract OutputStream out();

    private void run() {
        try {
            if (cancelled) throw new StorageException("The operation was cancelled.", StorageException.ERROR_CANCELED);
            long total = open();
            long done = 0;
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = in(); OutputStream out = out()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    R snap = snapshot(done, total);
                    for (OnProgressListener<? super R> l : progressListeners) l.onProgress(snap);
                }
            }
            if (done == 0) for (OnProgressListener<? super R> l : progressListeners) l.onProgress(snapshot(0, total));
            source.setResult(snapshot(done, total));
        } catch (StorageException e) {
            source.setException(e);
        } catch (Exception e) {
            source.setException(new StorageException(e.getMessage(), StorageException.ERROR_UNKNOWN));
        }
    }

    /** Stops a transfer that has not run yet. */
    public boolean cancel() {
        // The cancelled flag is checked only before the copy begins, so a call made while the copy
        // runs returns true yet the transfer still succeeds, and isCanceled then reports true;
        // Firebase's cancel also stops a running transfer.
        if (source.getTask().isComplete()) return false;
        cancelled = true;
        return true;
    }

    public StorageTask<R> addOnProgressListener(OnProgressListener<? super R> listener) {
        progressListeners.add(listener);
        return this;
    }

    @Override public StorageTask<R> addOnSuccessListener(OnSuccessListener<? super R> l) {
        source.getTask().addOnSuccessListener(l);
        return this;
    }

    @Override public StorageTask<R> addOnSuccessListener(Activity a, OnSuccessListener<? super R> l) {
        source.getTask().addOnSuccessListener(a, l);
        return this;
    }

    @Override public StorageTask<R> addOnSuccessListener(Executor e, OnSuccessListener<? super R> l) {
        source.getTask().addOnSuccessListener(e, l);
        return this;
    }

    @Override public StorageTask<R> addOnFailureListener(OnFailureListener l) {
        source.getTask().addOnFailureListener(l);
        return this;
    }

    @Override public StorageTask<R> addOnFailureListener(Activity a, OnFailureListener l) {
        source.getTask().addOnFailureListener(a, l);
        return this;
    }

    @Override public StorageTask<R> addOnFailureListener(Executor e, OnFailureListener l) {
        source.getTask().addOnFailureListener(e, l);
        return this;
    }

    @Override public StorageTask<R> addOnCompleteListener(OnCompleteListener<R> l) {
        source.getTask().addOnCompleteListener(l);
        return this;
    }

    @Nullable
    @Override public Exception getException() { return source.getTask().getException(); }

    @Override public R getResult() { return source.getTask().getResult(); }

    @Override public <X extends Throwable> R getResult(Class<X> type) throws X { return source.getTask().getResult(type); }

    @Override public boolean isCanceled() { return cancelled && source.getTask().isComplete(); }

    @Override public boolean isComplete() { return source.getTask().isComplete(); }

    @Override public boolean isSuccessful() { return source.getTask().isSuccessful(); }
}
