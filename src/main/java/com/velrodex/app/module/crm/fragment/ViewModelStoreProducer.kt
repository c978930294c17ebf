package com.velrodex.app.module.crm.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store from whatever owner the producer returns.
internal class ViewModelStoreProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    /**
     * The cast throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore {
        // Resolved on each call, so the owner is looked up lazily.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
