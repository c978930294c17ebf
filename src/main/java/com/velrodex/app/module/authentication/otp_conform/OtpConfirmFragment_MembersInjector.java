/*
 * Fills four fields of an OtpConfirmFragment, among them an ActivityLogger, from javax.inject
 * Providers stored at construction. injectMembers reads each provider once and passes the value to
 * a static setter that assigns the fragment's field directly, so those fields must be reachable
 * from this package. Because the injector keeps only providers, one instance can fill many
 * fragments.
 */
package com.velrodex.app.module.authentication.otp_conform;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.remote.activity.ActivityLogger;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtpConfirmFragment_MembersInjector implements MembersInjector<OtpConfirmFragment> {
  private final Provider<ActivityLogger> activityLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public OtpConfirmFragment_MembersInjector(Provider<ActivityLogger> activityLoggerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.activityLoggerProvider = activityLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OtpConfirmFragment> create(
      Provider<ActivityLogger> activityLoggerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    // Arguments are not checked; a null provider only fails, with a NullPointerException, once
    // injectMembers calls get on it.
    return new OtpConfirmFragment_MembersInjector(activityLoggerProvider, schedulerProvider, disposablesProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OtpConfirmFragment instance) {
    // activityLogger is set first and vmFactory last. If a get throws part way through, the fields
    // already assigned keep their new values and the rest keep their old ones.
    injectActivityLogger(instance, activityLoggerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectActivityLogger(OtpConfirmFragment instance,
      ActivityLogger activityLogger) {
    instance.activityLogger = activityLogger;
  }

  public static void injectSchedulerProvider(OtpConfirmFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(OtpConfirmFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Can be used by itself to replace only the factory; a null value is stored as is.
   */
  public static void injectVmFactory(OtpConfirmFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
