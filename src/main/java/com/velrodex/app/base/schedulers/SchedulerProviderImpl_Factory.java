package com.velrodex.app.base.schedulers;

import dagger.internal.Factory;

/**
 * SchedulerProviderImpl has no dependencies, so one factory instance is shared and every get()
 * builds a new scheduler provider.
 */
public final class SchedulerProviderImpl_Factory implements Factory<SchedulerProviderImpl> {
  @Override
  public SchedulerProviderImpl get() {
    return newInstance();
  }

  public static SchedulerProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProviderImpl newInstance() {
    return new SchedulerProviderImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() is first called. The JVM's
   * class initialization makes that creation happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final SchedulerProviderImpl_Factory INSTANCE = new SchedulerProviderImpl_Factory();
  }
}
