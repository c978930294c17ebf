package com.velrodex.app.data.remote.firestore.v2.vapp;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VAppFirestoreRepository on the given Firestore. Every get() creates a new repository;
 * sharing is up to the component.
 */
public final class VAppFirestoreRepository_Factory implements Factory<VAppFirestoreRepository> {
  /**
   * A Provider rather than an instance, so the Firestore is fetched on every get() and not when
   * the factory is constructed.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  public VAppFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public VAppFirestoreRepository get() {
    // Builds a new repository on each call; two calls give two repositories even when both share
    // one Firestore.
    return newInstance(firestoreProvider.get());
  }

  public static VAppFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new VAppFirestoreRepository_Factory(firestoreProvider);
  }

  public static VAppFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new VAppFirestoreRepository(firestore);
  }
}
