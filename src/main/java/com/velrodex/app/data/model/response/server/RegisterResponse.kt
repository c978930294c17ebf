/*
 * A success flag and a message, defaulting to false and an empty string.
 */
package com.velrodex.app.data.model.response.server

data class RegisterResponse(
    val success: Boolean = false,
    val message: String = ""
)
