/*
 * Dagger member injector that gives NoteDetailFragment a SchedulerProvider and a
 * CompositeDisposable: injectMembers() pulls one value from each provider and passes it to the
 * matching static setter, which writes the fragment's field directly.
 */
package com.velrodex.app.module.player_activity.note_details;

import com.velrodex.app.base.schedulers.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the 2 injectable fields of NoteDetailFragment from providers; the fields must stay non-
 * private so these static setters can assign them.
 */
public final class NoteDetailFragment_MembersInjector implements MembersInjector<NoteDetailFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public NoteDetailFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<NoteDetailFragment> create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new NoteDetailFragment_MembersInjector(schedulerProvider, disposablesProvider);
  }

  /**
   * Each call queries both providers again, so a second fragment reuses the first one's values
   * only if the providers return shared instances.
   */
  @Override
  public void injectMembers(NoteDetailFragment instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  /**
   * These setters let each field be assigned alone, with a plain value instead of a provider.
   */
  public static void injectSchedulerProvider(NoteDetailFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDisposables(NoteDetailFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
