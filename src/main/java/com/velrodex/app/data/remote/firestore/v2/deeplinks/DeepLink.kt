/*
 * Holds one deep link record, with -1 or empty-string defaults for unset fields.
 */
package com.velrodex.app.data.remote.firestore.v2.deeplinks

data class DeepLink(
    val componentType: Int = -1,
    val deeplink: String = "",
    val deeplinkId: String = "",
    val shortLink: String = "",
    val vAppId: String = ""
)
