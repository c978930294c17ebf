/*
 * Creates SplashViewModel instances. get() takes a FireBaseRepository, MixpanelAPI, PrefManager
 * and FirebaseFirestore from its providers and hands them to newInstance, which passes them to the
 * view model's constructor in that order. create and the constructor only store the providers.
 */
package com.velrodex.app.module.splash;

import com.google.firebase.firestore.FirebaseFirestore;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel through its constructor. The view-model providers are unscoped, so every
 * get() creates a new view model with fresh values from each provider.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  /**
   * Held as a Provider, so the Mixpanel client is obtained only when get() runs.
   */
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public SplashViewModel_Factory(Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<PrefManager> prefManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public SplashViewModel get() {
    // The argument order mirrors newInstance's parameters; a provider that throws stops the build
    // before the view model exists.
    return newInstance(fireBaseRepositoryProvider.get(), mixpanelProvider.get(), prefManagerProvider.get(), firestoreProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<PrefManager> prefManagerProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new SplashViewModel_Factory(fireBaseRepositoryProvider, mixpanelProvider, prefManagerProvider, firestoreProvider);
  }

  /**
   * Callers that already hold the four values can use this and skip the providers.
   */
  public static SplashViewModel newInstance(FireBaseRepository fireBaseRepository,
      MixpanelAPI mixpanel, PrefManager prefManager, FirebaseFirestore firestore) {
    return new SplashViewModel(fireBaseRepository, mixpanel, prefManager, firestore);
  }
}
