/*
 * Injects the FireBaseRepository of EmailPhoneVerificationActivity in two stages. Construction or
 * create keeps the provider, and then each injectMembers call performs one get() and routes the
 * value through the static setter.
 */
package com.velrodex.app.module.contacts.viewEditContact.verify;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns EmailPhoneVerificationActivity's injected field from the provider given at construction;
 * the field must stay non-private so the static setter can write it.
 */
public final class EmailPhoneVerificationActivity_MembersInjector implements MembersInjector<EmailPhoneVerificationActivity> {
  /**
   * Kept as a Provider so that the lookup waits until an activity instance is injected.
   */
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public EmailPhoneVerificationActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<EmailPhoneVerificationActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new EmailPhoneVerificationActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(EmailPhoneVerificationActivity instance) {
    // Calling this again on the same activity performs a fresh get() and replaces the earlier
    // value.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  public static void injectFireBaseRepository(EmailPhoneVerificationActivity instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
