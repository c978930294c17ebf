/*
 * Dagger factory that builds a FireBaseRepository from a Firestore and an ActivityLogger by
 * calling its constructor through newInstance; create() wraps the two providers in a new factory.
 */
package com.velrodex.app.data.remote.firestore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.velrodex.app.data.remote.activity.ActivityLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the FireBaseRepository through its constructor. The component wraps this factory in
 * DoubleCheck, so the logger taken on the first get() stays with the repository.
 */
public final class FireBaseRepository_Factory implements Factory<FireBaseRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ActivityLogger> activityLoggerProvider;

  public FireBaseRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogger> activityLoggerProvider) {
    this.firestoreProvider = firestoreProvider;
    this.activityLoggerProvider = activityLoggerProvider;
  }

  @Override
  public FireBaseRepository get() {
    // Both providers are read at each call, Firestore first, so whether the repository gets a
    // shared or a new logger depends on those providers' own bindings, not on this factory.
    return newInstance(firestoreProvider.get(), activityLoggerProvider.get());
  }

  public static FireBaseRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<ActivityLogger> activityLoggerProvider) {
    return new FireBaseRepository_Factory(firestoreProvider, activityLoggerProvider);
  }

  public static FireBaseRepository newInstance(FirebaseFirestore firestore,
      ActivityLogger activityLogger) {
    return new FireBaseRepository(firestore, activityLogger);
  }
}
