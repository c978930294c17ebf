/*
 * Creates PlayerViewModelV2 instances for the dependency graph. get() draws a Context,
 * PrefManager, LessonRepository, SchedulerProvider and CompositeDisposable from its providers and
 * passes them, in that order, to newInstance, which calls the view model's constructor. create is
 * the static way to build the factory, and newInstance can be called directly with ready-made
 * values to skip the providers.
 */
package com.velrodex.app.module.player_activity.v2;

import android.content.Context;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a PlayerViewModelV2 through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class PlayerViewModelV2_Factory implements Factory<PlayerViewModelV2> {
  /**
   * Providers are held rather than values, so nothing is created until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PlayerViewModelV2_Factory(Provider<Context> contextProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PlayerViewModelV2 get() {
    // The argument order must match the constructor's parameter order. Each call draws one value
    // per provider before the view model is built, so a provider that throws means no view model
    // is returned.
    return newInstance(contextProvider.get(), prefManagerProvider.get(), lessonRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static PlayerViewModelV2_Factory create(Provider<Context> contextProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PlayerViewModelV2_Factory(contextProvider, prefManagerProvider, lessonRepositoryProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Takes ready values and adds no checks of its own before calling the constructor.
   */
  public static PlayerViewModelV2 newInstance(Context context, PrefManager prefManager,
      LessonRepository lessonRepository, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new PlayerViewModelV2(context, prefManager, lessonRepository, schedulerProvider, disposable);
  }
}
