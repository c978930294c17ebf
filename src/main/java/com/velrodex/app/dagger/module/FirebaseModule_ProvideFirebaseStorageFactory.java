/*
 * Implements Dagger's Factory for FirebaseStorage, calling FirebaseModule.provideFirebaseStorage
 * on each get() with no other dependencies.
 */
package com.velrodex.app.dagger.module;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the default FirebaseStorage from FirebaseModule.
 */
public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    // Each call goes straight to the module; this class caches nothing.
    return provideFirebaseStorage(module);
  }

  public static FirebaseModule_ProvideFirebaseStorageFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseStorageFactory(module);
  }

  /**
   * A null module result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static FirebaseStorage provideFirebaseStorage(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage());
  }
}
