/*
 * Implements Dagger's Factory for NotificationRepository. get() pulls a
 * NotificationFirestoreRepository from its Provider, runs it through
 * DataModule.provideNotificationRepository, and returns the result once checkNotNullFromProvides
 * confirms it is not null.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds NotificationRepository to its Firestore implementation.
 */
public final class DataModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final DataModule module;

  /**
   * Resolved lazily inside get(), so building this factory does no repository work.
   */
  private final Provider<NotificationFirestoreRepository> repositoryProvider;

  public DataModule_ProvideNotificationRepositoryFactory(DataModule module,
      Provider<NotificationFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // Nothing is cached here; each call goes back to repositoryProvider.
    return provideNotificationRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideNotificationRepositoryFactory create(DataModule module,
      Provider<NotificationFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideNotificationRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static path for callers that already hold the concrete repository; a null module result throws
   * NullPointerException.
   */
  public static NotificationRepository provideNotificationRepository(DataModule instance,
      NotificationFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(repository));
  }
}
