/*
 * Implements Dagger's Factory for ArticleRepository. get() pulls an ArticleFirestoreRepository
 * from its Provider and passes it to DataModule.provideArticleRepository, whose result is
 * null-checked before it is returned.
 */
package com.velrodex.app.dagger.module;

import com.velrodex.app.data.remote.firestore.v2.articles.ArticleFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ArticleRepository to its Firestore implementation.
 */
public final class DataModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  /**
   * Module instance whose method does the binding; it is held so that get() calls the instance
   * method.
   */
  private final DataModule module;

  /**
   * Queried once per get(); this class keeps no result between calls.
   */
  private final Provider<ArticleFirestoreRepository> repositoryProvider;

  public DataModule_ProvideArticleRepositoryFactory(DataModule module,
      Provider<ArticleFirestoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(module, repositoryProvider.get());
  }

  public static DataModule_ProvideArticleRepositoryFactory create(DataModule module,
      Provider<ArticleFirestoreRepository> repositoryProvider) {
    return new DataModule_ProvideArticleRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the implementation. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static ArticleRepository provideArticleRepository(DataModule instance,
      ArticleFirestoreRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository(repository));
  }
}
