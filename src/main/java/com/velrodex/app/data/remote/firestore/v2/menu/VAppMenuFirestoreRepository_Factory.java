/*
 * Dagger factory for VAppMenuFirestoreRepository. get() resolves the Firestore provider at call
 * time and delegates to newInstance, which calls the constructor, so the repository receives
 * whatever the provider returns at that moment. create() is the static way to build the factory.
 */
package com.velrodex.app.data.remote.firestore.v2.menu;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VAppMenuFirestoreRepository on the given Firestore. Every get() creates a new
 * repository; sharing is up to the component.
 */
public final class VAppMenuFirestoreRepository_Factory implements Factory<VAppMenuFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public VAppMenuFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public VAppMenuFirestoreRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static VAppMenuFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new VAppMenuFirestoreRepository_Factory(firestoreProvider);
  }

  public static VAppMenuFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new VAppMenuFirestoreRepository(firestore);
  }
}
