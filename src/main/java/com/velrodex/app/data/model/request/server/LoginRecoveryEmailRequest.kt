/*
 * Mutable request body pairing an id and user email, defaulting to version 2.
 */
package com.velrodex.app.data.model.request.server

data class LoginRecoveryEmailRequest(
    var id: String = "",
    var id_type: String = "email",
    var user_email: String = "",
    var version: Int = 2
)
