package com.velrodex.app.dagger.module

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

/**
 * Unscoped: every injection point gets its own CompositeDisposable to clear.
 */
@Module
class RxModule {

    /**
     * After dispose(), anything added is disposed at once, so instances must not be shared.
     */
    @Provides
    fun provideCompositeDisposables(): CompositeDisposable = CompositeDisposable()
}
