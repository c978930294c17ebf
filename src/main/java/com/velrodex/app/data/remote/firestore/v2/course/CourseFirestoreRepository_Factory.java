/*
 * Holds a Firestore provider for CourseFirestoreRepository and resolves it only when get() runs,
 * passing the instance to newInstance, which calls the constructor. The static create and
 * newInstance let a component build either the factory or the repository without going through
 * get().
 */
package com.velrodex.app.data.remote.firestore.v2.course;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CourseFirestoreRepository on the given Firestore. Every get() creates a new repository;
 * sharing is up to the component.
 */
public final class CourseFirestoreRepository_Factory implements Factory<CourseFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public CourseFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public CourseFirestoreRepository get() {
    return newInstance(firestoreProvider.get());
  }

  public static CourseFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new CourseFirestoreRepository_Factory(firestoreProvider);
  }

  public static CourseFirestoreRepository newInstance(FirebaseFirestore firestore) {
    return new CourseFirestoreRepository(firestore);
  }
}
