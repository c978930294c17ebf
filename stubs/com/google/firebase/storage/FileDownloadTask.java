// Stand-in for Firebase Storage's FileDownloadTask (no served package): copies a stored file from the
// local storage folder (see FirebaseStorage) to a file the app names.
package com.google.firebase.storage;

import java.io.*;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(long done, long total) {
            super(ref, done, total);
        }
    }

    private final File destination;
    private InputStream in;
    private OutputStream out;

    FileDownloadTask(StorageReference ref, File destination) {
        super(ref);
        this.destination = destination;
    }

    @Override TaskSnapshot snapshot(long done, long total) { return new TaskSnapshot(done, total); }

    @Override long open() throws Exception {
        File src = ref.file();
        if (!src.isFile()) throw new StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND);
        in = new FileInputStream(src);
        out = new FileOutputStream(destination);
        return src.length();
    }

    @Override InputStream in() { return in; }

    @Override OutputStream out() { return out; }
}
