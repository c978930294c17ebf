/*
 * Fills the view model factory, scheduler source and disposable container of a
 * LoginPasswordFragment. Each javax.inject Provider given at construction is read in
 * injectMembers, and its value is assigned to the matching field by a static setter. Only
 * providers are held, so the same injector can fill many fragments, each getting whatever its
 * provider returns at that moment.
 */
package com.velrodex.app.module.authentication.login.password;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPasswordFragment_MembersInjector implements
    MembersInjector<LoginPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public LoginPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LoginPasswordFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Providers are stored unchecked; a null one fails with a NullPointerException only when
    // injectMembers calls get on it.
    return new LoginPasswordFragment_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(LoginPasswordFragment instance) {
    // Running this again on the same fragment overwrites all three fields with newly obtained
    // values. A throwing get stops the remaining assignments.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectVmFactory(LoginPasswordFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(LoginPasswordFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(LoginPasswordFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
