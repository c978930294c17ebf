/*
 * Writes ManageTagFragment's FireBaseRepository field. The provider is only stored at
 * construction. injectMembers gets an instance on each call and sets the field through the static
 * setter, which also accepts a repository supplied directly.
 */
package com.velrodex.app.module.crm.tags.tagfragment.managetag;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ManageTagFragment's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class ManageTagFragment_MembersInjector implements MembersInjector<ManageTagFragment> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public ManageTagFragment_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<ManageTagFragment> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new ManageTagFragment_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageTagFragment instance) {
    // Whether repeated calls share one repository depends on the provider, not on this class.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  public static void injectFireBaseRepository(ManageTagFragment instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
