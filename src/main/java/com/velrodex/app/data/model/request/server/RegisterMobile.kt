/*
 * Mutable mobile registration payload whose Gson names match the properties except virtualAppIds,
 * which is written as virtual_app_ids; defaults are user_type 3, version 2, isFirstLogin false,
 * and empty strings and list.
 */
package com.velrodex.app.data.model.request.server

import com.google.gson.annotations.SerializedName

class RegisterMobile(
    @SerializedName("user_type")
    var user_type: Int = 3,

    @SerializedName("version")
    var version: Int = 2,

    @SerializedName("isFirstLogin")
    var isFirstLogin: Boolean = false,

    @SerializedName("country_code")
    var country_code:String = "",

    @SerializedName("user_mobile")
    var user_mobile:String = "",

    @SerializedName("virtual_app_ids")
    var virtualAppIds: List<String> = emptyList()

)
