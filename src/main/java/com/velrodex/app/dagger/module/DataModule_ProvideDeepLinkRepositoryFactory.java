/*
 * Implements Dagger's Factory for DeepLinkRepository. get() resolves a DeepLinkFirestoreRepository
 * through its Provider on each call and routes it through DataModule.provideDeepLinkRepository, so
 * callers receive whatever that module method returns after a null check.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DeepLinkRepository to its Firestore implementation.
 */
public final class DataModule_ProvideDeepLinkRepositoryFactory implements Factory<DeepLinkRepository> {
  private final DataModule module;

  /**
   * Not dereferenced until get(), so building this factory does not create the repository.
   */
  private final Provider<DeepLinkFirestoreRepository> repositoryProvider;

  public DataModule_ProvideDeepLinkRepositoryFactory(DataModule module,
      Provider<DeepLinkFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkRepository get() {
    return provideDeepLinkRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideDeepLinkRepositoryFactory create(DataModule module,
      Provider<DeepLinkFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideDeepLinkRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Shared by get() and by any caller that already holds the implementation. It throws
   * NullPointerException if the module returns null.
   */
  public static DeepLinkRepository provideDeepLinkRepository(DataModule instance,
      DeepLinkFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkRepository(repository));
  }
}
