// Stand-in for Firebase Storage's UploadTask (no served package): copies a file, content Uri or byte
// array into the local folder that holds the stored files (see FirebaseStorage).
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;
import java.io.*;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(long done, long total) {
            super(ref, done, total);
        }
    }

    private final Uri uri;
    private byte[] bytes;
    private InputStream in;
    private OutputStream out;

    UploadTask(StorageReference ref, Uri uri, byte[] bytes) {
        super(ref);
        this.uri = uri;
        this.bytes = bytes;
    }

    @Override TaskSnapshot snapshot(long done, long total) { return new TaskSnapshot(done, total); }

    @Override long open() throws Exception {
        long total;
        if (bytes != null) {
            in = new ByteArrayInputStream(bytes);
            total = bytes.length;
        } else if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            in = new FileInputStream(f);
            total = f.length();
        } else {
            Application app = ActivityThread.currentApplication();
            InputStream s = app == null ? null : app.getContentResolver().openInputStream(uri);
            if (s == null) throw new FileNotFoundException("Cannot open " + uri);
            // A content Uri is read whole into memory before any bytes are written, so progress
            // starts only after that read; Firebase streams such uploads in chunks.
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream src = s) {
                byte[] b = new byte[8192];
                for (int n; (n = src.read(b)) > 0; ) buf.write(b, 0, n);
            }
            bytes = buf.toByteArray();
            in = new ByteArrayInputStream(bytes);
            total = bytes.length;
        }
        File target = ref.file();
        target.getParentFile().mkdirs();
        out = new FileOutputStream(target);
        return total;
    }

    @Override InputStream in() { return in; }

    @Override OutputStream out() { return out; }
}
