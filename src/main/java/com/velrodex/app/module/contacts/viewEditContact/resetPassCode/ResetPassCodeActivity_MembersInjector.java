/*
 * Supplies ResetPassCodeActivity with its FireBaseRepository. The provider is stored at
 * construction or through create, and it is only resolved when injectMembers runs, which hands the
 * result to the static setter.
 */
package com.velrodex.app.module.contacts.viewEditContact.resetPassCode;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ResetPassCodeActivity's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class ResetPassCodeActivity_MembersInjector implements MembersInjector<ResetPassCodeActivity> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public ResetPassCodeActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<ResetPassCodeActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new ResetPassCodeActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ResetPassCodeActivity instance) {
    // A repeated call resolves the provider again and overwrites whatever the field held.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  public static void injectFireBaseRepository(ResetPassCodeActivity instance,
      FireBaseRepository fireBaseRepository) {
    // Plain field assignment, open to callers that already hold a repository and need no Provider.
    instance.fireBaseRepository = fireBaseRepository;
  }
}
