package com.velrodex.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds the ViewModels bound in ViewModelModule from the Dagger map of providers, keyed by class.
 * Not the same class as module.base.ViewModelFactory, which builds the other screens' ViewModels by
 * hand.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact key is tried first. After that comes the first key that is a subclass of
        // modelClass, so asking for a base class returns whichever subclass the map iterates
        // first.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast is unchecked, so each provider must return an instance of its key's class.
        return creator.get() as T
    }
}
