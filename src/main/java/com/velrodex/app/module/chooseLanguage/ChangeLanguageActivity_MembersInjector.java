/*
 * Copies a FireBaseRepository into ChangeLanguageActivity. The constructor and create merely store
 * the provider, and injectMembers fetches a value from it and assigns it through the static
 * setter.
 */
package com.velrodex.app.module.chooseLanguage;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ChangeLanguageActivity's injected field from the provider given at construction; the
 * field must stay non-private so the static setter can write it.
 */
public final class ChangeLanguageActivity_MembersInjector implements MembersInjector<ChangeLanguageActivity> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public ChangeLanguageActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<ChangeLanguageActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new ChangeLanguageActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageActivity instance) {
    // Each call fetches again, so injecting the same activity twice replaces the field with the
    // provider's newer answer.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  public static void injectFireBaseRepository(ChangeLanguageActivity instance,
      FireBaseRepository fireBaseRepository) {
    // Usable on its own with a repository already at hand.
    instance.fireBaseRepository = fireBaseRepository;
  }
}
