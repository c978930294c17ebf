/*
 * Result of a user-creation call: a required success flag plus an optional message and optional
 * user profile fields.
 */
package com.velrodex.app.data.remote.api.model.response

/**
 * Every field except success is nullable, so callers must handle missing profile values even when
 * success is true.
 */
data class CreateUserResponse(
    val success: Boolean,
    val message: String?,
    val test_drive: Boolean?,
    val user_email: String?,
    val user_firstname: String?,
    val user_id: String?,
    val user_image: String?,
    val user_lastname: String?,
    val user_mobile: String?,
    val user_name: String?,
    val user_type: Int?,
    val country_code: String?,
)
