/*
 * Implements Dagger's Factory for FirebaseDynamicLinks by calling
 * FirebaseModule.provideDynamicLinks on each get(); it has no other dependencies.
 */
package com.velrodex.app.dagger.module;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirebaseDynamicLinks client from FirebaseModule.
 */
public final class FirebaseModule_ProvideDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideDynamicLinksFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDynamicLinks get() {
    // No result is stored, so identity across calls depends on the module method.
    return provideDynamicLinks(module);
  }

  public static FirebaseModule_ProvideDynamicLinksFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideDynamicLinksFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FirebaseDynamicLinks provideDynamicLinks(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicLinks());
  }
}
