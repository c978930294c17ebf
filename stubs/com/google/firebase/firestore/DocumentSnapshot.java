// Stand-in for Cloud Firestore's DocumentSnapshot (no served package): one document's data as read
// from the in-memory FirebaseFirestore (or its absence), with typed getters and toObject mapping.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore db;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore db, String path, Map<String, Object> data) {
        this.db = db;
        this.path = path;
        this.data = data;
    }

    public boolean exists() { return data != null; }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public DocumentReference getReference() { return new DocumentReference(db, path); }

    /** The fields (a copy), or null when the document does not exist. */
    @SuppressWarnings("unchecked")
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Mapper.copy(data);
    }

    public boolean contains(String field) {
        return data != null && Mapper.at(data, field) != Mapper.MISSING;
    }

    /** The value of a field ("a.b" reaches into nested maps), or null. */
    @Nullable
    public Object get(String field) {
        if (data == null) return null;
        Object v = Mapper.at(data, field);
        return v == Mapper.MISSING ? null : Mapper.copy(v);
    }

    /**
     * A field of another type throws ClassCastException here, while Firestore throws a
     * RuntimeException that names the field.
     */
    @Nullable
    public String getString(String field) { return (String) get(field); }

    @Nullable
    public Boolean getBoolean(String field) { return (Boolean) get(field); }

    @Nullable
    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    /** The document mapped into a new instance of valueType, or null when it does not exist. */
    @Nullable
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Mapper.toObject(data, valueType);
    }

    String path() { return path; }

    Map<String, Object> raw() { return data; }

    @Override public String toString() { return "DocumentSnapshot{key=" + path + ", data=" + data + "}"; }
}
