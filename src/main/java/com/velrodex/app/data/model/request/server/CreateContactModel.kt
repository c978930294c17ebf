/*
 * Contact payload for Gson: each property is written under its snake_case key from
 * @SerializedName, and every field has a default, so it can be built empty.
 */
package com.velrodex.app.data.model.request.server

import com.google.gson.annotations.SerializedName
import com.velrodex.app.data.model.response.VirtualAppModel

data class CreateContactModel(
    @SerializedName("user_image") var userImage: String = "",
    @SerializedName("test_drive") var isFirstLogin: Boolean = false,
    @SerializedName("user_email") var userEmail: String = "",
    @SerializedName("user_firstname") var userFirstname: String = "",
    @SerializedName("user_lastname") var userLastname: String = "",
    @SerializedName("user_mobile") var userMobile: String = "123456456",
    @SerializedName("user_type") var userType: Int = 3,
    @SerializedName("virtual_app_ids") var virtualAppIds: List<VirtualAppModel> = listOf()
)
