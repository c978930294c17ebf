/*
 * Error detail holding a numeric code and a message that may be null.
 */
package com.velrodex.app.data.remote.api.model.response

data class ApiError(
    val code: Int,
    val message: String?,
)
