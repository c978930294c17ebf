/*
 * Dagger factory for LessonFirestoreRepository, which needs Firestore, Firebase Storage and an
 * ActivityLogger. get() resolves the three providers and passes them to newInstance, which calls
 * the constructor; create() builds the factory from the same providers.
 */
package com.velrodex.app.data.remote.firestore.v2.lessons;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.velrodex.app.data.remote.activity.ActivityLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LessonFirestoreRepository. The ActivityLogger provider is unscoped, so each repository
 * built here gets its own logger.
 */
public final class LessonFirestoreRepository_Factory implements Factory<LessonFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<ActivityLogger> activityLoggerProvider;

  /**
   * Stores providers only, deferring every lookup to get().
   */
  public LessonFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<ActivityLogger> activityLoggerProvider) {
    this.firestoreProvider = firestoreProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.activityLoggerProvider = activityLoggerProvider;
  }

  @Override
  public LessonFirestoreRepository get() {
    // Resolution order is Firestore, Storage, logger; each call builds a new repository, and
    // whether the logger inside is shared with other objects is decided by the logger's own
    // binding.
    return newInstance(firestoreProvider.get(), firebaseStorageProvider.get(), activityLoggerProvider.get());
  }

  public static LessonFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<ActivityLogger> activityLoggerProvider) {
    return new LessonFirestoreRepository_Factory(firestoreProvider, firebaseStorageProvider, activityLoggerProvider);
  }

  /**
   * Parameters follow the constructor's order exactly.
   */
  public static LessonFirestoreRepository newInstance(FirebaseFirestore firestore,
      FirebaseStorage firebaseStorage, ActivityLogger activityLogger) {
    return new LessonFirestoreRepository(firestore, firebaseStorage, activityLogger);
  }
}
