/*
 * Implements Dagger's Factory for VAppRepository. get() resolves a VAppFirestoreRepository from
 * its Provider, calls DataModule.provideVAppRepository with it, and returns the null-checked
 * result.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds VAppRepository to its Firestore implementation.
 */
public final class DataModule_ProvideVAppRepositoryFactory implements Factory<VAppRepository> {
  private final DataModule module;

  /**
   * Queried lazily inside get(); nothing is cached between calls.
   */
  private final Provider<VAppFirestoreRepository> repositoryProvider;

  public DataModule_ProvideVAppRepositoryFactory(DataModule module,
      Provider<VAppFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VAppRepository get() {
    return provideVAppRepository(module, repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DataModule_ProvideVAppRepositoryFactory create(DataModule module,
      Provider<VAppFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideVAppRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException by checkNotNullFromProvides.
   */
  public static VAppRepository provideVAppRepository(DataModule instance,
      VAppFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVAppRepository(repository));
  }
}
