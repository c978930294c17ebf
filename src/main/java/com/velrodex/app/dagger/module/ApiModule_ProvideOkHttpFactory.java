package com.velrodex.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from ApiModule.provideOkHttp. Nothing is cached here, so every get()
 * builds a new client; the component wraps it in DoubleCheck.
 */
public final class ApiModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Two unwrapped calls would yield two clients with separate connection pools and dispatchers.
    return provideOkHttp(module);
  }

  public static ApiModule_ProvideOkHttpFactory create(ApiModule module) {
    return new ApiModule_ProvideOkHttpFactory(module);
  }

  public static OkHttpClient provideOkHttp(ApiModule instance) {
    // Throws NullPointerException if provideOkHttp returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp());
  }
}
