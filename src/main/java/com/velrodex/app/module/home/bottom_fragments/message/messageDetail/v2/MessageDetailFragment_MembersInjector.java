package com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 4 injectable fields of MessageDetailFragment from providers; the fields must stay non-
 * private so these static setters can assign them.
 */
public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> notificationDataPrefsProvider;

  public MessageDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> notificationDataPrefsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.notificationDataPrefsProvider = notificationDataPrefsProvider;
  }

  public static MembersInjector<MessageDetailFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> notificationDataPrefsProvider) {
    return new MessageDetailFragment_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider, notificationDataPrefsProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectNotificationDataPrefs(instance, notificationDataPrefsProvider.get());
  }

  public static void injectVmFactory(MessageDetailFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(MessageDetailFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(MessageDetailFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectNotificationDataPrefs(MessageDetailFragment instance,
      SharedPreferences notificationDataPrefs) {
    instance.notificationDataPrefs = notificationDataPrefs;
  }
}
