/*
 * Holds one deep link record, and each field defaults to -1 or an empty string.
 */
package com.velrodex.app.data.model.response.v2.deeplink

data class DeepLinkEntity(
    val componentType: Int = -1,
    val deeplink: String = "",
    val deeplinkId: String = "",
    val shortLink: String = "",
    val vAppId: String = "",
    val status: Int = -1
)
