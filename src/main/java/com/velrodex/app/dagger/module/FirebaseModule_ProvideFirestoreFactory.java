package com.velrodex.app.dagger.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirebaseFirestore from FirebaseModule.provideFirestore, which applies the
 * persistence settings. Only the DoubleCheck around it in the component makes it a single instance.
 */
public final class FirebaseModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // Every call reaches provideFirestore again, so calling get() on this factory directly skips
    // any single-instance caching.
    return provideFirestore(module);
  }

  public static FirebaseModule_ProvideFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(FirebaseModule instance) {
    // A null FirebaseFirestore is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirestore());
  }
}
