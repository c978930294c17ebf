// Stand-in for Firebase Storage's FirebaseStorage (no served package has firebase-storage): stored
// files are kept in a local folder, chosen by setRootDirectory or the system property
// "firebase.storage.dir", by default <java.io.tmpdir>/firebase-storage. A file stored at
// "IMAGES/USERS/a.jpg" is <folder>/IMAGES/USERS/a.jpg, and its download URL is that file's file:// Uri.
package com.google.firebase.storage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private static File root;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public static synchronized void setRootDirectory(File dir) { root = dir; }

    static synchronized File rootDirectory() {
        if (root == null)
            root = new File(System.getProperty("firebase.storage.dir",
                    new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath()));
        return root;
    }

    public StorageReference getReference() { return new StorageReference(""); }

    public StorageReference getReference(String location) { return getReference().child(location); }

    /**
     * A reference from a gs:// URL, a Firebase Storage http(s) download URL (".../o/<encoded path>"),
     * or a file:// download URL handed out by this stand-in.
     */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        try {
            URI u = new URI(fullUrl);
            String scheme = u.getScheme() == null ? "" : u.getScheme().toLowerCase();
            // The bucket name is ignored here; Firebase throws when the URL names a bucket other
            // than this instance's.
            if (scheme.equals("gs")) return getReference(u.getPath() == null ? "" : u.getPath());
            if (scheme.equals("file")) {
                String rootPath = rootDirectory().getAbsoluteFile().toURI().getPath();
                if (u.getPath().startsWith(rootPath)) return getReference(u.getPath().substring(rootPath.length()));
            }
            if (scheme.startsWith("http")) {
                String raw = u.getRawPath();
                int o = raw.indexOf("/o/");
                if (o >= 0) return getReference(URLDecoder.decode(raw.substring(o + 3), "UTF-8"));
            }
        } catch (java.net.URISyntaxException | UnsupportedEncodingException ignored) {
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed.");
    }
}
