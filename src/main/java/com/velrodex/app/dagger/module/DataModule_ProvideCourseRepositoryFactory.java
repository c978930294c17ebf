/*
 * Serves CourseRepository requests through Dagger's Factory contract. get() asks its Provider for
 * a CourseFirestoreRepository, passes it to DataModule.provideCourseRepository, and returns the
 * checked result. The static methods let callers build the factory, or run the binding, without
 * going through get().
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.course.CourseFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds CourseRepository to its Firestore implementation. The given repository is returned as is.
 */
public final class DataModule_ProvideCourseRepositoryFactory implements Factory<CourseRepository> {
  /**
   * Holds the module so that the instance method, not a static copy, performs the binding.
   */
  private final DataModule module;

  private final Provider<CourseFirestoreRepository> repositoryProvider;

  public DataModule_ProvideCourseRepositoryFactory(DataModule module,
      Provider<CourseFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseRepository get() {
    // The dependency is resolved before the module method runs, so any failure in
    // repositoryProvider surfaces from this call.
    return provideCourseRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideCourseRepositoryFactory create(DataModule module,
      Provider<CourseFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideCourseRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static CourseRepository provideCourseRepository(DataModule instance,
      CourseFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseRepository(repository));
  }
}
