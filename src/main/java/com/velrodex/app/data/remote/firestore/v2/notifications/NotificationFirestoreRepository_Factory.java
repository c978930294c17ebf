/*
 * Dagger factory for NotificationFirestoreRepository: a component calls create once to wrap a
 * FirebaseFirestore provider, then calls get whenever it needs a repository, which asks the
 * provider for the Firestore and hands it to newInstance.
 */
package com.velrodex.app.data.remote.firestore.v2.notifications;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationFirestoreRepository on the given Firestore. Every get() creates a new
 * repository; sharing is up to the component.
 */
public final class NotificationFirestoreRepository_Factory implements Factory<NotificationFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public NotificationFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public NotificationFirestoreRepository get() {
    // The provider is queried on each call, so each repository receives whatever instance the
    // provider returns at that moment.
    return newInstance(firestoreProvider.get());
  }

  public static NotificationFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new NotificationFirestoreRepository_Factory(firestoreProvider);
  }

  public static NotificationFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new NotificationFirestoreRepository(firestore);
  }
}
