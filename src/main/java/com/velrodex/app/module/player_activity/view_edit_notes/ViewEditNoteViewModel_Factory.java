/*
 * Creates ViewEditNoteViewModel instances. get() draws one value from each of the six providers
 * (FireBaseRepository, PrefManager, LessonRepository, ArticleRepository, SchedulerProvider,
 * CompositeDisposable) and passes them to newInstance, which calls the view model's constructor in
 * that same order. The factory is built by create or the constructor, which only store providers.
 * newInstance lets callers supply the six values directly without any provider.
 */
package com.velrodex.app.module.player_activity.view_edit_notes;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a ViewEditNoteViewModel through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class ViewEditNoteViewModel_Factory implements Factory<ViewEditNoteViewModel> {
  /**
   * Held as a Provider, so the repository is obtained only when a view model is made; the other
   * five fields follow the same rule.
   */
  private final Provider<FireBaseRepository> firebaseRepoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * of a dependency.
   */
  public ViewEditNoteViewModel_Factory(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ViewEditNoteViewModel get() {
    // The six get() calls run left to right, in the constructor's parameter order. If one provider
    // throws, the later ones are not called and no view model is returned.
    return newInstance(firebaseRepoProvider.get(), prefManagerProvider.get(), lessonRepositoryProvider.get(), articleRepositoryProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static ViewEditNoteViewModel_Factory create(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LessonRepository> lessonRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ViewEditNoteViewModel_Factory(firebaseRepoProvider, prefManagerProvider, lessonRepositoryProvider, articleRepositoryProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Adds no checks of its own; the six values go to the constructor as given.
   */
  public static ViewEditNoteViewModel newInstance(FireBaseRepository firebaseRepo,
      PrefManager prefManager, LessonRepository lessonRepository,
      ArticleRepository articleRepository, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new ViewEditNoteViewModel(firebaseRepo, prefManager, lessonRepository, articleRepository, schedulerProvider, disposable);
  }
}
