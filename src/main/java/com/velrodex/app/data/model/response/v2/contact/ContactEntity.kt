/*
 * Holds one contact's profile as a plain record: names, image, email, mobile, country code,
 * shipping and billing addresses, tag IDs and published lessons, plus active, deleted and
 * suspended flags. It also keeps separate new email, mobile and country code values beside a
 * verification code and two verified flags.
 */
package com.velrodex.app.data.model.response.v2.contact

import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.UserModel

/**
 * Each property has a default, so an instance can be built with no arguments. Data-class equality,
 * hashCode and copy cover every property, so changing a var after the object is stored in a hash
 * set or map changes its hash. Only userEmail, the two addresses and publishedLessons may hold
 * null.
 */
data class ContactEntity(

    var userFirstName: String = "",

    var userLastName: String = "",

    var userName: String = "",

    var userImage: String = "",

    var userEmail: String? = "",

    var userMobile: String = "",

    var phoneNumber: String = "",

    var virtualAppID: List<String> = emptyList(),


    var active: Boolean = false,


    var userNotes: String = "",

    var userType: Int = 0,

    var id: String = "",

    var contactId: String = "",

    var shippingAddress: ContactModel.Address? = null,

    var billingAddress: ContactModel.Address? = null,

    var countryCode: String = "",

    var newUserEmail: String = "",

    var newUserMobile: String = "",

    var newCountryCode: String = "",

    var verificationCode: String = "",

    var userEmailVerified: Boolean = false,

    var userMobileVerified: Boolean = false,

    var tagIDs: List<Any> = emptyList(),

    var publishedLessons: List<UserModel.DripData>? = listOf(),

    var isDeleted: Boolean = false,

    var isSuspended: Boolean = false


)
