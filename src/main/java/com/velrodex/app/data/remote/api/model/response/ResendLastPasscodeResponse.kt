/*
 * Same shape as MigrateLoginResponse: success flag, optional message and optional ApiError detail.
 */
package com.velrodex.app.data.remote.api.model.response

data class ResendLastPasscodeResponse(
    val success: Boolean,
    val message: String?,
    val err: ApiError?,
)
