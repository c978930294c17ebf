/*
 * Dagger factory for VAppContactFirestoreRepository that holds only a Firestore provider, resolved
 * inside get() rather than at construction, so the factory can exist before Firestore does. get()
 * and the static newInstance end in the same constructor call; create() is the static way to build
 * the factory.
 */
package com.velrodex.app.data.remote.firestore.v2.contacts;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VAppContactFirestoreRepository on the given Firestore. Every get() creates a new
 * repository; sharing is up to the component.
 */
public final class VAppContactFirestoreRepository_Factory implements Factory<VAppContactFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public VAppContactFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public VAppContactFirestoreRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static VAppContactFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new VAppContactFirestoreRepository_Factory(firestoreProvider);
  }

  public static VAppContactFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new VAppContactFirestoreRepository(firestore);
  }
}
