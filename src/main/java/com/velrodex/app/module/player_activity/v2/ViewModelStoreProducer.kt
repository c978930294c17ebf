/*
 * Asks the producer for its owner on each call and returns that owner's ViewModelStore. The cast
 * throws unless the owner is a ViewModelStoreOwner.
 */
package com.velrodex.app.module.player_activity.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

}
