package com.velrodex.app.module.home.activity;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.api.UserService;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a HomeActivityViewModel through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<FireBaseRepository> mFireBaseRepoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserService> userServiceForLearnProProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public HomeActivityViewModel_Factory(Provider<FireBaseRepository> mFireBaseRepoProvider,
      Provider<PrefManager> prefManagerProvider, Provider<UserService> userServiceProvider,
      Provider<UserService> userServiceForLearnProProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.mFireBaseRepoProvider = mFireBaseRepoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.userServiceForLearnProProvider = userServiceForLearnProProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    return newInstance(mFireBaseRepoProvider.get(), prefManagerProvider.get(), userServiceProvider.get(), userServiceForLearnProProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static HomeActivityViewModel_Factory create(Provider<FireBaseRepository> mFireBaseRepoProvider,
      Provider<PrefManager> prefManagerProvider, Provider<UserService> userServiceProvider,
      Provider<UserService> userServiceForLearnProProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HomeActivityViewModel_Factory(mFireBaseRepoProvider, prefManagerProvider, userServiceProvider, userServiceForLearnProProvider, schedulerProvider, disposableProvider);
  }

  public static HomeActivityViewModel newInstance(FireBaseRepository mFireBaseRepo,
      PrefManager prefManager, UserService userService, UserService userServiceForLearnPro,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new HomeActivityViewModel(mFireBaseRepo, prefManager, userService, userServiceForLearnPro, schedulerProvider, disposable);
  }
}
