/*
 * Mutable holder of OS, platform, device, app version and device token details.
 */
package com.velrodex.app.data.model

class AppInfo {
    /**
     * Nullable, yet starts at zero rather than null.
     */
    var type: Int? = 0

    var timestamp: Long? = 0

    var osVersion: String = ""

    var platform: String = ""

    var device: String = ""

    var appVersion: String = ""

    var deviceToken: String = ""
}
