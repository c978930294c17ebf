package com.velrodex.app.dagger.module

import android.app.Application
import android.content.Context

import com.velrodex.app.application.LifecycleStatus

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds the Application the component is built for; the only module the builder requires.
 */
@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    @Provides
    @Singleton
    fun provideLifecycleStatus(): LifecycleStatus = LifecycleStatus()
}
