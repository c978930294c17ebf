/*
 * Carries a required success flag, an optional message and an optional nested ApiError.
 */
package com.velrodex.app.data.remote.api.model.response

data class MigrateLoginResponse(
    val success: Boolean,
    val message: String?,
    val err: ApiError?,
)
