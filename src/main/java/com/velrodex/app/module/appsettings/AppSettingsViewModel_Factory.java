/*
 * Supplies AppSettingsViewModel instances for dependency injection. The factory keeps five
 * providers from construction, and get() asks each of them for a value at call time, then passes
 * the values to newInstance, which calls the constructor in the same order. create and the public
 * constructor are two equivalent ways to build the factory itself.
 */
package com.velrodex.app.module.appsettings;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a AppSettingsViewModel through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  /**
   * The factory holds the providers rather than their values, so nothing is fetched until get()
   * runs.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<VAppRepository> vAppRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AppSettingsViewModel_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<VAppRepository> vAppRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.vAppRepositoryProvider = vAppRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // The five get() calls run in argument order on every call; if one provider throws, no view
    // model is built and later providers are not asked.
    return newInstance(prefManagerProvider.get(), vAppRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static AppSettingsViewModel_Factory create(Provider<PrefManager> prefManagerProvider,
      Provider<VAppRepository> vAppRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Returns the same result as calling the public constructor with these providers.
    return new AppSettingsViewModel_Factory(prefManagerProvider, vAppRepositoryProvider, userRepositoryProvider, schedulerProvider, disposableProvider);
  }

  public static AppSettingsViewModel newInstance(PrefManager prefManager,
      VAppRepository vAppRepository, UserRepository userRepository,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    // Lets a caller that already has the five dependencies build the view model directly, without
    // going through any provider.
    return new AppSettingsViewModel(prefManager, vAppRepository, userRepository, schedulerProvider, disposable);
  }
}
