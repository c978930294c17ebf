/*
 * Writes a scheduler provider, a CompositeDisposable and a ViewModelProvider.Factory into a
 * SignupFragment. The constructor and create only keep the three providers. Each injectMembers
 * call resolves them with get(), in that order, and hands every value to a public static setter
 * that assigns the field.
 */
package com.velrodex.app.module.authentication.register;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 3 injectable fields of SignupFragment from providers; the fields must stay non-private
 * so these static setters can assign them.
 */
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  /**
   * Holds the Provider rather than the value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SignupFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SignupFragment> create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SignupFragment_MembersInjector(schedulerProvider, disposablesProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Every call asks each provider again; whether the fragment gets a new or a shared instance is
    // up to the provider.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectSchedulerProvider(SignupFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The setters take a ready value, so one field can be set without building the injector.
   */
  public static void injectDisposables(SignupFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectVmFactory(SignupFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
