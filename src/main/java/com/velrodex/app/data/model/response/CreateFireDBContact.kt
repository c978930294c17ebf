/*
 * Holds one contact record as mutable fields with defaults, and implements Serializable so it can
 * pass through Java object serialization.
 */
package com.velrodex.app.data.model.response

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; country_code
 * starts as +91 and user_type starts at 0.
 */
data class CreateFireDBContact(
    var contact_id: String = "",
    var active: Boolean = false,
    var id: String = "",
    var test_drive: Boolean = false,
    var user_country: String = "",
    var user_email: String = "",
    var user_firstname: String = "+91",
    var user_image: String = "",
    var user_lastname: String = "",
    var user_name: String = "",
    var user_mobile: String = "",
    var country_code: String = "+91",
    var user_notes: String = "",
    var user_type: Int = 0
) : Serializable
