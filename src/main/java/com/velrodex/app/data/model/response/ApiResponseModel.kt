/*
 * Immutable response with a required success flag; every other field, including the nested
 * ApiErrorModel, may be null.
 */
package com.velrodex.app.data.model.response

data class ApiResponseModel(
    val success: Boolean,
    val message: String?,
    val err: ApiErrorModel?,
    val user_id:String?,
    val id:String?,
    val user_image:String?,
    val email_send:String?,
    val userMobile:String?,
    val countryCode:String?

)
