package com.velrodex.app.module.home.bottom_fragments.message.v2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns BottomMessagesFragmentV2's injected field from the provider given at construction; the
 * field must stay non-private so the static setter can write it.
 */
public final class BottomMessagesFragmentV2_MembersInjector implements MembersInjector<BottomMessagesFragmentV2> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BottomMessagesFragmentV2_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BottomMessagesFragmentV2> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BottomMessagesFragmentV2_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BottomMessagesFragmentV2 instance) {
    // The provider is asked again on every injection. vmFactory stays unset until this call, so
    // the fragment must not read it before injection has run.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BottomMessagesFragmentV2 instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
