/*
 * Log entry record; every field nullable, defaulting to empty or zero.
 */
package com.velrodex.app.data.model.response

data class LogModel(
    var description: String? = "",
    var timestamp: Long? = 0,
    var title: String? = "",
    var type: Int? = 0,
    var id: String? = "",
    var reference: String? = "",
    var name: String? = ""
)
