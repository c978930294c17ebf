/*
 * Mutable holder of three strings, each defaulting to empty when omitted.
 */
package com.velrodex.app.data.model.request

data class PageRequest(
    var deeplink: String = "",
    var userId: String = "",
    var vAppId: String = ""
)
