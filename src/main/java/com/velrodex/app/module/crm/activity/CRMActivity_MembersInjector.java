package com.velrodex.app.module.crm.activity;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CRMActivity's injected field from the provider given at construction; the field must stay
 * non-private so the static setter can write it.
 */
public final class CRMActivity_MembersInjector implements MembersInjector<CRMActivity> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  /**
   * The provider is kept rather than resolved here, so each injectMembers call asks it again.
   */
  public CRMActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<CRMActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new CRMActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(CRMActivity instance) {
    // get() runs on every injection. Whether instances are shared depends on the binding's scope.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  /**
   * Static, so a caller can hand over a repository directly without a provider.
   */
  public static void injectFireBaseRepository(CRMActivity instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
