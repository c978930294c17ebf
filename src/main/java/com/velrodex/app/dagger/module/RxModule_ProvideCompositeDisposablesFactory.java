/*
 * Dagger factory around RxModule's CompositeDisposable binding: get() and the static
 * provideCompositeDisposables both delegate to module.provideCompositeDisposables() and pass the
 * result through checkNotNullFromProvides, which throws instead of letting a null reach an
 * injection site. create() binds a new factory to one module instance.
 */
package com.velrodex.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies a CompositeDisposable. Unscoped on purpose: every get() and every static call returns a
 * new container.
 */
public final class RxModule_ProvideCompositeDisposablesFactory implements Factory<CompositeDisposable> {
  private final RxModule module;

  public RxModule_ProvideCompositeDisposablesFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposables(module);
  }

  public static RxModule_ProvideCompositeDisposablesFactory create(RxModule module) {
    return new RxModule_ProvideCompositeDisposablesFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposables(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposables());
  }
}
