/*
 * Dagger factory for DeepLinkFirestoreRepository: the stored provider is asked for a Firestore on
 * every get(), and that instance goes to newInstance, the one place the constructor is called.
 * create() builds the factory from a provider; newInstance alone suffices when the Firestore is
 * already at hand.
 */
package com.velrodex.app.data.remote.firestore.v2.deeplinks;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DeepLinkFirestoreRepository on the given Firestore. Every get() creates a new
 * repository; sharing is up to the component.
 */
public final class DeepLinkFirestoreRepository_Factory implements Factory<DeepLinkFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public DeepLinkFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public DeepLinkFirestoreRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static DeepLinkFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new DeepLinkFirestoreRepository_Factory(firestoreProvider);
  }

  public static DeepLinkFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new DeepLinkFirestoreRepository(firestore);
  }
}
