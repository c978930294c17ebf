/*
 * Implements Dagger's MembersInjector for CountryPickerActivity. injectMembers pulls one
 * FireBaseRepository from the stored provider and passes it to the static setter, which assigns
 * the activity field directly.
 */
package com.velrodex.app.module.authentication.countryPicker;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CountryPickerActivity's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class CountryPickerActivity_MembersInjector implements MembersInjector<CountryPickerActivity> {
  private final Provider<FireBaseRepository> firebaseRepositoryProvider;

  public CountryPickerActivity_MembersInjector(Provider<FireBaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static MembersInjector<CountryPickerActivity> create(Provider<FireBaseRepository> firebaseRepositoryProvider) {
    return new CountryPickerActivity_MembersInjector(firebaseRepositoryProvider);
  }

  @Override
  public void injectMembers(CountryPickerActivity instance) {
    // The provider is queried on every call and the first value is not kept, so a second injection
    // overwrites the field with whatever the provider returns then.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }

  public static void injectFirebaseRepository(CountryPickerActivity instance,
      FireBaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }
}
