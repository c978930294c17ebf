// Stand-in for Cloud Firestore's QuerySnapshot (no served package): the documents a Query matched in
// the in-memory FirebaseFirestore, in query order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> docs;

    QuerySnapshot(List<QueryDocumentSnapshot> docs) {
        this.docs = docs;
    }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(docs); }

    public boolean isEmpty() { return docs.isEmpty(); }

    public int size() { return docs.size(); }

    @Override public Iterator<QueryDocumentSnapshot> iterator() { return new ArrayList<>(docs).iterator(); }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) out.add(d.toObject(clazz));
        return out;
    }

    /** What the snapshot holds (paths and data), to tell listeners only about changes. */
    Object content() {
        List<Object> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            out.add(d.path());
            out.add(d.raw());
        }
        return out;
    }
}
