/*
 * Holds the server's reply to an email or phone verification, with every field defaulted so that a
 * missing value reads as empty or false.
 */
package com.velrodex.app.data.model.response.server

data class EmailPhoneVerifyResponse(
    val new_country_code: String = "",
    val new_user_email: String = "",
    val new_user_mobile: String = "",
    val success: Boolean = false,
    val updated_at: String = "",
    val user_email_verified: Boolean = false,
    val user_id: String = "",
    val user_mobile_verified: Boolean = false,
    val verification_code: String = ""
)
