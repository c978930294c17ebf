/*
 * Carries the same three non-null fields as MigrateLoginBody.
 */
package com.velrodex.app.data.remote.api.model.request

data class ResendLastPasscodeBody(
    val userUid: String,
    val countryCode: String,
    val userMobile: String
)
