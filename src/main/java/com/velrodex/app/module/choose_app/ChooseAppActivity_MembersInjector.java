package com.velrodex.app.module.choose_app;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ChooseAppActivity's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class ChooseAppActivity_MembersInjector implements MembersInjector<ChooseAppActivity> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public ChooseAppActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<ChooseAppActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new ChooseAppActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseAppActivity instance) {
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  /**
   * Static setter; writes the field directly, without an injector instance.
   */
  public static void injectFireBaseRepository(ChooseAppActivity instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
