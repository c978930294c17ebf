/*
 * Fills a SplashFragment's analytics, view-model factory, scheduler and disposable fields.
 * injectMembers draws one value from each provider held since construction and passes it to a
 * static setter that only assigns the field. The setters can also be called one at a time.
 * injectMembers must run before the fragment relies on any of these fields, since it is what sets
 * them.
 */
package com.velrodex.app.module.splash;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 4 injectable fields of SplashFragment from providers; the fields must stay non-private
 * so these static setters can assign them.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The CompositeDisposable comes from a provider, so whether each fragment gets its own container
   * or a shared one depends on that provider's binding.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public SplashFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SplashFragment_MembersInjector(firebaseAnalyticsProvider, vmFactoryProvider, schedulerProvider, disposableProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The order is fixed, analytics first and disposable last; an exception from one get() leaves
    // the later fields unassigned.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  public static void injectFirebaseAnalytics(SplashFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectVmFactory(SplashFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(SplashFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Plain assignment; calling it again replaces the earlier value.
   */
  public static void injectDisposable(SplashFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
