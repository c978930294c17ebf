/*
 * Fills four fields of an OtpConfromFragment (activity logger, scheduler source, disposable
 * container and view model factory) from javax.inject Providers kept since construction. Each
 * injectMembers call reads every provider once and hands the value to a static setter that writes
 * the field directly. This lets one injector serve any number of fragment instances.
 */
package com.velrodex.app.module.authentication.otp_conform;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.remote.activity.ActivityLogger;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtpConfromFragment_MembersInjector implements
    MembersInjector<OtpConfromFragment> {
  private final Provider<ActivityLogger> activityLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Stores the four providers unchecked; a null provider fails with a NullPointerException only
   * when injectMembers reaches its get.
   */
  public OtpConfromFragment_MembersInjector(Provider<ActivityLogger> activityLoggerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.activityLoggerProvider = activityLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OtpConfromFragment> create(
      Provider<ActivityLogger> activityLoggerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new OtpConfromFragment_MembersInjector(activityLoggerProvider, schedulerProvider, disposablesProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OtpConfromFragment instance) {
    // Assignments run in this fixed order and do not depend on each other. A throwing get leaves
    // the earlier fields set and the later ones unchanged, and a second call overwrites all four.
    injectActivityLogger(instance, activityLoggerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Can be called alone to set just activityLogger; a null value is stored without any check.
   */
  public static void injectActivityLogger(OtpConfromFragment instance,
      ActivityLogger activityLogger) {
    instance.activityLogger = activityLogger;
  }

  public static void injectSchedulerProvider(OtpConfromFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(OtpConfromFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectVmFactory(OtpConfromFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
