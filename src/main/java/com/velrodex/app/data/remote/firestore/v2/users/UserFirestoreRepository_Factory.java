package com.velrodex.app.data.remote.firestore.v2.users;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserFirestoreRepository on the given Firestore. Every get() creates a new repository;
 * sharing is up to the component.
 */
public final class UserFirestoreRepository_Factory implements Factory<UserFirestoreRepository> {
  /**
   * A Provider rather than an instance, so the Firestore is fetched on each get() and not when the
   * factory is created.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  public UserFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public UserFirestoreRepository get() {
    // A new repository on every call; whether callers share one is decided by the component that
    // holds this factory.
    return newInstance(firestoreProvider.get());
  }

  public static UserFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new UserFirestoreRepository_Factory(firestoreProvider);
  }

  /**
   * Static, so a Firestore already in hand can build a repository without a Provider.
   */
  public static UserFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new UserFirestoreRepository(firestore);
  }
}
