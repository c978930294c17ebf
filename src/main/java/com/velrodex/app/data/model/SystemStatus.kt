package com.velrodex.app.data.model

/**
 * Firestore SystemStatus/android; status 1 shows the blocking status screen.
 */
class SystemStatus(
    var status: Int = 0,
    var statusCode: Int = 0,
    var title: String = "",
    var description: String = ""
)
