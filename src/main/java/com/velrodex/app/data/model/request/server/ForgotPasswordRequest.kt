/*
 * Forgot-password request: an id with its id_type and country_code, and version defaulting to 2.
 */
package com.velrodex.app.data.model.request.server

data class ForgotPasswordRequest(
    var country_code: String = "",
    var id: String = "",
    var id_type: String = "",
    var version: Int = 2
)
