package com.velrodex.app.data.remote.firestore.v2.auth;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AuthFirestoreRepository on the given Firestore. Every get() creates a new repository;
 * sharing is up to the component.
 */
public final class AuthFirestoreRepository_Factory implements Factory<AuthFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public AuthFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public AuthFirestoreRepository get() {
    // Each get() asks the provider for Firestore again; that provider's scope decides sharing.
    return newInstance(firestoreProvider.get());
  }

  public static AuthFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new AuthFirestoreRepository_Factory(firestoreProvider);
  }

  /**
   * For callers that already hold a Firestore; no provider is consulted.
   */
  public static AuthFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new AuthFirestoreRepository(firestore);
  }
}
