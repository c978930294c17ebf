/*
 * Callbacks the store screen receives: a tap on one store item, with its data, and the case where
 * the store has no items.
 */
package com.velrodex.app.module.home.bottom_fragments.store

import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.module.base.BaseViewActor

interface StoreViewActor : BaseViewActor {
    fun onItemClick(itemData: StoreListResponse)

    /** The store has no active items. */
    fun onEmptyStoreData()
}
