// Stand-in for Cloud Firestore's CollectionReference (no served package): a collection path in the
// in-memory FirebaseFirestore; its documents (auto ids for document() and add()) and, as a Query,
// all of them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    public String getPath() { return collPath; }

    public DocumentReference document() {
        return document(FirebaseFirestore.autoId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, FirebaseFirestore.checkPath(collPath + "/" + documentPath, 0));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        ref.set(data);
        return Tasks.forResult(ref);
    }
}
