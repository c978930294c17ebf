/*
 * Dagger factory that turns a FireBaseRepository provider and a PrefManager provider into
 * CommentsViewModelV2 instances: the component calls create() to get the factory, then get(),
 * which resolves both providers and delegates to newInstance(), the single place the constructor
 * is called.
 */
package com.velrodex.app.module.player_activity.comment.v2;

import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CommentsViewModelV2 through its constructor. The view-model providers are unscoped, so
 * every get() creates a new view model with fresh values from each provider.
 */
public final class CommentsViewModelV2_Factory implements Factory<CommentsViewModelV2> {
  private final Provider<FireBaseRepository> firebaseRepoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CommentsViewModelV2_Factory(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public CommentsViewModelV2 get() {
    // Both dependencies are resolved at call time, in the order the constructor takes them.
    return newInstance(firebaseRepoProvider.get(), prefManagerProvider.get());
  }

  public static CommentsViewModelV2_Factory create(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CommentsViewModelV2_Factory(firebaseRepoProvider, prefManagerProvider);
  }

  public static CommentsViewModelV2 newInstance(FireBaseRepository firebaseRepo,
      PrefManager prefManager) {
    return new CommentsViewModelV2(firebaseRepo, prefManager);
  }
}
