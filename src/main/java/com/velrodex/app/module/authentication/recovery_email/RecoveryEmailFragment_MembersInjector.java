/*
 * Implements Dagger's MembersInjector for RecoveryEmailFragment. injectMembers takes one value
 * from each stored provider and hands it to the matching static setter, which assigns the field
 * directly. Fields are filled in a fixed order: the ViewModelProvider.Factory, then the
 * SchedulerProvider, then the CompositeDisposable.
 */
package com.velrodex.app.module.authentication.recovery_email;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 3 injectable fields of RecoveryEmailFragment from providers; the fields must stay non-
 * private so these static setters can assign them.
 */
public final class RecoveryEmailFragment_MembersInjector implements MembersInjector<RecoveryEmailFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public RecoveryEmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<RecoveryEmailFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new RecoveryEmailFragment_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(RecoveryEmailFragment instance) {
    // Each call queries all three providers anew and overwrites earlier values. If a provider
    // throws, fields set before it keep their new values and the rest keep their old ones.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  /**
   * The setters can be called one at a time, for example to replace a single dependency without
   * touching the others.
   */
  public static void injectVmFactory(RecoveryEmailFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(RecoveryEmailFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(RecoveryEmailFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
