/*
 * Turns a stored contact entity into the request-side ContactModel. The fields are passed by
 * position, so their order here must match the ContactModel constructor.
 */
package com.velrodex.app.data.model.response.v2.contact

import com.velrodex.app.data.model.request.ContactModel

fun ContactEntity.toContact(): ContactModel {
    // Only Long elements are kept, and each is narrowed with toInt, so a list of 3L and "x"
    // becomes [3].
    val tags = tagIDs.filterIsInstance<Long>().map { it.toInt() }
    return ContactModel(
        userFirstName, userLastName, userName, userImage,
        userEmail, userMobile, phoneNumber, virtualAppID,
        active, userNotes, userType, id, contactId,
        shippingAddress, billingAddress, countryCode,
        newUserEmail, newUserMobile, newCountryCode, verificationCode,
        userEmailVerified, userMobileVerified, tags, publishedLessons, isDeleted, isSuspended
    )
}
