/*
 * Implements Dagger's Factory for the NotificationData preferences. get() resolves a Context
 * through its Provider and passes it to DataModule.provideNotificationDataPrefs.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences named "NotificationData". The component calls the static method
 * directly, so every injection does its own lookup.
 */
public final class DataModule_ProvideNotificationDataPrefsFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Fetched on each get(); the preferences come from whichever Context it yields.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideNotificationDataPrefsFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Every call reaches getSharedPreferences, which returns the same object for this name within
    // a process.
    return provideNotificationDataPrefs(module, contextProvider.get());
  }

  public static DataModule_ProvideNotificationDataPrefsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideNotificationDataPrefsFactory(module, contextProvider);
  }

  /**
   * Passes the Context to the module, which opens the NotificationData file in private mode; the
   * result is null-checked.
   */
  public static SharedPreferences provideNotificationDataPrefs(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataPrefs(context));
  }
}
