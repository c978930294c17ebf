/*
 * Dagger members injector for Velrodex: built with one provider per field, it takes one value from
 * each in injectMembers and assigns it through a static helper. The static helpers let the
 * component inject without making an instance of this class.
 */
package com.velrodex.app.application;

import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.api.AuthenticationService;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the 4 injectable fields of Velrodex from providers; the fields must stay non-private so
 * these static setters can assign them.
 */
public final class Velrodex_MembersInjector implements MembersInjector<Velrodex> {
  /**
   * Whether a provider returns a shared or a new object is decided by the component that supplies
   * it, not here.
   */
  private final Provider<FireBaseRepository> firebaseRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LifecycleStatus> lifecycleStatusProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public Velrodex_MembersInjector(Provider<FireBaseRepository> firebaseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LifecycleStatus> lifecycleStatusProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.lifecycleStatusProvider = lifecycleStatusProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<Velrodex> create(Provider<FireBaseRepository> firebaseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LifecycleStatus> lifecycleStatusProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new Velrodex_MembersInjector(firebaseRepositoryProvider, prefManagerProvider, lifecycleStatusProvider, authenticationServiceProvider);
  }

  @Override
  public void injectMembers(Velrodex instance) {
    // Each get() runs here, so any object the providers have to build is built during
    // Velrodex.onCreate, on the main thread.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectLifecycleStatus(instance, lifecycleStatusProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
  }

  public static void injectFirebaseRepository(Velrodex instance,
      FireBaseRepository firebaseRepository) {
    // Direct assignment works because a lateinit Kotlin property exposes its backing field with
    // the property's own visibility.
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectPrefManager(Velrodex instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectLifecycleStatus(Velrodex instance, LifecycleStatus lifecycleStatus) {
    instance.lifecycleStatus = lifecycleStatus;
  }

  public static void injectAuthenticationService(Velrodex instance,
      AuthenticationService authenticationService) {
    // The value comes from whichever provider the component passed; the Named qualifier on
    // Velrodex's field decides which AuthenticationService binding that is.
    instance.authenticationService = authenticationService;
  }
}
