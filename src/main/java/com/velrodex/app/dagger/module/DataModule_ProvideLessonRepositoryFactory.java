/*
 * Implements Dagger's Factory for LessonRepository. get() takes a LessonFirestoreRepository from
 * its Provider and feeds it to DataModule.provideLessonRepository, which returns it under the
 * interface type, and the null-checked value goes back to the caller.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.lessons.LessonFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds LessonRepository to its Firestore implementation.
 */
public final class DataModule_ProvideLessonRepositoryFactory implements Factory<LessonRepository> {
  private final DataModule module;

  /**
   * Asked again on every get(), with no caching in this class.
   */
  private final Provider<LessonFirestoreRepository> repositoryProvider;

  public DataModule_ProvideLessonRepositoryFactory(DataModule module,
      Provider<LessonFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LessonRepository get() {
    return provideLessonRepository(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are stored without checks.
   */
  public static DataModule_ProvideLessonRepositoryFactory create(DataModule module,
      Provider<LessonFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideLessonRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException, through checkNotNullFromProvides, if the module yields null.
   */
  public static LessonRepository provideLessonRepository(DataModule instance,
      LessonFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonRepository(repository));
  }
}
