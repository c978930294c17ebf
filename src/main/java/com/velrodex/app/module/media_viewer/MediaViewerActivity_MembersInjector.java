package com.velrodex.app.module.media_viewer;

import com.velrodex.app.data.local.sharedprefrence.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MediaViewerActivity's injected field from the provider given at construction; the field
 * must stay non-private so the static setter can write it.
 */
public final class MediaViewerActivity_MembersInjector implements MembersInjector<MediaViewerActivity> {
  private final Provider<PrefManager> prefManagerProvider;

  public MediaViewerActivity_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<MediaViewerActivity> create(Provider<PrefManager> prefManagerProvider) {
    return new MediaViewerActivity_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(MediaViewerActivity instance) {
    // The provider is asked on every injection. prefManager stays unset until this runs, so the
    // activity must read it only afterwards.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Plain field write with no null check; whatever the provider returned is stored as is.
   */
  public static void injectPrefManager(MediaViewerActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
