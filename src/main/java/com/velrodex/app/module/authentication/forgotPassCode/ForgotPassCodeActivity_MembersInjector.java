/*
 * Implements Dagger's MembersInjector for ForgotPassCodeActivity. Each injectMembers call takes
 * one FireBaseRepository from the provider and writes it onto the activity through the static
 * setter.
 */
package com.velrodex.app.module.authentication.forgotPassCode;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ForgotPassCodeActivity's injected field from the provider given at construction; the
 * field must stay non-private so the static setter can write it.
 */
public final class ForgotPassCodeActivity_MembersInjector implements MembersInjector<ForgotPassCodeActivity> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public ForgotPassCodeActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<ForgotPassCodeActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new ForgotPassCodeActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotPassCodeActivity instance) {
    // A fresh provider lookup happens on every injection, and any earlier value of the field is
    // overwritten.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  /**
   * Can be called without a provider, for example to place a substitute repository on the activity
   * directly.
   */
  public static void injectFireBaseRepository(ForgotPassCodeActivity instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
