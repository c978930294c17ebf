/*
 * Implements Dagger's Factory for PrefManager. get() resolves a Context and calls
 * DataModule.providePrefManager with it, which constructs the manager from that Context.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;

import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PrefManager built from the application Context. The component keeps one instance.
 */
public final class DataModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final DataModule module;

  /**
   * Consulted on every get(); this factory keeps no Context itself.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidePrefManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    // Each call to this method builds a new PrefManager, since the module method constructs one
    // each time.
    return providePrefManager(module, contextProvider.get());
  }

  public static DataModule_ProvidePrefManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePrefManagerFactory(module, contextProvider);
  }

  /**
   * Null results are rejected by checkNotNullFromProvides with a NullPointerException.
   */
  public static PrefManager providePrefManager(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefManager(context));
  }
}
