/*
 * Holds one user's contact data as mapped from Firestore documents, with helpers for a display
 * name and two formatted addresses. Every constructor parameter has a default, so Kotlin generates
 * the no-argument constructor Firestore needs, and any field missing from a document keeps its
 * default. The nested Address type is read the same way and feeds both address helpers.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Document fields with no matching property are dropped instead of causing warnings; note that
 * device_token and id default to a single space, not an empty string.
 */
@IgnoreExtraProperties
class ContactUser(
    var device_token: String = " ",
    var id: String? = " ",
    var user_id: String = "",
    var user_name: String? = "No name",
    var user_pic: String? = "",
    var user_mobile: String = "",
    var user_firstname: String = "Jamie",
    var user_lastname: String = "Sample",
    var user_image: String = "",
    var user_type: Int? = 3,
    var test_drive: Boolean = false,
    var user_email: String? = "demo@mail.example",
    var reset_password: Boolean = false,
    var billing_address: Address? = null,
    var shipping_address: Address? = null,
    var virtualAppIds: List<VirtualAppModel> = listOf(),
    var tagIDs: Map<String, ArrayList<Int>>? = null,
    var country_code: String = "1",
    var email_sent: Boolean = false,
) : Serializable {

    @Exclude
    fun fullName(): String {
        return "$user_firstname $user_lastname"
    }

    @Exclude
    fun getShippingAddress(): String {
        var shippingAddress = "100, SAMPLE ST\n" +
                "Sampletown,Florida\n" +
                "00000-0000,United States"

        // Each missing part falls back on its own, so an address with only user_city "Austin"
        // gives "100, SAMPLE ST\nAustin,Florida\n00000-0000,United States".
        if (shipping_address != null) {
            shippingAddress = "${shipping_address?.user_address ?: "100, SAMPLE ST"}\n" +
                    "${shipping_address?.user_city ?: "Sampletown"},${
                        shipping_address?.user_state ?: "Florida"
                    }\n" +
                    "${shipping_address?.user_zipcode ?: "00000-0000"},${
                        shipping_address?.user_country ?: "United States"
                    }"
        }
        return shippingAddress
    }

    @Exclude
    fun getBillingAddress(): String {
        var billingAddress = "100, SAMPLE ST\n" +
                "Sampletown,Florida\n" +
                "00000-0000,United States"

        // Same per-part fallback as the shipping address, but read from billing_address.
        if (billing_address != null) {
            billingAddress = "${billing_address?.user_address ?: "100, SAMPLE ST"}\n" +
                    "${billing_address?.user_city ?: "Sampletown"},${
                        billing_address?.user_state ?: "Florida"
                    }\n" +
                    "${billing_address?.user_zipcode ?: "00000-0000"},${
                        billing_address?.user_country ?: "United States"
                    }"
        }
        return billingAddress
    }

    /**
     * PropertyName on both getter and setter pins the stored field names to these exact snake_case
     * keys, and Serializable lets an Address travel inside a serialized ContactUser.
     */
    data class Address(
        @get:PropertyName("user_address")
        @set:PropertyName("user_address")
        var user_address: String? = null,
        @get:PropertyName("user_city")
        @set:PropertyName("user_city")
        var user_city: String? = null,
        @get:PropertyName("user_country")
        @set:PropertyName("user_country")
        var user_country: String? = null,
        @get:PropertyName("user_state")
        @set:PropertyName("user_state")
        var user_state: String? = null,
        @get:PropertyName("user_zipcode")
        @set:PropertyName("user_zipcode")
        var user_zipcode: String? = null,

        ) : Serializable
}
