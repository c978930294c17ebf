// Stand-in for Cloud Firestore's EventListener (no served package): receives a snapshot, or an error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
