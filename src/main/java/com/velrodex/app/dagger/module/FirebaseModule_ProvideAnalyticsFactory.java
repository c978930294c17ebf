/*
 * Implements Dagger's Factory for FirebaseAnalytics. get() resolves a Context through its Provider
 * and passes it to FirebaseModule.provideAnalytics, returning the null-checked result.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalytics for the application Context.
 */
public final class FirebaseModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  /**
   * Consulted on each get(); this factory keeps no Context.
   */
  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideAnalyticsFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here, so each call reaches the module method.
    return provideAnalytics(module, contextProvider.get());
  }

  public static FirebaseModule_ProvideAnalyticsFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static FirebaseAnalytics provideAnalytics(FirebaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
