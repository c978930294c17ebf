// Stand-in for Firebase Storage's StorageReference (no served package): a path in the local folder that
// holds the stored files (see FirebaseStorage); uploads, downloads, download URLs and metadata.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.net.URLConnection;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (s.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(s);
        }
        return new StorageReference(sb.toString());
    }

    public String getPath() { return "/" + path; }

    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }

    File file() { return new File(FirebaseStorage.rootDirectory(), path); }

    public UploadTask putFile(Uri uri) {
        UploadTask t = new UploadTask(this, uri, null);
        t.start();
        return t;
    }

    public UploadTask putBytes(byte[] bytes) {
        UploadTask t = new UploadTask(this, null, bytes.clone());
        t.start();
        return t;
    }

    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask t = new FileDownloadTask(this, destinationFile);
        t.start();
        return t;
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (path.isEmpty() || !f.isFile()) return Tasks.forException(notFound());
        return Tasks.forResult(Uri.fromFile(f.getAbsoluteFile()));
    }

    public Task<StorageMetadata> getMetadata() {
        File f = file();
        if (path.isEmpty() || !f.isFile()) return Tasks.forException(notFound());
        // The content type is guessed from the file's extension and is null when the extension is
        // unknown, whereas Firebase returns the type stored with the object.
        return Tasks.forResult(new StorageMetadata(getName(), URLConnection.guessContentTypeFromName(f.getName())));
    }

    private static StorageException notFound() {
        return new StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND);
    }

    @Override public String toString() { return "gs://local/" + path; }
}
