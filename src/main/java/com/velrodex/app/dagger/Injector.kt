package com.velrodex.app.dagger

import com.velrodex.app.dagger.component.AppComponent

/**
 * Holds the app's component; Velrodex sets it in onCreate before anything is injected.
 */
object Injector {
    private lateinit var appComponent: AppComponent

    fun init(component: AppComponent) {
        appComponent = component
    }

    /**
     * Throws UninitializedPropertyAccessException if called before init.
     */
    fun get(): AppComponent = appComponent
}
