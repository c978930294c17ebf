/*
 * Dagger factory for ActivityService: get() pulls a Retrofit from its provider and calls the
 * static provideActivityService, which the component can also call directly with a module and
 * Retrofit it already holds.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.api.ActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the ActivityService created on the first Retrofit. Every get() asks the module again.
 */
public final class ApiModule_ProvideActivityServiceFactory implements Factory<ActivityService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideActivityServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityService get() {
    return provideActivityService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideActivityServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideActivityServiceFactory(module, retrofitProvider);
  }

  public static ActivityService provideActivityService(ApiModule instance, Retrofit retrofit) {
    // A null from ApiModule fails here with a NullPointerException; otherwise the value is the
    // interface proxy Retrofit created.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityService(retrofit));
  }
}
