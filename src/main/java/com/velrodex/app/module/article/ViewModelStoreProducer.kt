/*
 * Supplies the ViewModelStore of the owner that the producer returns. If the producer returns
 * something other than a ViewModelStoreOwner, the cast throws ClassCastException.
 */
package com.velrodex.app.module.article

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> by { (ownerProducer() as ViewModelStoreOwner).viewModelStore }
