/*
 * Implements Dagger's Factory for the VideoData preferences. get() resolves a Context and hands it
 * to DataModule.provideVideoDataPrefs, which opens that named file in private mode.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences named "VideoData". Like the notification preferences, it is looked
 * up again on every call.
 */
public final class DataModule_ProvideVideoDataPrefsFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Fetched per get(); which preferences file is opened depends on the Context it yields.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideVideoDataPrefsFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call runs the lookup again, though getSharedPreferences returns the same object for
    // this name within a process.
    return provideVideoDataPrefs(module, contextProvider.get());
  }

  public static DataModule_ProvideVideoDataPrefsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideVideoDataPrefsFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null module result.
   */
  public static SharedPreferences provideVideoDataPrefs(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDataPrefs(context));
  }
}
