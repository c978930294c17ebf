/*
 * Dagger factory that wires a FireBaseRepository, a FirebaseFirestore instance and a PrefManager
 * into MessageDetailViewModel. create() stores the three providers, get() pulls one value from
 * each, and newInstance() runs the constructor, so code outside the graph can also build the view
 * model with its own arguments.
 */
package com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageDetailViewModel through its constructor. The view-model providers are unscoped,
 * so every get() creates a new view model with fresh values from each provider.
 */
public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<FireBaseRepository> firebaseRepoProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MessageDetailViewModel_Factory(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<PrefManager> prefManagerProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.firestoreProvider = firestoreProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // Providers are resolved only at this call, not when the factory is built, and in the
    // constructor's parameter order.
    return newInstance(firebaseRepoProvider.get(), firestoreProvider.get(), prefManagerProvider.get());
  }

  public static MessageDetailViewModel_Factory create(Provider<FireBaseRepository> firebaseRepoProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<PrefManager> prefManagerProvider) {
    return new MessageDetailViewModel_Factory(firebaseRepoProvider, firestoreProvider, prefManagerProvider);
  }

  /**
   * Both get() and direct callers end here, so the constructor is invoked in exactly one place.
   */
  public static MessageDetailViewModel newInstance(FireBaseRepository firebaseRepo,
      FirebaseFirestore firestore, PrefManager prefManager) {
    return new MessageDetailViewModel(firebaseRepo, firestore, prefManager);
  }
}
