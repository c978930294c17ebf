/*
 * Holds one log entry's type, title, timestamp and description, all nullable.
 */
package com.velrodex.app.data.model.response

data class DeeplinkLogModel(
    var type: Int? = 0,
    var title: String? = "",
    var timestamp: Long? = 0,
    var description: String? = "",
)
