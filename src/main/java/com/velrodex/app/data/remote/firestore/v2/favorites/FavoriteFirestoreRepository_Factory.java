/*
 * Dagger factory that builds a FavoriteFirestoreRepository from four dependencies: the Firestore
 * plus the course, lesson and notification repositories, each held as a provider. get() resolves
 * all four and passes them to newInstance, the only place the constructor is called; create()
 * builds the factory from the same four providers.
 */
package com.velrodex.app.data.remote.firestore.v2.favorites;

import com.google.firebase.firestore.FirebaseFirestore;
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository;
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FavoriteFirestoreRepository from Firestore and the course, lesson and notification
 * repositories it combines.
 */
public final class FavoriteFirestoreRepository_Factory implements Factory<FavoriteFirestoreRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not yet
   * require any of the repositories to exist.
   */
  public FavoriteFirestoreRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.firestoreProvider = firestoreProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public FavoriteFirestoreRepository get() {
    // Providers are read in constructor order on each call; whether the repositories handed over
    // are shared depends on how those types are bound, not on this factory.
    return newInstance(firestoreProvider.get(), courseRepositoryProvider.get(), lessonRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static FavoriteFirestoreRepository_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new FavoriteFirestoreRepository_Factory(firestoreProvider, courseRepositoryProvider, lessonRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: Firestore, course, lesson, notification.
   */
  public static FavoriteFirestoreRepository newInstance(FirebaseFirestore firestore,
      CourseRepository courseRepository, LessonRepository lessonRepository,
      NotificationRepository notificationRepository) {
    return new FavoriteFirestoreRepository(firestore, courseRepository, lessonRepository, notificationRepository);
  }
}
