/*
 * Implements Dagger's Factory for MixpanelAPI. get() resolves a Context from its Provider and
 * passes it to MixpanelModule.provideMixpanelAPI, returning the null-checked result.
 */
package com.velrodex.app.dagger.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Mixpanel client for the application Context.
 */
public final class MixpanelModule_ProvideMixpanelAPIFactory implements Factory<MixpanelAPI> {
  private final MixpanelModule module;

  /**
   * Queried on every get(); this factory holds no Context.
   */
  private final Provider<Context> contextProvider;

  public MixpanelModule_ProvideMixpanelAPIFactory(MixpanelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // No caching happens here, so each call reaches the module method with a freshly resolved
    // Context.
    return provideMixpanelAPI(module, contextProvider.get());
  }

  public static MixpanelModule_ProvideMixpanelAPIFactory create(MixpanelModule module,
      Provider<Context> contextProvider) {
    return new MixpanelModule_ProvideMixpanelAPIFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; a null module result throws
   * NullPointerException.
   */
  public static MixpanelAPI provideMixpanelAPI(MixpanelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelAPI(context));
  }
}
