/*
 * Implements Dagger's Factory for RecoveryEmailViewModel. Six providers are recorded at
 * construction: a FirebaseFirestore handle, the preference manager, APICallMethods, the auth
 * repository, the scheduler source and the disposable container. get() pulls one value from each
 * and newInstance passes them, unchanged and in the same order, to the view-model constructor.
 */
package com.velrodex.app.module.authentication.recovery_email;

import com.google.firebase.firestore.FirebaseFirestore;
import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.aws.APICallMethods;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a RecoveryEmailViewModel through its constructor. The view-model providers are unscoped,
 * so every get() creates a new view model with fresh values from each provider.
 */
public final class RecoveryEmailViewModel_Factory implements Factory<RecoveryEmailViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<APICallMethods> apiCallMethodsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Records the providers without calling any of them, so construction cannot fail because of a
   * dependency.
   */
  public RecoveryEmailViewModel_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<PrefManager> prefManagerProvider, Provider<APICallMethods> apiCallMethodsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.firestoreProvider = firestoreProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.apiCallMethodsProvider = apiCallMethodsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RecoveryEmailViewModel get() {
    // Providers are asked left to right, Firestore first and the disposable last, once each per
    // call. A throwing provider ends the call with no view model.
    return newInstance(firestoreProvider.get(), prefManagerProvider.get(), apiCallMethodsProvider.get(), authRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static RecoveryEmailViewModel_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<PrefManager> prefManagerProvider, Provider<APICallMethods> apiCallMethodsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // A static equivalent of the constructor. Each call returns a new factory.
    return new RecoveryEmailViewModel_Factory(firestoreProvider, prefManagerProvider, apiCallMethodsProvider, authRepositoryProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Builds the view model from instances the caller already has. Every parameter has a distinct
   * type here, so a swapped argument fails to compile.
   */
  public static RecoveryEmailViewModel newInstance(FirebaseFirestore firestore,
      PrefManager prefManager, APICallMethods apiCallMethods, AuthRepository authRepository,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new RecoveryEmailViewModel(firestore, prefManager, apiCallMethods, authRepository, schedulerProvider, disposable);
  }
}
