/*
 * Fields for creating a user; contact fields may be null, and version defaults to 2.
 */
package com.velrodex.app.data.remote.api.model.request

data class CreateUserBody(
    val user_type: Int,
    val isFirstLogin: Boolean,
    val country_code: String?,
    val user_mobile: String?,
    val user_email: String?,
    val virtual_app_ids: List<String>,
    val version: Int = 2
)
