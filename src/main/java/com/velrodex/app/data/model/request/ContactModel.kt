/*
 * Holds one contact's profile, contact details, verification flags, tags and lessons as a
 * Firestore-mappable, serializable data class whose fields all have defaults. Nested Address
 * values feed two formatters, which turn the shipping or billing address into three display lines,
 * or into a prompt string when the address is missing or blank.
 */
package com.velrodex.app.data.model.request

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.velrodex.app.data.model.response.UserModel

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Firestore object mapping uses.
 */
data class ContactModel(
    var userFirstName: String = "",
    var userLastName: String = "",
    @Exclude
    var userName: String = "",
    var userImage: String = "",
    var userEmail: String? = "",
    var userMobile: String = "",
    var phoneNumber: String = "",
    var virtualAppID: List<String> = emptyList(),
    var active: Boolean = false,
    var userNotes: String = "",
    @Exclude
    var userType: Int = 0,
    var id: String = "",
    var contactId: String = "",
    @Exclude
    var shippingAddress: Address? = null,
    @Exclude
    var billingAddress: Address? = null,
    var countryCode: String = "",
    var newUserEmail: String = "",
    var newUserMobile: String = "",
    var newCountryCode: String = "",
    var verificationCode: String = "",
    var userEmailVerified: Boolean = false,
    var userMobileVerified: Boolean = false,
    var tagIDs: List<Int> = emptyList(),
    var publishedLessons: List<UserModel.DripData>? = emptyList(),
    var isDeleted: Boolean = false,
    var isSuspended: Boolean = false

) : java.io.Serializable {
    @Suppress("unused")
    @Exclude
    fun fullName(): String {
        // Joins the two names with one space, so "Ann" and "" give "Ann " and two empty names give
        // " ".
        return "$userFirstName $userLastName"
    }

    @Exclude
    fun getShippingAddress_2(): String {
        // A null address makes the safe call yield null, and null == false is false, so the prompt
        // is shown; otherwise the lines are address, then city and state, then zip and country.
        return if (shippingAddress?.isEmpty() == false) {
            "${shippingAddress?.userAddress}\n${shippingAddress?.userCity}, ${shippingAddress?.userState}\n${shippingAddress?.userZipCode}, ${shippingAddress?.userCountry}"
        } else {
            "Enter Shipping Address"
        }

    }
    @Exclude
    fun getBillingAddress_2(): String {
        // Uses the same null and blank rule as the shipping formatter, applied to billingAddress.
        return if (billingAddress?.isEmpty() == false) {
            "${billingAddress?.userAddress}\n${billingAddress?.userCity}, ${billingAddress?.userState}\n${billingAddress?.userZipCode}, ${billingAddress?.userCountry}"
        } else {
            "Enter Billing Address"
        }

    }

    /**
     * Each getter and setter pins its Firestore field name to the property's own name.
     */
    data class Address(

        @get:PropertyName("userAddress")
        @set:PropertyName("userAddress")
        var userAddress: String? = "",
        @get:PropertyName("userCity")
        @set:PropertyName("userCity")
        var userCity: String? = "",

        @get:PropertyName("userCountry")
        @set:PropertyName("userCountry")
        var userCountry: String? = "",

        @get:PropertyName("userState")
        @set:PropertyName("userState")
        var userState: String? = "",

        @get:PropertyName("userZipCode")
        @set:PropertyName("userZipCode")
        var userZipCode: String? = ""


        ) : java.io.Serializable {
        // The country is not checked here.
        fun isEmpty(): Boolean {
            // An address with only userCountry = "US" still counts as empty, so the formatters
            // show their prompt.
            return userAddress.isNullOrEmpty() && userCity.isNullOrEmpty() && userState.isNullOrEmpty() && userZipCode.isNullOrEmpty()
        }
    }
}
