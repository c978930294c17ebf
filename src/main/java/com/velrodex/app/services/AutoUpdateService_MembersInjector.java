package com.velrodex.app.services;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns AutoUpdateService's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class AutoUpdateService_MembersInjector implements MembersInjector<AutoUpdateService> {
  /**
   * The repository is resolved only when injectMembers runs.
   */
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public AutoUpdateService_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<AutoUpdateService> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new AutoUpdateService_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(AutoUpdateService instance) {
    // Asks the provider once per service injection and assigns the result unchecked.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  /**
   * The target field must stay non-private and lateinit-compatible for this direct assignment.
   */
  public static void injectFireBaseRepository(AutoUpdateService instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
