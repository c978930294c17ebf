/*
 * Serializable country entry; only the current-country flag can change, and the other fields may
 * be null.
 */
package com.velrodex.app.data.model.custom

import java.io.Serializable

data class Country(
    var isCurrentCountry:Boolean=false,
    val iso: String? = null,
    val phoneCode: String? = null,
    val name: String? = null
) : Serializable
