package com.velrodex.app.module.home.bottom_fragments.favorite.v2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns FavoritesFragment's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public FavoritesFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new FavoritesFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(FavoritesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
