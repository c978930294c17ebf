// Stand-in for Cloud Firestore's QueryDocumentSnapshot (no served package): a document in a
// QuerySnapshot, which always exists.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore db, String path, Map<String, Object> data) {
        super(db, path, data);
    }

    @NonNull
    @Override
    public Map<String, Object> getData() { return super.getData(); }

    @NonNull
    @Override
    public <T> T toObject(Class<T> valueType) { return super.toObject(valueType); }
}
