/*
 * Sets the six dependency fields of a PlayerFragmentV2, from the view-model factory through the
 * lifecycle status, by drawing one value from each stored Provider. The providers are fixed once,
 * through the constructor or create. After that, injectMembers runs once per fragment instance and
 * calls the matching static setter for each field. The setters only assign, so any of them can
 * also be called on its own, for example to put a test double into a single field.
 */
package com.velrodex.app.module.player_activity.v2;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import com.velrodex.app.application.LifecycleStatus;
import com.velrodex.app.base.schedulers.SchedulerProvider;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 6 injectable fields of PlayerFragmentV2 from providers; the fields must stay non-
 * private so these static setters can assign them.
 */
public final class PlayerFragmentV2_MembersInjector implements MembersInjector<PlayerFragmentV2> {
  /**
   * Each field holds a Provider, not the value, so a value is produced only when injectMembers
   * runs, and again for each later fragment it is applied to.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LifecycleStatus> lifecycleStatusProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until a fragment is
   * injected.
   */
  public PlayerFragmentV2_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<AudioManager> audioManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<LifecycleStatus> lifecycleStatusProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.lifecycleStatusProvider = lifecycleStatusProvider;
  }

  /**
   * Does the same as the constructor, but its return type is the MembersInjector interface, so
   * callers cannot reach the stored providers.
   */
  public static MembersInjector<PlayerFragmentV2> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<AudioManager> audioManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<LifecycleStatus> lifecycleStatusProvider) {
    return new PlayerFragmentV2_MembersInjector(vmFactoryProvider, schedulerProvider, disposablesProvider, audioManagerProvider, prefManagerProvider, lifecycleStatusProvider);
  }

  @Override
  public void injectMembers(PlayerFragmentV2 instance) {
    // The six get() calls run in this fixed order, so a provider with side effects runs before the
    // next one. If a provider throws, the later fields of the fragment stay unassigned.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectLifecycleStatus(instance, lifecycleStatusProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null, and a second call
   * overwrites the first value.
   */
  public static void injectVmFactory(PlayerFragmentV2 instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectSchedulerProvider(PlayerFragmentV2 instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(PlayerFragmentV2 instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectAudioManager(PlayerFragmentV2 instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectPrefManager(PlayerFragmentV2 instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectLifecycleStatus(PlayerFragmentV2 instance,
      LifecycleStatus lifecycleStatus) {
    instance.lifecycleStatus = lifecycleStatus;
  }
}
