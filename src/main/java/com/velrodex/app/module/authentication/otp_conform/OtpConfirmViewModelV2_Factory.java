/*
 * Implements Dagger's Factory for OtpConfirmViewModelV2. Eight providers are stored at
 * construction. get() draws one value from each, and newInstance forwards them in the same
 * positions to the view-model constructor. Besides repositories, the preference manager and the
 * RxJava scheduler and disposable holder, the view model also receives a Context.
 */
package com.velrodex.app.module.authentication.otp_conform;

import android.content.Context;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.api.AuthenticationService;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a OtpConfirmViewModelV2 through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class OtpConfirmViewModelV2_Factory implements Factory<OtpConfirmViewModelV2> {
  private final Provider<FireBaseRepository> firebaseRepoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<AuthenticationService> authServiceProvider;

  /**
   * This provider has the same AuthenticationService type as authServiceProvider, so only position
   * tells them apart. The constructor's third argument gets authServiceProvider's value and the
   * fourth gets this one's. Swapping them still compiles.
   */
  private final Provider<AuthenticationService> authService2Provider;

  private final Provider<VAppFirestoreRepository> vAppRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The Context from this provider is passed on as is; this factory checks neither its kind nor
   * its lifetime.
   */
  private final Provider<Context> contextProvider;

  public OtpConfirmViewModelV2_Factory(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<PrefManager> prefManagerProvider, Provider<AuthenticationService> authServiceProvider,
      Provider<AuthenticationService> authService2Provider,
      Provider<VAppFirestoreRepository> vAppRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.authService2Provider = authService2Provider;
    this.vAppRepositoryProvider = vAppRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtpConfirmViewModelV2 get() {
    // Left-to-right evaluation asks the eight providers in declaration order, once each per call.
    // If one throws, later providers are not asked and no view model is built.
    return newInstance(firebaseRepoProvider.get(), prefManagerProvider.get(), authServiceProvider.get(), authService2Provider.get(), vAppRepositoryProvider.get(), schedulerProvider.get(), disposablesProvider.get(), contextProvider.get());
  }

  public static OtpConfirmViewModelV2_Factory create(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<PrefManager> prefManagerProvider, Provider<AuthenticationService> authServiceProvider,
      Provider<AuthenticationService> authService2Provider,
      Provider<VAppFirestoreRepository> vAppRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider) {
    return new OtpConfirmViewModelV2_Factory(firebaseRepoProvider, prefManagerProvider, authServiceProvider, authService2Provider, vAppRepositoryProvider, schedulerProvider, disposablesProvider, contextProvider);
  }

  /**
   * Bypasses the providers for callers that already hold every dependency. Positions must match
   * the constructor, especially for the two AuthenticationService parameters.
   */
  public static OtpConfirmViewModelV2 newInstance(FireBaseRepository firebaseRepo,
      PrefManager prefManager, AuthenticationService authService, AuthenticationService authService2,
      VAppFirestoreRepository vAppRepository, SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, Context context) {
    return new OtpConfirmViewModelV2(firebaseRepo, prefManager, authService, authService2, vAppRepository, schedulerProvider, disposables, context);
  }
}
