// Stand-in for Cloud Firestore's FirebaseFirestore (no served package has firebase-firestore): an
// in-memory database shared by the whole process. Documents are kept by full path
// ("users/u1/CoursePreferences/c1"); reads and writes complete at once through the real Task API
// (listeners run on the main looper); snapshot listeners fire once when added and again after every
// write that changes what they see, until removed.
//
// Seeding (tests seed their own data): FirebaseFirestore.clearAll(), then loadSeed(stream or file) with
// JSON of this form:
//   { "users": {                                   <- top-level collection
//       "u1": {                                    <- document id
//         "userEmail": "a@b.example", "userType": 3, "virtualAppIds": [ {"vAppId": "v1"} ],
//         "createdAt": {"_seconds": 1700000000, "_nanoseconds": 0},    <- a Timestamp
//         "__collections__": {                     <- subcollections of this document
//           "CoursePreferences": { "c1": { "courseId": "c1", "percentage": 40 } } } } } }
// Whole numbers are stored as Long and others as Double, as Firestore stores them.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Object lock = new Object();
    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    private Handler mainHandler;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, 1));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, checkPath(documentPath, 0));
    }

    /** Runs the function and applies its writes under the store's lock, so no other write comes between. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        // The function runs once, on the calling thread, while holding the store's lock. Firestore
        // runs it off the main thread and may retry it.
        synchronized (lock) {
            Transaction transaction = new Transaction(this);
            TResult result;
            try {
                result = updateFunction.apply(transaction);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            for (Map.Entry<String, Map<String, Object>> w : transaction.writes.entrySet()) write(w.getKey(), w.getValue());
            return Tasks.forResult(result);
        }
    }

    public FirebaseFirestoreSettings getFirestoreSettings() { return settings; }

    /**
     * This stub accepts new settings at any time, while Firestore throws IllegalStateException
     * once the instance has been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) { this.settings = settings; }

    /** Drops the local cache only; here every write is already "on the server", so nothing is lost. */
    public Task<Void> clearPersistence() {
        // This always succeeds here, while Firestore fails the task while the instance is in use.
        return Tasks.forResult(null);
    }

    // ---- seeding, for tests and runs ----

    /** Removes every document and every snapshot listener. */
    public static void clearAll() {
        FirebaseFirestore db = getInstance();
        synchronized (db.lock) {
            db.docs.clear();
            for (Watch w : db.watches) w.removed = true;
            db.watches.clear();
        }
    }

    public static void loadSeed(File json) throws IOException {
        try (InputStream in = new FileInputStream(json)) {
            loadSeed(in);
        }
    }

    /** Adds (or replaces) the documents of a seed JSON stream; see the top of this file for its form. */
    public static void loadSeed(InputStream json) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = json.read(b)) > 0; ) buf.write(b, 0, n);
        FirebaseFirestore db = getInstance();
        try {
            db.seedCollections("", new JSONObject(buf.toString(StandardCharsets.UTF_8.name())));
        } catch (JSONException e) {
            throw new IOException("Bad Firestore seed JSON: " + e.getMessage(), e);
        }
        db.notifyWatches();
    }

    private void seedCollections(String prefix, JSONObject collections) throws JSONException {
        for (Iterator<String> it = collections.keys(); it.hasNext(); ) {
            String coll = it.next();
            JSONObject documents = collections.getJSONObject(coll);
            for (Iterator<String> di = documents.keys(); di.hasNext(); ) {
                String id = di.next();
                String path = prefix + coll + "/" + id;
                JSONObject fields = documents.getJSONObject(id);
                Map<String, Object> data = new LinkedHashMap<>();
                for (Iterator<String> fi = fields.keys(); fi.hasNext(); ) {
                    String f = fi.next();
                    if (f.equals("__collections__")) seedCollections(path + "/", fields.getJSONObject(f));
                    else data.put(f, fromJson(fields.get(f)));
                }
                synchronized (lock) {
                    docs.put(path, data);
                }
            }
        }
    }

    private static Object fromJson(Object v) throws JSONException {
        if (v == JSONObject.NULL) return null;
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            if (o.has("_seconds") && o.length() <= 2 && (o.length() == 1 || o.has("_nanoseconds")))
                return new Timestamp(o.getLong("_seconds"), o.optInt("_nanoseconds", 0));
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(o.get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(fromJson(((JSONArray) v).get(i)));
            return l;
        }
        return Mapper.toStored(v);
    }

    // ---- the store, used by the references and queries ----

    static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        // Empty segments are dropped, so "a//b" passes here, while Firestore rejects any path
        // containing "//".
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    /** Normalises a path and checks it names a collection (odd segment count) or a document (even). */
    static String checkPath(String path, int parity) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        String[] s = segments(path);
        if (s.length == 0 || s.length % 2 != parity)
            throw new IllegalArgumentException("Invalid " + (parity == 1 ? "collection" : "document")
                    + " reference. " + (parity == 1 ? "Collection" : "Document") + " references must have an "
                    + (parity == 1 ? "odd" : "even") + " number of segments, but " + path + " has " + s.length);
        return String.join("/", s);
    }

    static String autoId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private static final Random RANDOM = new SecureRandom();

    /** A copy of the stored document, or null when it does not exist. */
    @SuppressWarnings("unchecked")
    Map<String, Object> read(String docPath) {
        synchronized (lock) {
            Map<String, Object> d = docs.get(docPath);
            return d == null ? null : (Map<String, Object>) Mapper.copy(d);
        }
    }

    /** Copies of the documents directly in a collection, by path, in document id order. */
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, Map<String, Object>> list(String collPath) {
        LinkedHashMap<String, Map<String, Object>> out = new LinkedHashMap<>();
        String prefix = collPath + "/";
        synchronized (lock) {
            for (Map.Entry<String, Map<String, Object>> e : docs.subMap(prefix, prefix + '\uffff').entrySet())
                if (e.getKey().indexOf('/', prefix.length()) < 0)
                    out.put(e.getKey(), (Map<String, Object>) Mapper.copy(e.getValue()));
        }
        return out;
    }

    /** Stores (or with null deletes) a document, then tells the snapshot listeners. */
    void write(String docPath, Map<String, Object> data) {
        synchronized (lock) {
            if (data == null) docs.remove(docPath);
            else docs.put(docPath, data);
        }
        notifyWatches();
    }

    // ---- snapshot listeners ----

    abstract static class Watch implements ListenerRegistration {
        volatile boolean removed;
        Object last = Mapper.MISSING;

        /** Snapshot for the listener now, and its content (to tell whether anything changed). */
        abstract Object snapshot();

        abstract Object content(Object snapshot);

        abstract void deliver(Object snapshot);

        @Override public void remove() {
            removed = true;
            FirebaseFirestore db = getInstance();
            synchronized (db.lock) {
                db.watches.remove(this);
            }
        }
    }

    ListenerRegistration watch(Watch w) {
        synchronized (lock) {
            watches.add(w);
        }
        check(w);
        return w;
    }

    private void notifyWatches() {
        List<Watch> now;
        synchronized (lock) {
            now = new ArrayList<>(watches);
        }
        for (Watch w : now) check(w);
    }

    private void check(Watch w) {
        Object snap;
        synchronized (lock) {
            if (w.removed) return;
            snap = w.snapshot();
            Object content = w.content(snap);
            if (content.equals(w.last)) return;
            w.last = content;
        }
        post(() -> {
            if (!w.removed) w.deliver(snap);
        });
    }

    /** Runs r on the main looper (as Firestore delivers events), or at once when there is none. */
    void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
            return;
        }
        synchronized (this) {
            if (mainHandler == null || mainHandler.getLooper() != main) mainHandler = new Handler(main);
        }
        mainHandler.post(r);
    }
}
