package com.velrodex.app.module.home.bottom_fragments.favorite.v2;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a FavoritesViewModel through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FavoritesViewModel_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(prefManagerProvider.get(), favoriteRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<PrefManager> prefManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FavoritesViewModel_Factory(prefManagerProvider, favoriteRepositoryProvider, schedulerProvider, disposableProvider);
  }

  public static FavoritesViewModel newInstance(PrefManager prefManager,
      FavoriteRepository favoriteRepository, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new FavoritesViewModel(prefManager, favoriteRepository, schedulerProvider, disposable);
  }
}
