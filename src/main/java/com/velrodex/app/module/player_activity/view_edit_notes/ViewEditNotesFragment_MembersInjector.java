package com.velrodex.app.module.player_activity.view_edit_notes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ViewEditNotesFragment's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class ViewEditNotesFragment_MembersInjector implements MembersInjector<ViewEditNotesFragment> {
  /**
   * The fragment's only injected field is its view-model factory.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ViewEditNotesFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ViewEditNotesFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ViewEditNotesFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ViewEditNotesFragment instance) {
    // Asks the provider once per injection and assigns the result as is, with no null check.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ViewEditNotesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
