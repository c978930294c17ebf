/*
 * Turns seven providers into a CourseViewModelV2. The constructor and create store the providers,
 * and get() resolves each one in constructor-parameter order and passes the values to newInstance,
 * which calls the view model's constructor. newInstance needs no providers, so a view model can
 * also be built from values already in hand.
 */
package com.velrodex.app.module.course.v2;

import android.content.Context;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository;
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a CourseViewModelV2 through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class CourseViewModelV2_Factory implements Factory<CourseViewModelV2> {
  /**
   * Context also comes from a provider, so which Context the view model receives is decided by
   * that provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FireBaseRepository> firebaseRepoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The view model's CompositeDisposable comes from here; whether that instance is its own or
   * shared depends on the provider.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public CourseViewModelV2_Factory(Provider<Context> contextProvider,
      Provider<FireBaseRepository> firebaseRepoProvider, Provider<PrefManager> prefManagerProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CourseViewModelV2 get() {
    // Seven get() calls per view model; all seven parameter types differ, so a swapped argument
    // fails to compile rather than passing the wrong object.
    return newInstance(contextProvider.get(), firebaseRepoProvider.get(), prefManagerProvider.get(), courseRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * A static alias for the constructor, with the same parameter order.
   */
  public static CourseViewModelV2_Factory create(Provider<Context> contextProvider,
      Provider<FireBaseRepository> firebaseRepoProvider, Provider<PrefManager> prefManagerProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CourseViewModelV2_Factory(contextProvider, firebaseRepoProvider, prefManagerProvider, courseRepositoryProvider, userRepositoryProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Within this class only this method calls the view model constructor, and get() routes through
   * it, so a constructor change is made here once.
   */
  public static CourseViewModelV2 newInstance(Context context, FireBaseRepository firebaseRepo,
      PrefManager prefManager, CourseRepository courseRepository, UserRepository userRepository,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new CourseViewModelV2(context, firebaseRepo, prefManager, courseRepository, userRepository, schedulerProvider, disposable);
  }
}
