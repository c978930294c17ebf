/*
 * Dagger factory for the unqualified AuthenticationService: get() resolves the Retrofit and calls
 * the static provideAuthenticationService, which delegates to ApiModule. The same interface is
 * also bound under auth_service_2; the qualifier, not the type, decides which binding a field
 * gets.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.api.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the unqualified AuthenticationService, created on the first Retrofit.
 */
public final class ApiModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthenticationServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthenticationServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthenticationServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService provideAuthenticationService(ApiModule instance,
      Retrofit retrofit) {
    // A null returned by the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(retrofit));
  }
}
