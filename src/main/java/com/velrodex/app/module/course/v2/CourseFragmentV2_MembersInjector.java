/*
 * Writes six dependencies into a CourseFragmentV2: a ViewModelProvider.Factory, a scheduler
 * provider, a CompositeDisposable, a SharedPreferences, a Gson and a PrefManager. Construction and
 * create only store the six providers. injectMembers resolves each one with get(), in that order,
 * and assigns the results through public static setters, one per field. A field therefore holds
 * whatever its provider returned at the latest injectMembers call.
 */
package com.velrodex.app.module.course.v2;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 6 injectable fields of CourseFragmentV2 from providers; the fields must stay non-
 * private so these static setters can assign them.
 */
public final class CourseFragmentV2_MembersInjector implements MembersInjector<CourseFragmentV2> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The fragment gets whichever CompositeDisposable this provider returns; whether it is shared
   * with other injection targets depends on the provider.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Only the SharedPreferences type is fixed here; which preferences file comes back depends on
   * the provider.
   */
  private final Provider<SharedPreferences> videoDataPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector triggers no dependency
   * lookups.
   */
  public CourseFragmentV2_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> videoDataPrefsProvider, Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.videoDataPrefsProvider = videoDataPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<CourseFragmentV2> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> videoDataPrefsProvider, Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CourseFragmentV2_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider, videoDataPrefsProvider, gsonProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(CourseFragmentV2 instance) {
    // Six get() calls per injection, one per field; reordering them changes only when each
    // provider runs, not which field it fills.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectVideoDataPrefs(instance, videoDataPrefsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectVmFactory(CourseFragmentV2 instance,
      ViewModelProvider.Factory vmFactory) {
    // Each static setter writes one field directly and can be used with a value already built,
    // bypassing the providers.
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(CourseFragmentV2 instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(CourseFragmentV2 instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectVideoDataPrefs(CourseFragmentV2 instance,
      SharedPreferences videoDataPrefs) {
    instance.videoDataPrefs = videoDataPrefs;
  }

  public static void injectGson(CourseFragmentV2 instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPrefManager(CourseFragmentV2 instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
