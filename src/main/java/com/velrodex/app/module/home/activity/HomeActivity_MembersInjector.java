/*
 * Copies six dependencies into HomeActivity's fields. injectMembers calls get() on each provider
 * in a fixed order and passes each result to a static setter that assigns the matching field
 * directly. The static setters can also be called one at a time, and create() builds the same
 * object as the constructor. Because get() runs on every injectMembers call, whether two
 * activities share an instance depends on how each provider is bound.
 */
package com.velrodex.app.module.home.activity;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Assigns HomeActivity's injected fields from the six providers given at construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> notificationDataPrefsProvider;

  // Stores the providers, not their values; nothing is fetched until injectMembers runs.
  public HomeActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<PrefManager> prefManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> notificationDataPrefsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.firestoreProvider = firestoreProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.notificationDataPrefsProvider = notificationDataPrefsProvider;
  }

  // Static factory that is the same as the constructor and takes its arguments in the same order.
  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<PrefManager> prefManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> notificationDataPrefsProvider) {
    return new HomeActivity_MembersInjector(vmFactoryProvider, firestoreProvider, prefManagerProvider, schedulerProvider, disposablesProvider, notificationDataPrefsProvider);
  }

  // Each call fetches new values from all six providers and overwrites whatever the activity's
  // fields held before.
  @Override
  public void injectMembers(HomeActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectFirestore(instance, firestoreProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectNotificationDataPrefs(instance, notificationDataPrefsProvider.get());
  }

  // Assigns the field directly, so every target field must stay reachable from this package rather
  // than private.
  public static void injectVmFactory(HomeActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectFirestore(HomeActivity instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }

  public static void injectPrefManager(HomeActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectSchedulerProvider(HomeActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(HomeActivity instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectNotificationDataPrefs(HomeActivity instance,
      SharedPreferences notificationDataPrefs) {
    instance.notificationDataPrefs = notificationDataPrefs;
  }
}
