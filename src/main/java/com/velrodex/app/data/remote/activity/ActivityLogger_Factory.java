/*
 * Creates ActivityLogger objects for the injection graph. get() resolves five providers (activity
 * service, preference manager, scheduler provider, a CompositeDisposable and a Context) and passes
 * them to newInstance, which calls the ActivityLogger constructor. create only wraps the
 * providers, and nothing is built until get() runs.
 */
package com.velrodex.app.data.remote.activity;

import android.content.Context;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.api.ActivityService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityLogger_Factory implements Factory<ActivityLogger> {
  private final Provider<ActivityService> activityServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Held and passed on under the name it has in ActivityLogger's constructor; this class does not
   * use the disposable itself.
   */
  private final Provider<CompositeDisposable> leakingDisposableProvider;

  private final Provider<Context> contextProvider;

  public ActivityLogger_Factory(Provider<ActivityService> activityServiceProvider,
      Provider<PrefManager> prefManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> leakingDisposableProvider, Provider<Context> contextProvider) {
    this.activityServiceProvider = activityServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.leakingDisposableProvider = leakingDisposableProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLogger get() {
    // Providers are resolved in constructor-argument order, and each call builds a new
    // ActivityLogger unless a provider returns a shared object.
    return newInstance(activityServiceProvider.get(), prefManagerProvider.get(), schedulerProvider.get(), leakingDisposableProvider.get(), contextProvider.get());
  }

  public static ActivityLogger_Factory create(
      Provider<ActivityService> activityServiceProvider,
      Provider<PrefManager> prefManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> leakingDisposableProvider, Provider<Context> contextProvider) {
    return new ActivityLogger_Factory(activityServiceProvider, prefManagerProvider, schedulerProvider, leakingDisposableProvider, contextProvider);
  }

  /**
   * Argument order must match ActivityLogger's constructor exactly, because the values are
   * forwarded by position without any checks.
   */
  public static ActivityLogger newInstance(ActivityService activityService,
      PrefManager prefManager, SchedulerProvider schedulerProvider,
      CompositeDisposable leakingDisposable, Context context) {
    return new ActivityLogger(activityService, prefManager, schedulerProvider, leakingDisposable, context);
  }
}
