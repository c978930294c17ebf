/*
 * Adapts DataModule.provideAuthRepository to Dagger's Factory. get() obtains an
 * AuthFirestoreRepository from the injected Provider, hands it to the module, and returns the
 * null-checked result typed as AuthRepository.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.auth.AuthFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AuthRepository to its Firestore implementation. The implementation provider is unscoped;
 * the component wraps this one in DoubleCheck.
 */
public final class DataModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final DataModule module;

  /**
   * Provider for the concrete class. Its get() may build a new object each time, so repeated calls
   * on this factory can return different instances.
   */
  private final Provider<AuthFirestoreRepository> repositoryProvider;

  public DataModule_ProvideAuthRepositoryFactory(DataModule module,
      Provider<AuthFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, repositoryProvider.get());
  }

  /**
   * Static alias for the constructor; it does not cache or validate its arguments.
   */
  public static DataModule_ProvideAuthRepositoryFactory create(DataModule module,
      Provider<AuthFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideAuthRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Usable without a Factory instance. The null check throws NullPointerException if the module
   * returns null.
   */
  public static AuthRepository provideAuthRepository(DataModule instance,
      AuthFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(repository));
  }
}
