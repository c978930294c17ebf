// Stand-in for Cloud Firestore's Transaction (no served package): reads go to the in-memory
// FirebaseFirestore, writes are kept and applied together when the update function returns.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore db;
    final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    Transaction(FirebaseFirestore db) {
        this.db = db;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        // Firestore rejects a read that follows a write in the same transaction; there is no such
        // check here.
        return new DocumentSnapshot(db, documentRef.getPath(), db.read(documentRef.getPath()));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.put(documentRef.getPath(), Mapper.toStoredMap(data));
        return this;
    }
}
