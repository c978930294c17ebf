/*
 * Carries a success flag and a message; constructor defaults are false and empty.
 */
package com.velrodex.app.data.model.response.server

data class SendEmailResponse(
    val success: Boolean = false,
    val message: String = ""
)
