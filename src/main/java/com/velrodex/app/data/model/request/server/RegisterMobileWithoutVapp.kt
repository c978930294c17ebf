/*
 * Mobile registration payload with the same fields, Gson names and defaults as RegisterMobile, but
 * without the virtual app id list.
 */
package com.velrodex.app.data.model.request.server

import com.google.gson.annotations.SerializedName

class RegisterMobileWithoutVapp(
    @SerializedName("user_type")
    var user_type: Int = 3,

    @SerializedName("version")
    var version: Int = 2,

    @SerializedName("isFirstLogin")
    var isFirstLogin: Boolean = false,

    @SerializedName("country_code")
    var country_code:String = "",

    @SerializedName("user_mobile")
    var user_mobile:String = ""
)
