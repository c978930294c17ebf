// Stand-in for Cloud Firestore's QuerySnapshot (no served package): the documents a Query matched in
// the in-memory FirebaseFirestore, in query order.
package com.google.firebase.firestore;

import java.util.*;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> docs;
    private final List<DocumentChange> changes = new ArrayList<>();

    /** previous: the snapshot the same listener had before (null for a first one or a get()). */
    QuerySnapshot(List<QueryDocumentSnapshot> docs, QuerySnapshot previous) {
        this.docs = docs;
        List<QueryDocumentSnapshot> old = previous == null ? new ArrayList<>() : previous.docs;
        Map<String, Integer> newAt = new HashMap<>(), oldAt = new HashMap<>();
        for (int i = 0; i < docs.size(); i++) newAt.put(docs.get(i).path(), i);
        for (int i = 0; i < old.size(); i++) {
            oldAt.put(old.get(i).path(), i);
            if (!newAt.containsKey(old.get(i).path()))
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old.get(i), i, -1));
        }
        for (int i = 0; i < docs.size(); i++) {
            Integer o = oldAt.get(docs.get(i).path());
            if (o == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, docs.get(i), -1, i));
            else if (!old.get(o).raw().equals(docs.get(i).raw()))
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, docs.get(i), o, i));
        }
    }

    public List<DocumentChange> getDocumentChanges() { return new ArrayList<>(changes); }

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
