/*
 * Dagger factory for the second AuthenticationService binding: it keeps the module and a Retrofit
 * provider, and get() passes the provider's Retrofit to provideAuthenticationService2. Velrodex's
 * field qualified auth_service_2 is filled from this binding.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.api.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the AuthenticationService named "auth_service_2". The component hands it the second
 * Retrofit, so it talks through a different client than provideAuthenticationService.
 */
public final class ApiModule_ProvideAuthenticationService2Factory implements Factory<AuthenticationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthenticationService2Factory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    // The Retrofit is resolved on each call; the type alone does not tell the two Retrofits apart,
    // so the provider passed in alone decides which base URL this service targets.
    return provideAuthenticationService2(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthenticationService2Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthenticationService2Factory(module, retrofitProvider);
  }

  public static AuthenticationService provideAuthenticationService2(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService2(retrofit));
  }
}
