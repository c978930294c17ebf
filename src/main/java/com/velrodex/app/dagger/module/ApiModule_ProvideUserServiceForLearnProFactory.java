/*
 * Dagger factory for the UserService bound under user_service_for_learnpro: get() resolves a
 * Retrofit and calls the static provideUserServiceForLearnPro. It creates the same interface as
 * ApiModule_ProvideUserServiceFactory, only from the other Retrofit, so the two services send
 * identical calls to different base URLs.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the UserService named "user_service_for_learnpro", created on the first Retrofit.
 */
public final class ApiModule_ProvideUserServiceForLearnProFactory implements Factory<UserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserServiceForLearnProFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserServiceForLearnPro(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserServiceForLearnProFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceForLearnProFactory(module, retrofitProvider);
  }

  public static UserService provideUserServiceForLearnPro(ApiModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceForLearnPro(retrofit));
  }
}
