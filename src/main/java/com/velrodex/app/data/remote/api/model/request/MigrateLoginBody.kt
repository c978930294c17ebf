/*
 * Request body pairing a user uid with country code and mobile number.
 */
package com.velrodex.app.data.remote.api.model.request

data class MigrateLoginBody(
    val userUid: String,
    val countryCode: String,
    val userMobile: String
)
