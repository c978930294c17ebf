/*
 * Holds a forgot-password reply; SerializedName pins each Gson key, and absent fields stay empty
 * or false.
 */
package com.velrodex.app.data.model.response.server

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
