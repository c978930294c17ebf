/*
 * Fills five fields of an ArticleFragment, including an AudioManager, from injected sources. The
 * constructor or create keeps one javax.inject Provider per field, and injectMembers asks each for
 * a value and passes it to a static setter that assigns the field directly. The injector holds
 * only providers, so it can fill any number of fragments. Whether two fragments share an instance
 * depends on what each provider returns.
 */
package com.velrodex.app.module.article;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public ArticleFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<PrefManager> prefManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<PrefManager> prefManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    // No argument is checked here; a null provider shows up only as a NullPointerException once
    // injectMembers reaches it.
    return new ArticleFragment_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider, prefManagerProvider, audioManagerProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Each provider is read exactly once per call, in field order. If a get throws, earlier fields
    // stay assigned and later ones, such as audioManager, are left untouched.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
  }

  public static void injectVmFactory(ArticleFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(ArticleFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(ArticleFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectPrefManager(ArticleFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * Can be called on its own to set audioManager without touching the other four fields. A null
   * argument is stored as is.
   */
  public static void injectAudioManager(ArticleFragment instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }
}
