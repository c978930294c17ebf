/*
 * Implements Dagger's Factory for SignUpViewModel. The constructor keeps eight providers, covering
 * preferences, the authentication service, the auth, VApp, deep-link and user repositories, the
 * scheduler source and the disposable container. get() reads one value from each and newInstance
 * passes them on positionally to the view-model constructor. The parameter order here must match
 * that constructor exactly.
 */
package com.velrodex.app.module.authentication.register;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.api.AuthenticationService;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository;
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkRepository;
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a SignUpViewModel through its constructor. The view-model providers are unscoped, so every
 * get() creates a new view model with fresh values from each provider.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<AuthenticationService> authServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VAppFirestoreRepository> vAppRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * This provider and userRepositoryProvider come after the scheduler and disposable providers in
   * every signature here, not next to the other repositories. A new dependency must be added at
   * the matching position in the constructor, create, get and newInstance.
   */
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only assigns the fields, so no dependency is resolved until get().
   */
  public SignUpViewModel_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<AuthenticationService> authServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VAppFirestoreRepository> vAppRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.vAppRepositoryProvider = vAppRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Arguments are evaluated left to right, so PrefManager is requested first and UserRepository
    // last, one call each. If any provider throws, the providers after it are skipped and no view
    // model is returned.
    return newInstance(prefManagerProvider.get(), authServiceProvider.get(), authRepositoryProvider.get(), vAppRepositoryProvider.get(), schedulerProvider.get(), disposablesProvider.get(), deepLinkRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<PrefManager> prefManagerProvider,
      Provider<AuthenticationService> authServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VAppFirestoreRepository> vAppRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Same as calling the constructor. Nothing is cached, so each call yields a separate factory.
    return new SignUpViewModel_Factory(prefManagerProvider, authServiceProvider, authRepositoryProvider, vAppRepositoryProvider, schedulerProvider, disposablesProvider, deepLinkRepositoryProvider, userRepositoryProvider);
  }

  /**
   * For callers that already hold all eight dependencies. Each parameter type appears once, so the
   * compiler rejects swapped arguments, but the parameter order still mirrors the view model's
   * constructor.
   */
  public static SignUpViewModel newInstance(PrefManager prefManager,
      AuthenticationService authService, AuthRepository authRepository,
      VAppFirestoreRepository vAppRepository, SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, DeepLinkRepository deepLinkRepository,
      UserRepository userRepository) {
    return new SignUpViewModel(prefManager, authService, authRepository, vAppRepository, schedulerProvider, disposables, deepLinkRepository, userRepository);
  }
}
