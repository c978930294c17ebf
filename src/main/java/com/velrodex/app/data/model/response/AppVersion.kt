/*
 * Mutable version record holding popup texts and an isForce flag, with versionNumber defaulting to
 * 0.
 */
package com.velrodex.app.data.model.response

class AppVersion(
    var appName: String = "",
    var isForce: Boolean = false,
    var popupDescription: String = "",
    var popupTitle: String = "",
    var versionNumber: Int = 0,
    var whatsNew: String = ""
)
