/*
 * Implements Dagger's Factory for FavoriteRepository. Each get() requests a
 * FavoriteFirestoreRepository from its Provider and returns it through
 * DataModule.provideFavoriteRepository, with a null check on the way out.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds FavoriteRepository to its Firestore implementation.
 */
public final class DataModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final DataModule module;

  /**
   * Kept as a Provider rather than an instance, so the repository is only created when get() runs.
   */
  private final Provider<FavoriteFirestoreRepository> repositoryProvider;

  public DataModule_ProvideFavoriteRepositoryFactory(DataModule module,
      Provider<FavoriteFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteRepository get() {
    // No result is stored, so whether two calls return the same object is up to
    // repositoryProvider.
    return provideFavoriteRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideFavoriteRepositoryFactory create(DataModule module,
      Provider<FavoriteFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideFavoriteRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The static form takes the module explicitly; checkNotNullFromProvides throws
   * NullPointerException on a null result.
   */
  public static FavoriteRepository provideFavoriteRepository(DataModule instance,
      FavoriteFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(repository));
  }
}
