/*
 * Implements Dagger's Factory for UserRepository. get() requests a UserFirestoreRepository from
 * its Provider and passes it through DataModule.provideUserRepository, returning the null-checked
 * value typed as the interface.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.users.UserFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds UserRepository to its Firestore implementation.
 */
public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  /**
   * Source of the concrete repository, queried on each get().
   */
  private final Provider<UserFirestoreRepository> repositoryProvider;

  public DataModule_ProvideUserRepositoryFactory(DataModule module,
      Provider<UserFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, repositoryProvider.get());
  }

  /**
   * Static alias for the constructor; it caches nothing.
   */
  public static DataModule_ProvideUserRepositoryFactory create(DataModule module,
      Provider<UserFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, repositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers do
   * not see a null UserRepository.
   */
  public static UserRepository provideUserRepository(DataModule instance,
      UserFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(repository));
  }
}
