/*
 * Implements Dagger's Factory for LoginEmailViewModel. Three providers are stored at construction:
 * the auth repository, the scheduler source and the disposable container. get() takes one value
 * from each and hands them to newInstance, which calls the constructor with the same order.
 */
package com.velrodex.app.module.authentication.login.email;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a LoginEmailViewModel through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class LoginEmailViewModel_Factory implements Factory<LoginEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoginEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoginEmailViewModel get() {
    // Arguments are evaluated left to right, so the auth repository is requested first and the
    // disposable last. A throwing provider stops the call before the view model exists.
    return newInstance(authRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static LoginEmailViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoginEmailViewModel_Factory(authRepositoryProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Lets callers that already hold an AuthRepository, SchedulerProvider and CompositeDisposable
   * build the view model without providers.
   */
  public static LoginEmailViewModel newInstance(AuthRepository authRepository,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new LoginEmailViewModel(authRepository, schedulerProvider, disposable);
  }
}
