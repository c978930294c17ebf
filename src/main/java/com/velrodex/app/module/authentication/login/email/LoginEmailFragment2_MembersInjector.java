/*
 * Fills the view model factory, scheduler source and disposable container of a
 * LoginEmailFragment2. It asks a stored javax.inject Provider for each value and writes it
 * straight into the fragment's field through a static setter. The providers are kept from
 * construction and read again on every injectMembers call, so one injector serves many fragment
 * instances.
 */
package com.velrodex.app.module.authentication.login.email;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginEmailFragment2_MembersInjector implements
    MembersInjector<LoginEmailFragment2> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public LoginEmailFragment2_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LoginEmailFragment2> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LoginEmailFragment2_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment2 instance) {
    // The three assignments are independent and run in order. If a get throws, the fields after it
    // are left as they were.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectVmFactory(LoginEmailFragment2 instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(LoginEmailFragment2 instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * A null value is stored without a check, so the fragment sees null in disposables until another
   * call sets it.
   */
  public static void injectDisposables(LoginEmailFragment2 instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
