/*
 * Supplies a Retrofit to the injection graph. On each get() it pulls a Context, a Gson and an
 * OkHttpClient from its three providers and hands them, with the module, to
 * ApiModule.provideRetrofit2. The static provideRetrofit2 can also be called directly with
 * ready-made values, while create and the constructor only store their arguments.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit2Factory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofit2Factory(ApiModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The module method runs on every call and this class caches nothing, so any sharing of the
    // Retrofit must come from scoping outside this class.
    return provideRetrofit2(module, contextProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofit2Factory create(ApiModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofit2Factory(module, contextProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit2(ApiModule instance, Context context, Gson gson,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so a null Retrofit never leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit2(context, gson, okHttpClient));
  }
}
