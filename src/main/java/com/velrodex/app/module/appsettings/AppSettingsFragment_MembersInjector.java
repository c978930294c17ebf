/*
 * Fills four fields of an AppSettingsFragment from injected sources. The constructor or create
 * keeps one javax.inject Provider per field. injectMembers later asks each provider for a value
 * and hands it to a static setter that writes the field directly. Only the providers are stored on
 * this object, so one injector can fill many fragment instances, and each call pulls values from
 * the providers again.
 */
package com.velrodex.app.module.appsettings;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AppSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Works the same as the constructor. A null provider is not rejected here and only fails with a
   * NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<AppSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AppSettingsFragment_MembersInjector(vmFactoryProvider, schedulerProvider, disposableProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Fields are set in the order shown. If a get throws, the fields before it stay set and those
    // after it keep their previous values. Calling this twice replaces every field with newly
    // obtained values.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposable(instance, disposableProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectVmFactory(AppSettingsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(AppSettingsFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposable(AppSettingsFragment instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectPrefManager(AppSettingsFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
