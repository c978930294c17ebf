/*
 * Implements Dagger's Factory for Gson by calling DataModule.provideGson on each get(); there are
 * no dependencies, so only the module is held.
 */
package com.velrodex.app.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from DataModule. Nothing is cached here.
 */
public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static DataModule_ProvideGsonFactory create(DataModule module) {
    return new DataModule_ProvideGsonFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static Gson provideGson(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
