/*
 * Dagger member injector that fills CommentsFragmentV2 with a view model factory, a scheduler
 * provider, a CompositeDisposable and a PrefManager. The component gets it through create() and
 * calls injectMembers() on a fragment instance, which pulls one value from each provider and hands
 * it to the matching static setter. The setters can also be called on their own to assign a single
 * field without any provider.
 */
package com.velrodex.app.module.player_activity.comment.v2;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 4 injectable fields of CommentsFragmentV2 from providers; the fields must stay non-
 * private so these static setters can assign them.
 */
public final class CommentsFragmentV2_MembersInjector implements MembersInjector<CommentsFragmentV2> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CommentsFragmentV2_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<CommentsFragmentV2> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CommentsFragmentV2_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider, prefManagerProvider);
  }

  /**
   * Each call queries all four providers again, so two injected fragments share an instance only
   * if a provider itself returns the same one.
   */
  @Override
  public void injectMembers(CommentsFragmentV2 instance) {
    // The four assignments are independent of each other, so their order here carries no meaning.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Public and static so the field can be written directly, without constructing an injector.
   */
  public static void injectVmFactory(CommentsFragmentV2 instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(CommentsFragmentV2 instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(CommentsFragmentV2 instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectPrefManager(CommentsFragmentV2 instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
