/*
 * Dagger factory for ArticleFirestoreRepository: get() reads a Firestore from its provider at call
 * time and hands it to newInstance, which runs the constructor. create() wraps a provider in a
 * factory, and a component that already holds a Firestore can call newInstance directly, skipping
 * the provider.
 */
package com.velrodex.app.data.remote.firestore.v2.articles;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ArticleFirestoreRepository on the given Firestore. Every get() creates a new repository;
 * sharing is up to the component.
 */
public final class ArticleFirestoreRepository_Factory implements Factory<ArticleFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public ArticleFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ArticleFirestoreRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static ArticleFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new ArticleFirestoreRepository_Factory(firestoreProvider);
  }

  public static ArticleFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new ArticleFirestoreRepository(firestore);
  }
}
