/*
 * Verification request whose property names are the wire keys themselves, with version defaulting
 * to 2 and user_type to 1.
 */
package com.velrodex.app.data.model.request.server

data class EmailPhoneVerifyRequest(
    var country_code: String = "",
    var id: String = "",
    var user_email : String = "",
    var user_mobile: String = "",
    var version: Int = 2,
    var user_type : Int = 1,
    var vAppId : String = ""
)
