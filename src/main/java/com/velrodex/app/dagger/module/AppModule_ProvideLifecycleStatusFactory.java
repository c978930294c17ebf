/*
 * Dagger factory that asks AppModule for the activity counter on every get().
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.application.LifecycleStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleStatus from AppModule. The component keeps one instance through
 * DoubleCheck.
 */
public final class AppModule_ProvideLifecycleStatusFactory implements Factory<LifecycleStatus> {
  private final AppModule module;

  public AppModule_ProvideLifecycleStatusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LifecycleStatus get() {
    return provideLifecycleStatus(module);
  }

  public static AppModule_ProvideLifecycleStatusFactory create(AppModule module) {
    return new AppModule_ProvideLifecycleStatusFactory(module);
  }

  public static LifecycleStatus provideLifecycleStatus(AppModule instance) {
    // The module builds a fresh counter each call; only the instance Velrodex registers gets start
    // and stop callbacks, so any other would stay at 0 and always report background.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleStatus());
  }
}
