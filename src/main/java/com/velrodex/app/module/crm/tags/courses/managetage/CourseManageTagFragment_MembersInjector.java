/*
 * Fills CourseManageTagFragment's FireBaseRepository field. create and the constructor only store
 * the provider. Each injectMembers call gets an instance from it and writes the field through
 * injectFireBaseRepository, which can also be called directly with a ready repository.
 */
package com.velrodex.app.module.crm.tags.courses.managetage;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CourseManageTagFragment's injected field from the provider given at construction; the
 * field must stay non-private so the static setter can write it.
 */
public final class CourseManageTagFragment_MembersInjector implements MembersInjector<CourseManageTagFragment> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public CourseManageTagFragment_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<CourseManageTagFragment> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new CourseManageTagFragment_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseManageTagFragment instance) {
    // The provider is asked again on every call, so it decides whether instances are shared.
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  public static void injectFireBaseRepository(CourseManageTagFragment instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
