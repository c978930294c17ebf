/*
 * Holds one contact as a mutable, Java-serializable record for Firestore mapping;
 * IgnoreExtraProperties skips document fields with no matching property.
 */
package com.velrodex.app.data.model.response.server

import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin adds the no-argument constructor Firestore needs; name
 * starts as placeholder text.
 */
@IgnoreExtraProperties
data class MyContactsDetail(
    var name: String? = "Dummy Text",
    var image: String? = "",
    var email: String? = "",
    var createdAt: Double? = 0.0,
    var phone: String? = "",
    var virtualAppID: List<String> = listOf(),
    var tagIDs: List<String> = listOf(),
    var active: Boolean = false,
    var user_notes: String? = "",
    var user_address: String? = "",
    var user_city: String? = "",
    var user_state: String? = "",
    var user_country: String? = "",
    var user_zipcode: String? = "",
    var user_type: Int? = 3
) : Serializable
