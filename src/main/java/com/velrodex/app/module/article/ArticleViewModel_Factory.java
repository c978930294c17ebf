/*
 * Implements Dagger's Factory for ArticleViewModel. The constructor keeps nine providers. get()
 * asks each provider for one value and passes the results to newInstance. newInstance forwards
 * them unchanged to the ArticleViewModel constructor. The factory holds no other state, so
 * repeated get() calls do not affect each other.
 */
package com.velrodex.app.module.article;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.activity.ActivityLogger;
import com.velrodex.app.data.remote.api.UserService;
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository;
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a ArticleViewModel through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ActivityLogger> activityLoggerProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * This provider has the same UserService type as userServiceProvider, so the compiler cannot
   * catch the two being swapped. Position alone decides the wiring: ArticleViewModel's eighth
   * constructor argument comes from userServiceProvider and its ninth from this one.
   */
  private final Provider<UserService> userServiceForLearnProProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is requested until get() runs. A
   * null provider would first fail with a NullPointerException inside get().
   */
  public ArticleViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ActivityLogger> activityLoggerProvider, Provider<UserService> userServiceProvider,
      Provider<UserService> userServiceForLearnProProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.activityLoggerProvider = activityLoggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.userServiceForLearnProProvider = userServiceForLearnProProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // once each per call. If one throws, the providers after it are never asked and no view model
    // is built.
    return newInstance(articleRepositoryProvider.get(), courseRepositoryProvider.get(), lessonRepositoryProvider.get(), prefManagerProvider.get(), schedulerProvider.get(), disposableProvider.get(), activityLoggerProvider.get(), userServiceProvider.get(), userServiceForLearnProProvider.get());
  }

  /**
   * A static shortcut for the constructor with the same parameter order. It adds no caching, so
   * two create calls give two independent factories.
   */
  public static ArticleViewModel_Factory create(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ActivityLogger> activityLoggerProvider, Provider<UserService> userServiceProvider,
      Provider<UserService> userServiceForLearnProProvider) {
    return new ArticleViewModel_Factory(articleRepositoryProvider, courseRepositoryProvider, lessonRepositoryProvider, prefManagerProvider, schedulerProvider, disposableProvider, activityLoggerProvider, userServiceProvider, userServiceForLearnProProvider);
  }

  /**
   * Builds the view model from ready instances without any provider, for callers that already hold
   * the dependencies. Arguments keep their positions, so the two UserService parameters must not
   * be swapped.
   */
  public static ArticleViewModel newInstance(ArticleRepository articleRepository,
      CourseRepository courseRepository, LessonRepository lessonRepository, PrefManager prefManager,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      ActivityLogger activityLogger, UserService userService, UserService userServiceForLearnPro) {
    return new ArticleViewModel(articleRepository, courseRepository, lessonRepository, prefManager, schedulerProvider, disposable, activityLogger, userService, userServiceForLearnPro);
  }
}
