package com.velrodex.app.module.home.bottom_fragments.home.v2;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactRepository;
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuRepository;
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a BottomHomeViewModelV2 through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class BottomHomeViewModelV2_Factory implements Factory<BottomHomeViewModelV2> {
  private final Provider<VAppMenuRepository> vAppMenuRepositoryProvider;

  private final Provider<VAppContactRepository> vAppContactRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BottomHomeViewModelV2_Factory(Provider<VAppMenuRepository> vAppMenuRepositoryProvider,
      Provider<VAppContactRepository> vAppContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.vAppMenuRepositoryProvider = vAppMenuRepositoryProvider;
    this.vAppContactRepositoryProvider = vAppContactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BottomHomeViewModelV2 get() {
    return newInstance(vAppMenuRepositoryProvider.get(), vAppContactRepositoryProvider.get(), userRepositoryProvider.get(), prefManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static BottomHomeViewModelV2_Factory create(Provider<VAppMenuRepository> vAppMenuRepositoryProvider,
      Provider<VAppContactRepository> vAppContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BottomHomeViewModelV2_Factory(vAppMenuRepositoryProvider, vAppContactRepositoryProvider, userRepositoryProvider, prefManagerProvider, schedulerProvider, disposableProvider);
  }

  public static BottomHomeViewModelV2 newInstance(VAppMenuRepository vAppMenuRepository,
      VAppContactRepository vAppContactRepository, UserRepository userRepository,
      PrefManager prefManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new BottomHomeViewModelV2(vAppMenuRepository, vAppContactRepository, userRepository, prefManager, schedulerProvider, disposable);
  }
}
