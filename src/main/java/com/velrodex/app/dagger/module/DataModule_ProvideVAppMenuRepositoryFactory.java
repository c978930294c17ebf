/*
 * Implements Dagger's Factory for VAppMenuRepository. Each get() takes a
 * VAppMenuFirestoreRepository from its Provider and returns it through
 * DataModule.provideVAppMenuRepository after a null check.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds VAppMenuRepository to its Firestore implementation.
 */
public final class DataModule_ProvideVAppMenuRepositoryFactory implements Factory<VAppMenuRepository> {
  private final DataModule module;

  /**
   * Asked again on every get(); this class holds no instance.
   */
  private final Provider<VAppMenuFirestoreRepository> repositoryProvider;

  public DataModule_ProvideVAppMenuRepositoryFactory(DataModule module,
      Provider<VAppMenuFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VAppMenuRepository get() {
    return provideVAppMenuRepository(module, repositoryProvider.get());
  }

  /**
   * Stores its arguments without validation, the same as the constructor.
   */
  public static DataModule_ProvideVAppMenuRepositoryFactory create(DataModule module,
      Provider<VAppMenuFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideVAppMenuRepositoryFactory(module, repositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static VAppMenuRepository provideVAppMenuRepository(DataModule instance,
      VAppMenuFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVAppMenuRepository(repository));
  }
}
