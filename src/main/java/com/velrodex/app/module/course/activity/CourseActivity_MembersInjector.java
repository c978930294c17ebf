package com.velrodex.app.module.course.activity;

import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns CourseActivity's injected field from the provider given at construction; the field must
 * stay non-private so the static setter can write it.
 */
public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  /**
   * Asked on every injection.
   */
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  public CourseActivity_MembersInjector(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<CourseActivity> create(Provider<FireBaseRepository> fireBaseRepositoryProvider) {
    return new CourseActivity_MembersInjector(fireBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
  }

  /**
   * Static setter; writes the field directly, without an injector instance.
   */
  public static void injectFireBaseRepository(CourseActivity instance,
      FireBaseRepository fireBaseRepository) {
    instance.fireBaseRepository = fireBaseRepository;
  }
}
