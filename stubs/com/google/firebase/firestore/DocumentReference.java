// Stand-in for Cloud Firestore's DocumentReference (no served package): one document path in the
// in-memory FirebaseFirestore; reads, writes (set, merge, update, delete) and snapshot listeners.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() { return path; }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, FirebaseFirestore.checkPath(path + "/" + collectionPath, 1));
    }

    /**
     * The Task returned here is already complete with the stored data, while Firestore's get()
     * finishes asynchronously from its cache or server.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(db, path, db.read(path)));
    }

    public Task<Void> set(Object data) {
        db.write(path, Mapper.toStoredMap(data));
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields = Mapper.toStoredMap(data);
        synchronized (db.lock) {
            Map<String, Object> old = db.read(path);
            if (options.isMerge() && old != null) {
                merge(old, fields);
                fields = old;
            }
            db.write(path, fields);
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else into.put(e.getKey(), e.getValue());
        }
    }

    /** Sets the given fields ("a.b" reaches into nested maps); fails with NOT_FOUND when the document is missing. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> data) {
        synchronized (db.lock) {
            Map<String, Object> doc = db.read(path);
            if (doc == null)
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String[] parts = e.getKey().split("\\.");
                Map<String, Object> cur = doc;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = cur.get(parts[i]);
                    if (!(next instanceof Map)) cur.put(parts[i], next = new LinkedHashMap<String, Object>());
                    cur = (Map<String, Object>) next;
                }
                cur.put(parts[parts.length - 1], Mapper.toStored(e.getValue()));
            }
            db.write(path, doc);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An unpaired last argument is silently dropped, and a name that is not a String fails
        // with ClassCastException, while Firestore rejects both with IllegalArgumentException and
        // also accepts FieldPath names.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(data);
    }

    public Task<Void> delete() {
        db.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watch() {
            @Override Object snapshot() { return new DocumentSnapshot(db, path, db.read(path)); }

            @Override Object content(Object snapshot) {
                Map<String, Object> d = ((DocumentSnapshot) snapshot).getData();
                return d == null ? "<missing>" : d;
            }

            @Override void deliver(Object snapshot) { listener.onEvent((DocumentSnapshot) snapshot, null); }
        });
    }

    @Override public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override public int hashCode() { return path.hashCode(); }

    @Override public String toString() { return "DocumentReference(" + path + ")"; }
}
