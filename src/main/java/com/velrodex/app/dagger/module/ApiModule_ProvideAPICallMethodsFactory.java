/*
 * Dagger factory for APICallMethods: it keeps the module and a Retrofit provider, and get()
 * resolves the Retrofit and passes both to the static provideAPICallMethods. Which Retrofit
 * arrives is up to the component; ApiModule's parameter carries no qualifier.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.aws.APICallMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies APICallMethods created on the first Retrofit. Every get() asks the module again.
 */
public final class ApiModule_ProvideAPICallMethodsFactory implements Factory<APICallMethods> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAPICallMethodsFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APICallMethods get() {
    return provideAPICallMethods(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAPICallMethodsFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAPICallMethodsFactory(module, retrofitProvider);
  }

  public static APICallMethods provideAPICallMethods(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at once
    // instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAPICallMethods(retrofit));
  }
}
