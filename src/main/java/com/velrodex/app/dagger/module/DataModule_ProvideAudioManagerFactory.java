/*
 * Implements Dagger's Factory for AudioManager. Each get() fetches a Context from its Provider and
 * calls DataModule.provideAudioManager, which casts the AUDIO_SERVICE lookup.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the system AudioManager looked up through the given Context.
 */
public final class DataModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final DataModule module;

  /**
   * Resolved on every get(); the Context it returns decides which service lookup is made.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideAudioManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static DataModule_ProvideAudioManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a null
   * return; a failed cast inside the module throws before that.
   */
  public static AudioManager provideAudioManager(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
