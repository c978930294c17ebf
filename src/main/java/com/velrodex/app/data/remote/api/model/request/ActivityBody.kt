/*
 * Request body for logging an activity; type carries the activity's name.
 */
package com.velrodex.app.data.remote.api.model.request

data class ActivityBody(
    val userId: String,
    val vAppId: String,
    val type: String,
    val params: Map<String, String>
)
