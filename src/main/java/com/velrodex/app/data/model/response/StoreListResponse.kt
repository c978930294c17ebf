/*
 * Holds one store item read from Firestore. Every field has a default, so the class can be built
 * with no arguments, and id and crmTagID stay writable so they can be set after loading.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude

data class StoreListResponse(

    var id: String = "",
    val productId: String = "",
    val active: Boolean = false,
    val image: String = "",
    val description: String = "",
    val tagIDs: List<Int> = listOf(),
    val iapTagId: Int = 0, // in case of iap items
    val type: Int = 0,
    val frequency: Int = 0,
    val title: String = "",
    val price: Double = 0.0,
    val unit: String = "",
    val deeplink: String = "",
    val appStoreStatus: Int = 0,
    val componentTypeLinkedTo: String = "",
    val linkedArticleId: String = "",
    var crmTagID: String = "",
) {

    @Exclude
    fun isAlreadyPurchased(): Boolean {
        // For example, tagIDs [3, 7] with iapTagId 7 gives true.
        return tagIDs.contains(iapTagId)
    }

}
