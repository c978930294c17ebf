/*
 * Holds a user record parsed from JSON by Gson, with optional nested shipping and billing
 * addresses, and implements Serializable so the whole object graph can be written out with Java
 * serialization.
 */
package com.velrodex.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON keeps its default: an empty string, false, 0 or null.
 */
data class CreateContactResponse(
    var message: String = "",
    @SerializedName("email_sent") var email_sent: Boolean = false,
    @field:SerializedName("success") var success: Boolean = false,

    @SerializedName("test_drive") var testDrive: Boolean = false,
    @SerializedName("user_email") var userEmail: String = "",
    @SerializedName("user_firstname") var userFirstname: String = "",
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("user_image") var userImage: String = "",
    @SerializedName("user_lastname") var userLastname: String = "",
    @SerializedName("user_mobile") var userMobile: Long = 0L,
    @SerializedName("user_name") var userName: String = "",
    @SerializedName("user_type") var userType: Int = 0,
    @SerializedName("country_code") var countryCode: String = "",
    var shipping_address: Address? = null,
    var billing_address: Address? = null
) : Serializable {
    /**
     * Address fields carry no SerializedName, so Gson matches them by their snake_case names;
     * Address must stay Serializable, or serializing the outer object fails whenever an address is
     * set.
     */
    data class Address(
        var user_address: String = "",
        var user_city: String = "",
        var user_country: String = "",
        var user_state: String = "",
        var user_zipcode: String = ""
    ) :Serializable
}
