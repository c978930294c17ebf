/*
 * Fills CourseDetailActivity's FireBaseRepository field. The constructor and create only keep the
 * provider, so nothing is fetched until injectMembers runs. Each injectMembers call takes one
 * instance from the provider and passes it to the static setter, which writes the field directly.
 */
package com.velrodex.app.module.course_detail;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CourseDetailActivity's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public CourseDetailActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new CourseDetailActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  public static void injectFireBaseRepository(CourseDetailActivity instance,
      FireBaseRepository fireBaseRepository) {
    // The field can also be set through this setter alone, without a provider.
    instance.fireBaseRepository = fireBaseRepository;
  }
}
