/*
 * Dagger factory for BottomMessagesViewModelV2 that holds four providers: preferences, the
 * notification repository, schedulers and a CompositeDisposable. The component obtains the factory
 * through the static create(). get() resolves every provider at the moment of the call and hands
 * the values to newInstance(), the single place the constructor runs, which can also be called
 * directly with prepared arguments.
 */
package com.velrodex.app.module.home.bottom_fragments.message.v2;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a BottomMessagesViewModelV2 through its constructor. The view-model providers are
 * unscoped, so every get() creates a new view model with fresh values from each provider.
 */
public final class BottomMessagesViewModelV2_Factory implements Factory<BottomMessagesViewModelV2> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The view model receives its CompositeDisposable from this provider instead of creating one
   * itself.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public BottomMessagesViewModelV2_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BottomMessagesViewModelV2 get() {
    // Values are pulled in the constructor's parameter order: prefs, repository, schedulers,
    // disposable.
    return newInstance(prefManagerProvider.get(), notificationRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static BottomMessagesViewModelV2_Factory create(Provider<PrefManager> prefManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BottomMessagesViewModelV2_Factory(prefManagerProvider, notificationRepositoryProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Static and provider-free, so the view model can be built from plain values as well as through
   * get().
   */
  public static BottomMessagesViewModelV2 newInstance(PrefManager prefManager,
      NotificationRepository notificationRepository, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new BottomMessagesViewModelV2(prefManager, notificationRepository, schedulerProvider, disposable);
  }
}
