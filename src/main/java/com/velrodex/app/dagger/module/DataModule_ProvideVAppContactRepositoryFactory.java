/*
 * Implements Dagger's Factory for VAppContactRepository. get() obtains a
 * VAppContactFirestoreRepository through its Provider, hands it to
 * DataModule.provideVAppContactRepository, and returns the null-checked result under the interface
 * type.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds VAppContactRepository to its Firestore implementation.
 */
public final class DataModule_ProvideVAppContactRepositoryFactory implements Factory<VAppContactRepository> {
  private final DataModule module;

  /**
   * Dereferenced only inside get(), so the repository is not built when this factory is.
   */
  private final Provider<VAppContactFirestoreRepository> repositoryProvider;

  public DataModule_ProvideVAppContactRepositoryFactory(DataModule module,
      Provider<VAppContactFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VAppContactRepository get() {
    // No result is kept, so identity across calls depends on repositoryProvider.
    return provideVAppContactRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideVAppContactRepositoryFactory create(DataModule module,
      Provider<VAppContactFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideVAppContactRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Lets callers that already hold the implementation run the binding directly; a null module
   * result throws NullPointerException.
   */
  public static VAppContactRepository provideVAppContactRepository(DataModule instance,
      VAppContactFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVAppContactRepository(repository));
  }
}
