/*
 * Mutable request holder whose properties all have defaults, allowing empty construction then
 * later assignment.
 */
package com.velrodex.app.data.model.request

data class CreateContactRequest(
    var country_code: String = "",
    var userEmail: String? = null,
    var user_firstname: String = "",
    var user_lastname: String = "",
    var user_mobile: String = "",
    var user_name: String = "",
    var user_notes: String = "",
    var user_type: Int = 3,
    var version: Int = 2,
    var isFirstLogin: Boolean = true,
    var user_image: String = "",
    var virtual_app_ids: List<String> = emptyList()
)
